// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under R8's renamed name: create(value,
// completion) builds the frame, invokeSuspend runs it to the next suspension, and resumeWith resumes it
// as BaseContinuationImpl does (completions that are frames too run in the same loop), dispatched
// through the context's dispatcher so a frame resumes where it runs. b5.b0_2 and the effect runners
// start these blocks inside kotlinx.coroutines.
package j4

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("ClassName", "UNCHECKED_CAST")
abstract class i_2(val arity: Int, val completion: Continuation<Any?>?) : h4.c_2 {
    constructor(arity: Int, completion: h4.c_2?) : this(arity, completion as Continuation<Any?>?)

    abstract fun create(value: Any?, completion: h4.c_2): h4.c_2

    /** Runs the frame with the raw result (a value, or kotlin.Result's failure). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: h4.g_2
        get() = h4.g_2.of(completion!!.context)

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultBox.failure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    private fun resumeHere(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val outcome = try {
                current.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                ResultBox.failure(e)
            }
            val next = current.completion!!
            if (next is i_2) {
                current = next
                param = outcome
            } else {
                val exception = ResultBox.exceptionOf(outcome)
                next.resumeWith(if (exception != null) Result.failure(exception) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString() = "Continuation at ${javaClass.name}"
}
