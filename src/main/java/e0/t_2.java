package e0;

import app.update2.InstallerState;
import app.update2.UpdateComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UpdateComponentsKt.Header.
 */
public final class t_2 implements Function2 {
    public final InstallerState state;
    public final int $changed;

    public t_2(InstallerState state, int changed) {
        this.state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateComponentsKt.Header(this.state, (s_2) obj, b0_2.y(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
