/*
 * Handles the switch's Boolean: true clears pendingVpnPackage and passes TRUE on to onToggle,
 * which owns the VPN request; false calls the view model's cancelInstall, which only stops the VPN
 * through VpnStatePrefs.
 */
package app.install.ui;

import android.content.Context;

import app.update2.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The acceleration card's switch: turning on (no game waiting to open) goes through the VPN
 * request; turning off stops the VPN.
 */
public final class InstallFlowCallback implements Function1 {
    public final Function1 onToggle;
    public final HomeViewModel viewModel;
    public final Context context;
    public final e0.i1_2 pendingVpnPackage;

    public InstallFlowCallback(Function1 onToggle, HomeViewModel viewModel, Context context, e0.i1_2 pendingVpnPackage) {
        this.onToggle = onToggle;
        this.viewModel = viewModel;
        this.context = context;
        this.pendingVpnPackage = pendingVpnPackage;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            // Cleared first, so onToggle never runs with an earlier package still set.
            this.pendingVpnPackage.setValue(null);
            this.onToggle.invoke(Boolean.TRUE);
        } else {
            this.viewModel.cancelInstall(this.context);
        }
        return Unit.INSTANCE;
    }
}
