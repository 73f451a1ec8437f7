/*
 * Chooses by kind: 3 uses f$0 as the view model and f$2 as the context, and every other kind uses
 * f$0 as a Boolean check, f$1 as the context and f$2 as the object handed the settings Intent. The
 * battery path does nothing when the check already reports the exemption.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3 closes the progress dialog (after a success the installed state is read again); kind 4 asks
 * for the battery-optimisation exemption, through the settings screen if the request can't be shown.
 */
public final class HomeDialogAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public HomeDialogAction(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final Object invoke() {
        if (this.$r8$classId == 3) {
            HomeViewModel viewModel = (HomeViewModel) this.f$0;
            Context context = (Context) this.f$2;
            // Read before the reset, because setting InstallIdle would lose whether the dialog was
            // closing after a success.
            boolean succeeded = viewModel.installStatusFlow.getValue() instanceof InstallSuccess;
            viewModel.installStatusFlow.setValue(InstallIdle.INSTANCE);
            if (succeeded) {
                viewModel.startDownloadForPackage(context, HomeViewModel.GAME_PACKAGE);
            }
            return Unit.INSTANCE;
        }
        Function0 batteryCheck = (Function0) this.f$0;
        Context context = (Context) this.f$1;
        c.h_2 launcher = (c.h_2) this.f$2;
        if (!(Boolean) batteryCheck.invoke()) {
            try {
                // The direct request names this app's package; if handing it over throws, the
                // general settings list is tried, and a second failure is ignored so the click
                // never crashes.
                launcher.T(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + context.getPackageName())));
            } catch (Exception e) {
                try {
                    launcher.T(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                } catch (Exception ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
