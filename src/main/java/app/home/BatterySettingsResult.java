/*
 * When invoked, ignores the result it is given, re-runs the captured check f$0 and passes its
 * answer to f$1.setValue, so the stored state follows whatever the settings screen changed.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen for the battery exemption came back: the exemption is read again.
 */
public final class BatterySettingsResult implements Function1 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final e0.i1_2 f$1;

    public BatterySettingsResult(Function0 check, int classId, e0.i1_2 state) {
        this.$r8$classId = classId;
        this.f$0 = check;
        this.f$1 = state;
    }

    @Override
    public final Object invoke(Object result) {
        this.f$1.setValue(this.f$0.invoke());
        return Unit.INSTANCE;
    }
}
