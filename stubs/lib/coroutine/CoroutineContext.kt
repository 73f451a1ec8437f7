// Stands for kotlin.coroutines.CoroutineContext under a second name (h4.g_2 is the first); get(JobKey)
// is get(Job) seen as app.coroutines.CoroutineScope, and plus keeps this type. of() views any context.
package coroutine

import app.coroutines.CoroutineScope
import app.coroutines.JobKey
import kotlinx.coroutines.Job

interface CoroutineContext : h4.g_2 {
    fun get(key: JobKey): CoroutineScope? = get(Job)?.let { CoroutineScope.of(it) }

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
