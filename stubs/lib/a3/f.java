// Stands for kotlinx.coroutines.flow.SafeFlow, the flow { } of a block; hands on to kotlinx.coroutines.
package a3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class f implements e5.d_2 {
    private final Flow<Object> flow;

    public f(kotlin.jvm.functions.Function2 block) {
        this.flow = kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
