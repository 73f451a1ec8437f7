// Stands for ChannelKt.Channel$default (mask 4: no onUndeliveredElement); hands on to kotlinx.coroutines.
package d5;

public final class j_2 {
    private j_2() {
    }

    public static c_2 a(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return new c_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null));
    }
}
