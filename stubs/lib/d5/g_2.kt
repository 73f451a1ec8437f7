// Stands for kotlinx.coroutines.channels.ReceiveChannel under R8's renamed name; d(cause) is cancel.
package d5

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

@Suppress("ClassName")
interface g_2 : ReceiveChannel<Any?> {
    fun d(cause: CancellationException?) = cancel(cause)
}
