/*
 * Click action that opens a loaded app entry, going through a VPN permission step first when
 * needed. When the VPN toggle is on and the VPN state is not Active, it asks VpnService.prepare
 * for a consent intent. If one is returned, the package is remembered and the intent goes to the
 * permission launcher. If not, proxy authorization is requested with a callback wrapping onResult.
 * Otherwise onResult receives the package name directly.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.home.d3;
import app.home.CallbackClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import relay.Active;

public final class VpnPermissionAction implements Function0 {
    public final LoadedState state;
    public final Function1 onResult;
    public final Context $context;
    public final c.h_2 $vpnPermLauncher;
    public final HomeViewModel viewModel;
    public final d3 vpnEnabled;
    public final d3 vpnState;
    public final e0.i1_2 pendingPackage;

    public VpnPermissionAction(LoadedState state, Function1 onResult, Context context, c.h_2 vpnPermLauncher, HomeViewModel homeViewModel, d3 vpnEnabled, d3 vpnState, e0.i1_2 pendingPackage) {
        this.state = state;
        this.onResult = onResult;
        this.$context = context;
        this.$vpnPermLauncher = vpnPermLauncher;
        this.viewModel = homeViewModel;
        this.vpnEnabled = vpnEnabled;
        this.vpnState = vpnState;
        this.pendingPackage = pendingPackage;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        String pkg = this.state.appInfo.getPackageName();
        boolean enabled = (Boolean) this.vpnEnabled.getValue();
        Function1 onResult = this.onResult;
        if (enabled && !(this.vpnState.getValue() instanceof Active)) {
            Intent vpnIntent = null;
            try {
                // An exception from prepare is swallowed and leaves the intent null, so that case
                // goes to proxy authorization, the same as when prepare reports no consent is
                // needed.
                vpnIntent = VpnService.prepare(context);
            } catch (Exception e) {
                // ignored
            }
            if (vpnIntent != null) {
                // onResult is not called on this path, so the package name is kept in
                // pendingPackage before the intent is handed to the launcher.
                this.pendingPackage.setValue(pkg);
                this.$vpnPermLauncher.T(vpnIntent);
            } else {
                CallbackClicks callback = new CallbackClicks(onResult, 6, pkg);
                this.viewModel.requestProxyAuthorization(context, callback);
            }
        } else {
            // With the toggle off, or the VPN already Active, no permission or authorization step
            // runs.
            onResult.invoke(pkg);
        }
        return Unit.INSTANCE;
    }
}
