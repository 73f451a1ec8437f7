// Stands for ChannelFlow.collectToFun, the producer block { collectTo(it) }.
package f5

import kotlinx.coroutines.channels.ProducerScope

@Suppress("ClassName", "UNCHECKED_CAST")
class e_2(private val flow: f, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    private val block: suspend (ProducerScope<Any?>) -> Unit = { flow.collectTo(it) }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
