// Stands for a library holder of a shared coroutine scope, read (and unused) by its caller.
package x3

import kotlinx.coroutines.Dispatchers

@Suppress("ClassName")
object a_2 {
    @JvmField val b = g5.d_2(Dispatchers.Main)
}
