/*
 * Supplies a no-argument callback that ignores its call and returns Unit, so handing it to a
 * dialog as the dismiss request leaves the dialog open.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dismiss request that does nothing: the permission dialog closes only through its buttons.
 */
public final class IgnoredDismiss implements Function0 {
    public final int $r8$classId;

    public IgnoredDismiss(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
