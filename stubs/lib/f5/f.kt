// Stands for kotlinx.coroutines.flow.internal.ChannelFlow: context (d), capacity (e), onBufferOverflow
// (f) and the producer body collectTo.
package f5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

abstract class f(@JvmField val d: CoroutineContext, @JvmField val e: Int, @JvmField val f: BufferOverflow) {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}
