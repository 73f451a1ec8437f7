// Stands for kotlinx.coroutines.CoroutineDispatcher that is also a Delay (the type of the default
// delay); of() views a real dispatcher as one, handing every call on to it.
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

abstract class CoroutineDispatcher : kotlinx.coroutines.CoroutineDispatcher(), Delay, u_2 {
    private class View(val dispatcher: kotlinx.coroutines.CoroutineDispatcher) : CoroutineDispatcher(),
        Delay by (dispatcher as Delay) {
        override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)
        override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
        override fun toString() = dispatcher.toString()
    }

    companion object {
        @JvmStatic
        fun of(dispatcher: kotlinx.coroutines.CoroutineDispatcher): CoroutineDispatcher =
            dispatcher as? CoroutineDispatcher ?: View(dispatcher)
    }
}
