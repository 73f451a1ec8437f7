/*
 * Calls DownloadStatus again with the captured state, busy flag and both callbacks, using its
 * first argument as the composer, ignoring the second and passing $changed with bit 1 set through
 * e0.b0_2.y.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import relay.RelayState;

/**
 * Restart lambda of UpdateComponentsKt.DownloadStatus.
 */
public final class DownloadStatusRecompose implements Function2 {
    public final RelayState state;
    public final boolean busy;
    public final Function0 onStart;
    public final Function1 onAction;
    public final int $changed;

    public DownloadStatusRecompose(RelayState state, boolean busy, Function0 onStart, Function1 onAction, int changed) {
        this.state = state;
        this.busy = busy;
        this.onStart = onStart;
        this.onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep DownloadStatus's order: state, busy, onStart, onAction, then the
        // composer.
        UpdateComponentsKt.DownloadStatus(this.state, this.busy, this.onStart, this.onAction, (e0.s_2) obj,
                e0.b0_2.y(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
