/*
 * Composable content that reads the current RelayState and flag, then passes them to
 * UpdateComponentsKt.DownloadStatus together with onDismiss and a remembered InstallFlowCallback.
 */
package app.update2;

import android.content.Context;

import app.home.d3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsContent implements Function3 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final HomeViewModel viewModel;
    public final Context context;
    public final d3 uiState;
    public final e0.i1_2 flagState;
    public final e0.i1_2 shownState;

    public SettingsContent(Function0 onDismiss, Function1 onSelect, HomeViewModel viewModel, Context context, d3 uiState,
            e0.i1_2 flagState, e0.i1_2 shownState) {
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.flagState = flagState;
        this.shownState = shownState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        l.k_2 scope = (l.k_2) o;
        e0.s_2 composer = (e0.s_2) o1;
        Integer changed = (Integer) o2;
        scope.getClass();
        // uiState and flagState are read on every call. flagState must hold a non-null Boolean, or
        // the unboxing throws.
        relay.RelayState state = (relay.RelayState) uiState.getValue();
        boolean flag = (Boolean) flagState.getValue();
        Function1 onSelect = this.onSelect;
        boolean selectChanged = composer.f(onSelect);
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelChanged = selectChanged | composer.h(viewModel);
        Context context = this.context;
        // The callback is rebuilt when onSelect, viewModel or context changes, or when nothing is
        // remembered yet. shownState is not part of this check, so a new shownState on its own
        // keeps the old callback.
        boolean invalid = viewModelChanged | composer.h(context);
        Object cached = composer.K();
        if (invalid || cached == e0.l_2.a) {
            cached = new app.install.ui.InstallFlowCallback(onSelect, viewModel, context, shownState);
            composer.e0(cached);
        }
        Function1 callback = (Function1) cached;
        UpdateComponentsKt.DownloadStatus(state, flag, onDismiss, callback, composer, 0);
        return Unit.INSTANCE;
    }
}
