// Stands for kotlinx.coroutines.android.HandlerDispatcher; of() views the library's (the Android main
// dispatcher), immediate included.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package handler

import app.coroutines.CoroutineDispatcher

abstract class HandlerDispatcher : CoroutineDispatcher() {
    @JvmField
    var immediate: HandlerDispatcher? = null

    companion object {
        @JvmStatic
        fun of(dispatcher: kotlinx.coroutines.android.HandlerDispatcher): HandlerDispatcher {
            val view = View(dispatcher)
            view.immediate = if (dispatcher.immediate === dispatcher) view else of(dispatcher.immediate)
            return view
        }
    }

    private class View(val dispatcher: kotlinx.coroutines.android.HandlerDispatcher) : HandlerDispatcher(),
        kotlinx.coroutines.Delay by dispatcher {
        override fun isDispatchNeeded(context: kotlin.coroutines.CoroutineContext) = dispatcher.isDispatchNeeded(context)
        override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
        override fun toString() = dispatcher.toString()
    }
}
