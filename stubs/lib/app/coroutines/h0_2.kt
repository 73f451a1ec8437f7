// Stands for kotlinx.coroutines.Dispatchers under a second package name: a is Default, b is IO.
package app.coroutines

@Suppress("ClassName")
object h0_2 {
    @JvmField val a = b5.h0_2.a
    @JvmField val b = b5.h0_2.b
}
