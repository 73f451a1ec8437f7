// Stands for R8's merged SuspendLambda group of compose-foundation; kind 21 cancels the job it replaces
// and waits for it before the new one carries on.
package a0;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class v_2 extends j4.i_2 implements q4.p_2 {
    private final b5.y0_2 previous;
    private final x.i_2 holder;
    private final int kind;
    private int label;

    public v_2(b5.y0_2 previous, x.i_2 holder, h4.c_2 completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public h4.c_2 create(Object value, h4.c_2 completion) {
        return new v_2(previous, holder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((v_2) create(scope, (h4.c_2) completion)).invokeSuspend(d4.l_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        t4.a_2.K(result);
        if (label == 0 && previous != null) {
            label = 1;
            previous.cancel(null);
            Object joined = previous.join(this);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return joined;
        }
        return d4.l_2.a;
    }
}
