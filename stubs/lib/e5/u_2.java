// Stands for FlowKt__ChannelsKt.emitAllImpl (consume = true is emitAll); hands on to kotlinx.coroutines.
package e5;

public final class u_2 {
    private u_2() {
    }

    public static Object e(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, boolean consume, Object continuation) {
        // consume is ignored: emitAll always consumes the channel.
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, (kotlin.coroutines.Continuation) continuation);
    }
}
