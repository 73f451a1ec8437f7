/*
 * Launches the named package's launcher activity from the held context, and does nothing when
 * there is no such activity or the start throws.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens an installed package (the game), in a new task; a package that can't be opened is ignored.
 */
public final class OpenPackageAction implements Function1 {
    public final int $r8$classId;
    public final Context f$0;

    public OpenPackageAction(int classId, Context context) {
        this.$r8$classId = classId;
        this.f$0 = context;
    }

    @Override
    public final Object invoke(Object packageName) {
        try {
            // getLaunchIntentForPackage yields null for a package that is not installed or has no
            // launcher entry, so that case skips the start.
            Intent intent = this.f$0.getPackageManager().getLaunchIntentForPackage((String) packageName);
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the held context need not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.f$0.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
