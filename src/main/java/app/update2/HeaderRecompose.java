/*
 * Calls Header again with the captured InstallerState and the composer from its first argument,
 * passing $changed with bit 1 set through e0.b0_2.y; the second argument is ignored.
 */
package app.update2;

import e0.b0_2;
import e0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UpdateComponentsKt.Header.
 */
public final class HeaderRecompose implements Function2 {
    public final InstallerState state;
    public final int $changed;

    public HeaderRecompose(InstallerState state, int changed) {
        this.state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateComponentsKt.Header(this.state, (s_2) obj, b0_2.y(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
