// Stands for R8's merged suspend blocks of compose-foundation (Function2 of scope and continuation),
// chosen by kind. Kind 3 is compose-runtime's collectAsState block, withContext(context) { flow.collect
// { value = it } }; kind 21 cancels the job it replaces and waits for it before the new one carries on.
package a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class v_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * completion is ignored, whereas a Kotlin suspend lambda passes it to its continuation base as
     * the continuation to resume when done.
     */
    public v_2(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 21) {
            b5.y0_2 previous = (b5.y0_2) first;
            if (previous == null) return Unit.INSTANCE;
            previous.cancel(null);
            return previous.join((kotlin.coroutines.Continuation) continuation);
        }
        return ((e5.d_2) first).g(new e0.a3_2((e0.y1_2) second, 0), (kotlin.coroutines.Continuation) continuation);
    }
}
