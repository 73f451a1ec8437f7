// Stands for R8's merged kotlinx.coroutines builders: launch$default (p), withContext (w), coroutineScope
// (d) and foldCopies (g). The blocks
// are renamed SuspendLambdas (or Kotlin lambdas), started through runBlock so they get the renamed
// scope and continuation types they cast to.
package b5

import androidx.compose.runtime.runBlock
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("ClassName")
object b0_2 {
    /** launch$default(scope, context, start, block): bit 0 of mask leaves context, bit 1 start at default. */
    @JvmStatic
    fun p(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): o1_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return o1_2.of(scope.launch(ctx, CoroutineStart.DEFAULT) { runBlock(block, this) })
    }

    /** withContext(context, block) called with the caller's continuation. */
    @JvmStatic
    fun w(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context) { runBlock(block, this) } }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** foldCopies(original, appended, isNewCoroutine): the sum, as the library's when no element is copyable */
    @JvmStatic
    fun g(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext = original + appended

    /** coroutineScope(block) called with the caller's continuation. */
    @JvmStatic
    fun d(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { coroutineScope { runBlock(block, this) } }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
