/*
 * Receives the result of the VPN consent screen. The waiting package is taken and cleared first.
 * Only a RESULT_OK result then asks HomeViewModel.requestProxyAuthorization to continue, passing
 * that package, the opener and the battery callbacks in a ConditionalAction.
 */
package app.update2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The VPN consent came back: with consent, start the VPN and then open the game that was waiting for
 * it (or offer the battery exemption); the waiting package is cleared either way.
 */
public final class PermissionResultHandler implements Function1 {
    public final HomeViewModel viewModel;
    public final Context context;
    public final e0.i1_2 pendingVpnPackage;
    public final Function1 openPackage;
    public final Function0 batteryCheck;
    public final Function0 requestBattery;
    public final e0.i1_2 requesting;

    public PermissionResultHandler(HomeViewModel viewModel, Context context, e0.i1_2 pendingVpnPackage, Function1 openPackage,
            Function0 batteryCheck, Function0 requestBattery, e0.i1_2 requesting) {
        this.viewModel = viewModel;
        this.context = context;
        this.pendingVpnPackage = pendingVpnPackage;
        this.openPackage = openPackage;
        this.batteryCheck = batteryCheck;
        this.requestBattery = requestBattery;
        this.requesting = requesting;
    }

    @Override
    public final Object invoke(Object obj) {
        String pending = (String) this.pendingVpnPackage.getValue();
        // The package is cleared before the result code is checked, so a refused or cancelled
        // consent cannot leave a stale package behind for a later consent to open.
        this.pendingVpnPackage.setValue(null);
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            // pending is passed on exactly as read, null included.
            this.viewModel.requestProxyAuthorization(this.context,
                    new ConditionalAction(pending, this.openPackage, this.batteryCheck, this.requestBattery, this.requesting));
        }
        return Unit.INSTANCE;
    }
}
