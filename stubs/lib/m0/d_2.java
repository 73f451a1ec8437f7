// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of any
// arity, invoked as Function2 (composer, changed) or as Function3 (scope, composer, changed).
package m0;

public class d_2 implements q4.p_2, q4.q_2 {
    public final int key;
    public Object block;

    public d_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        if (block instanceof q4.q_2) return ((q4.q_2) block).b(scope, composer, changed);
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }
}
