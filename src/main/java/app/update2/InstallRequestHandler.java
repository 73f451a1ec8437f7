/*
 * Handles the on/off toggle for the VPN. Off cancels through HomeViewModel.cancelInstall. On
 * either hands the system VPN consent intent to vpnLauncher or, when no consent is needed, asks
 * the view model for proxy authorization with the battery callbacks attached.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns the acceleration VPN on (asking for the VPN consent first when the system needs it) or off.
 */
public final class InstallRequestHandler implements Function1 {
    public final Context context;
    public final c.h_2 vpnLauncher;
    public final HomeViewModel viewModel;
    public final Function0 batteryCheck;
    public final Function0 requestBattery;
    public final e0.i1_2 requesting;

    public InstallRequestHandler(Context context, c.h_2 vpnLauncher, HomeViewModel viewModel, Function0 batteryCheck,
            Function0 requestBattery, e0.i1_2 requesting) {
        this.context = context;
        this.vpnLauncher = vpnLauncher;
        this.viewModel = viewModel;
        this.batteryCheck = batteryCheck;
        this.requestBattery = requestBattery;
        this.requesting = requesting;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!(Boolean) obj) {
            this.viewModel.cancelInstall(this.context);
            return Unit.INSTANCE;
        }
        // VpnService.prepare returns an Intent only while the user still has to consent and null
        // once consent is held; a thrown exception is swallowed and leaves consent null, so it
        // takes the same path as granted consent.
        Intent consent = null;
        try {
            consent = VpnService.prepare(this.context);
        } catch (Exception ignored) {
        }
        if (consent != null) {
            this.vpnLauncher.T(consent);
        } else {
            // Null is passed for the package and the opener, unlike PermissionResultHandler, which
            // passes the waiting package and its opener.
            this.viewModel.requestProxyAuthorization(this.context,
                    new ConditionalAction(null, null, this.batteryCheck, this.requestBattery, this.requesting));
        }
        return Unit.INSTANCE;
    }
}
