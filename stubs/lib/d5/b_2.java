// Stands for BufferedChannel's iterator: b(continuation) is the suspend hasNext, c() next.
package d5;

public final class b_2 {
    private final kotlinx.coroutines.channels.ChannelIterator<Object> iterator;

    public b_2(c_2 channel) {
        this.iterator = channel.iterator();
    }

    public Object b(Object continuation) {
        return iterator.hasNext((kotlin.coroutines.Continuation) continuation);
    }

    public Object c() {
        return iterator.next();
    }
}
