package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import relay.RelayState;

/**
 * Restart lambda of UpdateComponentsKt.DownloadStatus.
 */
public final class DownloadStatusRecompose implements q4.p_2 {
    public final RelayState state;
    public final boolean busy;
    public final Function0 onStart;
    public final q4.l_2 onAction;
    public final int $changed;

    public DownloadStatusRecompose(RelayState state, boolean busy, Function0 onStart, q4.l_2 onAction, int changed) {
        this.state = state;
        this.busy = busy;
        this.onStart = onStart;
        this.onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateComponentsKt.DownloadStatus(this.state, this.busy, this.onStart, this.onAction, (e0.s_2) obj,
                e0.b0_2.y(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
