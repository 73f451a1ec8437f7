// Stands for R8's merged Function0 lambdas; kind 0 reads its state.
package l;

public final class f implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind is never read here; a merged lambda picks its body by kind.
        return ((e0.d3) target).getValue();
    }
}
