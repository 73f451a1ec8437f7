package e0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dismiss request that does nothing: the permission dialog closes only through its buttons.
 */
public final class g0_2 implements Function0 {
    public final int $r8$classId;

    public g0_2(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
