// Stands for snapshotFlow's body block; the stand-in emits the value read once (the library re-emits
// on each change).
package e0;

import kotlin.jvm.functions.Function2;

public final class b3_2 implements Function2 {
    public final kotlin.jvm.functions.Function0<?> read;

    public b3_2(kotlin.jvm.functions.Function0<?> read, kotlin.coroutines.Continuation completion) {
        this.read = read;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(read.invoke(), (kotlin.coroutines.Continuation) continuation);
    }
}
