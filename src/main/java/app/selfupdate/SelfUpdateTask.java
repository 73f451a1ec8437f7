/*
 * Deferred actions packed into one Function0. The constructor stores six untyped arguments plus a
 * kind, and invoke casts those arguments according to the kind. completePendingUpdate builds kind
 * 0 from its cleanup results and callback, and every branch returns Unit.
 */
package app.selfupdate;

import android.content.Context;

import com.ixrenor.mce.api.TelemetryManager;

import app.home.MutableState;
import app.home.State;

import app.update2.HomeViewModel;
import app.update2.LoadedState;
import app.update2.SecurityState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import input.Subscription;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import app.state.LazyState;
import app.state.StateProvider;

public final class SelfUpdateTask implements Function0 {
    /**
     * Selects the branch in invoke. The arguments must have the types that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Object arg6;

    public SelfUpdateTask(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke() {
        // Kind 0 follows up a self-update report, kind 1 updates a saveable holder, and every other
        // kind acts on the install-permission state.
        switch (this.kind) {
            case 0:
                BooleanRef booleanRef = (BooleanRef) this.arg1;
                Context context = (Context) this.arg2;
                IntRef intRef = (IntRef) this.arg3;
                LongRef longRef = (LongRef) this.arg4;
                ObjectRef objectRef = (ObjectRef) this.arg5;
                Function0 callback = (Function0) this.arg6;
                // booleanRef says whether any APK was deleted. If so, a CLEANUP event is sent with
                // the recorded size and the callback is passed along; otherwise the callback, if
                // present, runs directly.
                if (booleanRef.element) {
                    TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                    int sessionId = intRef.element;
                    String packageName = context.getPackageName();
                    telemetryManager.reportInstallEvent(context, "CLEANUP", sessionId, packageName, "file_cleaned=true;size=" + longRef.element, (Long) objectRef.element, callback);
                } else if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                LazyState relayState = (LazyState) this.arg1;
                StateProvider cloudRelayTunnel = (StateProvider) this.arg2;
                n0.b_2 relayEndpoint = (n0.b_2) this.arg3;
                String host = (String) this.arg4;
                Object[] args = (Object[]) this.arg6;
                // The endpoint is compared by identity and the host by equals, and either
                // difference marks the state as changed.
                boolean changed = relayState.endpoint != relayEndpoint;
                relayState.endpoint = relayEndpoint;
                if (!Intrinsics.areEqual(relayState.tunnelHost, host)) {
                    relayState.tunnelHost = host;
                    changed = true;
                }
                relayState.provider = cloudRelayTunnel;
                relayState.value = this.arg5;
                relayState.args = args;
                Subscription subscription = relayState.subscription;
                // An existing subscription is cancelled and the state reset only when something
                // changed. Unchanged inputs keep the current subscription, and the new provider,
                // value and args are stored either way.
                if (subscription != null && changed) {
                    subscription.cancel();
                    relayState.subscription = null;
                    relayState.reset();
                }
                return Unit.INSTANCE;
            default:
                HomeViewModel homeViewModel = (HomeViewModel) this.arg1;
                Context context2 = (Context) this.arg2;
                LoadedState loadedState = (LoadedState) this.arg3;
                State state = (MutableState) this.arg4;
                MutableState mutableState = (MutableState) this.arg5;
                MutableState mutableState2 = (MutableState) this.arg6;
                // Without install permission, the fixed package name is stored and the second
                // state is set to true instead of downloading. With permission, the download
                // starts from the loaded app's URL for that package.
                if (!((SecurityState) state.getValue()).canRequestInstall) {
                    mutableState.setValue("com.mojang.minecraftedu");
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    HomeViewModel.startDownloadWithDefaults(homeViewModel, context2, loadedState.appInfo.getDownloadUrl(), null, null, "com.mojang.minecraftedu", 28);
                }
                return Unit.INSTANCE;
        }
    }
}
