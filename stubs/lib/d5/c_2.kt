// Stands for kotlinx.coroutines.channels.BufferedChannel under R8's renamed name: a channel that hands on
// to the library's.
package d5

import kotlinx.coroutines.channels.Channel

@Suppress("ClassName")
class c_2(val channel: Channel<Any?>) : g_2, Channel<Any?> by channel
