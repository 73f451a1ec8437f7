// Stands for R8's merged Function0 lambdas; kind 3 reads its state.
package c0;

public final class j_2 implements kotlin.jvm.functions.Function0<Object> {
    public final e0.d3 state;
    public final int kind;

    public j_2(e0.d3 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
