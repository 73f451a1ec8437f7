// Stands for R8's merged FlowCollector lambdas: kind 0 is RippleNode's interaction collector, kind 7 an
// unidentified snapshot collector (m.c_2); the stand-in hands each value to its target.
package a0;

public final class h_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object target;
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;

    public h_2(Object target, int kind, kotlinx.coroutines.CoroutineScope scope) {
        this.target = target;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (kind == 0) ((b_2) target).interactions.add(value);
        else ((m.c_2) target).value = value;
        return kotlin.Unit.INSTANCE;
    }
}
