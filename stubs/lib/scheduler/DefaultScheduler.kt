// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default); hands on to it.
package scheduler

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class DefaultScheduler : kotlinx.coroutines.CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
