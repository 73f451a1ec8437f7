// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under R8's renamed name: it is one.
package j4;

import h4.c_2;
import h4.g_2;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public g_2 getContext() {
        return g_2.of(super.getContext());
    }
}
