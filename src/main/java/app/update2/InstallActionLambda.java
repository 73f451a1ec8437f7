/*
 * Callback that, on each call with a Composer, renders one part of an app's details chosen by
 * kind: kind 0 draws the header for the stored AppInfo, and any other kind draws its version row.
 * Both paths return Unit.
 */
package app.update2;

import com.ixrenor.mce.home.AppInfo;
import kotlin.Unit;
import app.home.Composer;
import kotlin.jvm.functions.Function2;

public final class InstallActionLambda implements Function2 {
    public final AppInfo info;
    public final int kind;

    public InstallActionLambda(AppInfo info, int changed, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Case 0 never touches the second argument, while the default case casts it to Integer, so
        // a non-Integer there fails only for kinds other than 0.
        switch (this.kind) {
            case 0:
                int changedFlags = e0.b0_2.y(1);
                UpdateComponentsKt.AppInfoHeader(this.info, (Composer) p1, changedFlags);
                break;
            default:
                ((Integer) p2).intValue();
                int changedFlags2 = e0.b0_2.y(1);
                UpdateComponentsKt.VersionInfoRow(this.info, (Composer) p1, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
