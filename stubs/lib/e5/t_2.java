// Stands for SharedFlow.collect (k), which never returns; hands on to kotlinx.coroutines.
package e5;

public final class t_2 {
    private t_2() {
    }

    public static Object k(kotlinx.coroutines.flow.SharedFlow flow, kotlinx.coroutines.flow.FlowCollector collector, Object continuation) {
        return flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
