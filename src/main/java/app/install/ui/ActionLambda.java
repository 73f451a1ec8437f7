/*
 * Runs one of three actions with the captured Context, picked by classId: opening a fixed web
 * address with a view intent, reporting whether this package is exempt from battery optimizations,
 * or opening the unknown-app-sources setting for this package. Every action catches all
 * exceptions, so a missing activity or system service never reaches the caller.
 */
package app.install.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId 0 and any id above 1 return Unit.INSTANCE; classId 1 returns a Boolean.
 */
public final class ActionLambda implements Function0 {
    public final int $r8$classId;
    public final Context f$0;

    /**
     * Takes the context first and the id second, the reverse of the field order; every id other
     * than 0 and 1 selects the settings action.
     */
    public ActionLambda(Context context, int classId) {
        this.$r8$classId = classId;
        this.f$0 = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                Context context = this.f$0;
                try {
                    // If no activity can handle the view intent, or the start fails for any other
                    // reason, the exception is dropped and Unit is still returned.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.taobao.com")));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Whether the app is exempt from battery optimizations; assumed true when it cannot be checked
                Context context = this.f$0;
                try {
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    return Boolean.valueOf(powerManager != null ? powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) : true);
                } catch (Exception ignored) {
                    return Boolean.TRUE;
                }
            }
            default: {
                // Opens the unknown-sources setting for this app, falling back to its details page
                Context context = this.f$0;
                try {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    // The package: URI names this app's own package, so the settings screen opens
                    // for this app.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception ignored) {
                    // This fallback runs only when the first start threw; if it throws too,
                    // nothing is shown and Unit is still returned.
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    } catch (Exception alsoIgnored) {
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
