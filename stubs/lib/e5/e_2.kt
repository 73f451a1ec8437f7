// Stands for kotlinx.coroutines.flow.FlowCollector under R8's renamed name; of() views any collector.
package e5

import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
interface e_2 : FlowCollector<Any?> {
    private class View(val collector: FlowCollector<Any?>) : e_2, FlowCollector<Any?> by collector

    companion object {
        @JvmStatic
        fun of(collector: FlowCollector<Any?>): e_2 = collector as? e_2 ?: View(collector)
    }
}
