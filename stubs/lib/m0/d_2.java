// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of any
// arity, invoked as Function2 (composer, changed) or as Function3 (scope, composer, changed).
package m0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class d_2 implements Function2, Function3 {
    public final int key;
    public Object block;

    public d_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        // Calls block directly here; the library's lambda also records its recompose scope.
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (block instanceof Function3) return ((Function3) block).invoke(scope, composer, changed);
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }
}
