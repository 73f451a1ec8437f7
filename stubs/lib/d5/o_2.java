// Stands for kotlinx.coroutines.channels.ProducerCoroutine (final in the library), over the library's
// ChannelCoroutine as the library builds it: it closes its channel when it completes or fails;
// d0(start, receiver, block) is AbstractCoroutine.start.
package d5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public class o_2 extends ChannelCoroutine<Object> implements ProducerScope<Object> {
    public o_2(CoroutineContext context, c_2 channel) {
        super(context, channel, true, true);
    }

    public void d0(app.coroutines.CoroutineStart start, Object receiver, kotlin.jvm.functions.Function2 block) {
        start(kotlinx.coroutines.CoroutineStart.values()[start.ordinal()], receiver, block);
    }

    @Override
    protected void onCompleted(kotlin.Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        if (!get_channel().close(cause) && !handled) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
