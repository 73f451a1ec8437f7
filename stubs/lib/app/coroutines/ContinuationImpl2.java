// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under a second name, whose create takes the
// second name of Continuation; it is one of those too.
package app.coroutines;

public abstract class ContinuationImpl2 extends j4.i_2 implements Continuation {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        return create(value, Continuation.of(completion));
    }
}
