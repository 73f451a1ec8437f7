// Stands for kotlin.coroutines.EmptyCoroutineContext under R8's renamed name; d is the empty context.
package h4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("ClassName")
class h_2 private constructor() : g_2, CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField val d = h_2()
    }

    override fun toString() = "EmptyCoroutineContext"
}
