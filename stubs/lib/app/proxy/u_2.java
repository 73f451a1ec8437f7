// Stands for kotlinx.coroutines.flow.StateFlowKt: b(value) is MutableStateFlow(value).
package app.proxy;

public final class u_2 {
    private u_2() {
    }

    public static d0_2 b(Object value) {
        return new e5.d0_2<>(value);
    }
}
