// Stands for kotlin.coroutines.EmptyCoroutineContext under R8's renamed name; d is the one empty
// context, which g_2.of gives for the stdlib's.
package h4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("ClassName")
class h_2 private constructor() : g_2, CoroutineContext by EmptyCoroutineContext {
    override fun toString() = EmptyCoroutineContext.toString()

    companion object {
        @JvmField
        val d = h_2()
    }
}
