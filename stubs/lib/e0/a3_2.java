// Stands for R8's merged FlowCollector lambdas; kind 0 is collectAsState's { value = it }.
package e0;

public final class a3_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final i1_2<Object> target;
    public final int kind;

    public a3_2(i1_2<Object> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Ignores kind; R8's merged class branches on it.
        target.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
