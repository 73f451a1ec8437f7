// Stands for R8's merged FlowCollector lambdas; kind 2 (a produceState collector) writes each value
// into the producer.
package e5;

public final class h_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final e0.y1_2 producer;
    public final Object state;
    public final e0.i1_2 target;
    public final int kind;

    public h_2(e0.y1_2 producer, Object state, e0.i1_2 target, int kind) {
        this.producer = producer;
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // state, target and kind are ignored; every emit writes producer.
        producer.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
