// Stands for the text-selection pointer block run in coroutineScope; pointer input is not modelled,
// so it returns at once.
package v;

import kotlin.jvm.functions.Function2;

public final class b0_2 implements Function2 {
    public final j1.x_2 scope;
    public final v0_2 observer;
    public final z.d0_2 other;

    public b0_2(j1.x_2 scope, v0_2 observer, z.d0_2 other, kotlin.coroutines.Continuation completion) {
        this.scope = scope;
        this.observer = observer;
        this.other = other;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
