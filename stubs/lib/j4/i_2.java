// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under R8's renamed name: it is one, so
// kotlinx.coroutines starts and resumes it; create(value, completion) takes the renamed Continuation.
package j4;

import h4.c_2;
import h4.g_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements c_2 {
    public i_2(int arity, c_2 completion) {
        super(arity, completion);
    }

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract c_2 create(Object value, c_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, c_2.of(completion));
    }

    @Override
    public g_2 getContext() {
        return g_2.of(super.getContext());
    }
}
