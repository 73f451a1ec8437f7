// Stands for kotlin.coroutines.CoroutineContext under a second name (h4.g_2 is the first); plus keeps
// this type. of() views any context.
package coroutine

interface CoroutineContext : h4.g_2 {
    override fun plus(context: kotlin.coroutines.CoroutineContext): CoroutineContext = of(super.plus(context))

    companion object {
        @JvmStatic
        fun of(context: kotlin.coroutines.CoroutineContext): CoroutineContext = context as? CoroutineContext ?: View(context)
    }

    private class View(val context: kotlin.coroutines.CoroutineContext) : CoroutineContext,
        kotlin.coroutines.CoroutineContext by context {
        override fun plus(context: kotlin.coroutines.CoroutineContext): CoroutineContext = of(this.context + context)
        override fun equals(other: Any?) = other is View && other.context == context
        override fun hashCode() = context.hashCode()
    }
}
