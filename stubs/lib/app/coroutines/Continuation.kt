// Stands for kotlin.coroutines.Continuation under a second name; of() views any continuation as one;
// fail(cause) is resumeWithException.
package app.coroutines

@Suppress("UNCHECKED_CAST")
interface Continuation : h4.c_2 {
    private class View(val delegate: kotlin.coroutines.Continuation<Any?>) : Continuation {
        override val context: h4.g_2 get() = h4.g_2.of(delegate.context)
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }

    /** resumeWithException(cause) */
    fun fail(cause: Throwable) = resumeWith(Result.failure(cause))

    companion object {
        @JvmStatic
        fun of(continuation: kotlin.coroutines.Continuation<*>): Continuation =
            continuation as? Continuation ?: View(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
