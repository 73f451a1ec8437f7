// Stands for kotlin.coroutines.Continuation under R8's renamed name; of() lets any real continuation
// be handed to the renamed callers, which cast their completion to this type.
package h4

import kotlin.coroutines.Continuation

interface c_2 : Continuation<Any?> {
    override val context: g_2

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Continuation<*>): c_2 =
            continuation as? c_2 ?: Adapter(continuation as Continuation<Any?>)
    }

    // Also the second name, so the casts of app.coroutines SuspendLambdas hold.
    private class Adapter(val delegate: Continuation<Any?>) : app.coroutines.Continuation {
        override val context: g_2 get() = g_2.of(delegate.context)
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
