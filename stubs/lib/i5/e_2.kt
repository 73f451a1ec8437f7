// Stands for kotlinx.coroutines.CoroutineDispatcher as the sources name it; it dispatches through the
// real dispatcher it wraps (Default, IO or Main). It is also the renamed ContinuationInterceptor
// (app.coroutines.u_2).
package i5

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
class e_2(val dispatcher: CoroutineDispatcher) : CoroutineDispatcher(), app.coroutines.u_2 {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString() = dispatcher.toString()
}
