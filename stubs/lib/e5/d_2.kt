// Stands for kotlinx.coroutines.flow.Flow under R8's renamed name; g(collector, continuation) is collect.
// of() views any flow as one.
package e5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
interface d_2 : Flow<Any?> {
    fun g(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (this::collect as Function2<Any?, Any?, Any?>).invoke(collector, continuation)

    private class View(val flow: Flow<Any?>) : d_2, Flow<Any?> by flow

    companion object {
        @JvmStatic
        fun of(flow: Flow<Any?>): d_2 = flow as? d_2 ?: View(flow)
    }
}
