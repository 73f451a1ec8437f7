// Stands for kotlin.coroutines.CoroutineContext under R8's renamed name; t(key) is minusKey, i(key) is get.
// Any real context is seen through of(), so the renamed callers and kotlinx.coroutines share one context;
// the empty one is seen as h_2.d.
package h4

import kotlin.coroutines.CoroutineContext

interface g_2 : CoroutineContext {
    fun t(key: CoroutineContext.Key<*>): g_2 = of(minusKey(key))

    fun i(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): g_2 =
            context as? g_2 ?: if (context === kotlin.coroutines.EmptyCoroutineContext) h_2.d else View(context)
    }

    private class View(val context: CoroutineContext) : g_2, CoroutineContext by context {
        override fun equals(other: Any?) = other is View && other.context == context
        override fun hashCode() = context.hashCode()
    }
}
