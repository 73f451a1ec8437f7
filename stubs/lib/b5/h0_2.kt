// Stands for kotlinx.coroutines.Dispatchers: a is Default, b is IO.
package b5

import kotlinx.coroutines.Dispatchers

@Suppress("ClassName")
object h0_2 {
    @JvmField val a = i5.e_2(Dispatchers.Default)
    @JvmField val b = i5.e_2(Dispatchers.IO)
}
