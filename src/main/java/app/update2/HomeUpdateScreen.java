/*
 * Builds the body of an update screen inside a scaffold-style content slot. It lays out an outer
 * column and an inner column spaced by 16, and fills the inner column in a fixed order. First come
 * an animated error block and an action row. Next come an animated settings block and the
 * installer update card. Then comes a section chosen by the HomeState subtype, and finally an
 * optional confirm dialog and the update dialog. Every callback object is stored in a composer
 * slot using K and e0. It is rebuilt only when composer.f or composer.h reports that one of its
 * inputs changed, or when the slot still holds the e0.l_2.a sentinel. The shared state holders
 * passed to the constructor are handed to those callbacks, so they write the same state this
 * composable reads.
 */
package app.update2;

import android.content.Context;

import app.install.ui.ActionLambda;
import app.install.ui.StatusContentLambda;
import app.tasks.DispatchTask;

import b0.v1_2;
import b0.x1_2;

import com.ixrenor.mce.home.AppInfo;

import app.home.d3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首页更新屏幕内容
 */
public final class HomeUpdateScreen implements Function3 {
    /**
     * These references are captured from the enclosing composable. Most are state holders read
     * during composition and passed into the callback objects created below.
     */
    public final Context context;
    public final HomeViewModel downloader;
    public final e0.i1_2 installState;
    public final e0.i1_2 uiState;
    public final boolean forceUpdate;
    public final d3 dialogVisible;
    public final d3 downloadState;
    public final Function1 onDismiss;
    public final c.h_2 scope;
    public final d3 errorMessage;
    public final e0.i1_2 pendingState;
    public final e0.i1_2 dialogOpen;
    public final Function0 onRetry;
    public final Function1 onInstall;
    public final e0.i1_2 pageState;
    public final e0.i1_2 sheetState;
    public final e0.i1_2 statusState;
    public final d3 appInfoState;
    public final d3 taskState;

    public HomeUpdateScreen(Context context, HomeViewModel downloader, e0.i1_2 installState, e0.i1_2 uiState, boolean forceUpdate, e0.i1_2 dialogVisible, e0.i1_2 downloadState, Function1 onDismiss, c.h_2 scope, e0.i1_2 errorMessage, e0.i1_2 pendingState, e0.i1_2 dialogOpen, Function0 onRetry, Function1 onInstall, e0.i1_2 pageState, e0.i1_2 sheetState, e0.i1_2 statusState, e0.i1_2 appInfoState, e0.i1_2 taskState) {
        this.context = context;
        this.downloader = downloader;
        this.installState = installState;
        this.uiState = uiState;
        this.forceUpdate = forceUpdate;
        this.dialogVisible = dialogVisible;
        this.downloadState = downloadState;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.errorMessage = errorMessage;
        this.pendingState = pendingState;
        this.dialogOpen = dialogOpen;
        this.onRetry = onRetry;
        this.onInstall = onInstall;
        this.pageState = pageState;
        this.sheetState = sheetState;
        this.statusState = statusState;
        this.appInfoState = appInfoState;
        this.taskState = taskState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r.i0_2 contentPadding = (r.i0_2) o;
        e0.s_2 composer = (e0.s_2) o1;
        int changed = (Integer) o2;
        contentPadding.getClass();
        // If bits 1 and 2 of changed are both clear, the padding's change status has not been
        // supplied yet. It is computed here: 4 when composer.f reports contentPadding as changed,
        // 2 otherwise. For example, changed = 0 with a changed padding becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.f(contentPadding) ? 4 : 2;
        }
        // The mask 0x13 covers bits 0, 1 and 4. The value 18 means bits 1 and 4 only. When N
        // returns false, the whole body is skipped through composer.Q.
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            q0.p_2 modifier = v5.g_2.V(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.b_2.b, contentPadding),
                    v5.g_2.M(composer));
            r.d_2 arrangement = r.j_2.c;
            q0.f alignment = q0.c_2.p;
            r.t_2 columnPolicy = r.r_2.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            m0.h_2 localMap = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, modifier);
            p1.j_2.c.getClass();
            p1.z_2 nodeFactory = p1.i_2.b;
            // Node emission follows a fixed sequence: X, then k(nodeFactory) when S is true or h0
            // otherwise, then the measure policy, the local map, the key hash and the modifier.
            // The inner column and the loading box repeat the same sequence with the same setter
            // objects.
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            p1.h_2 setPolicy = p1.i_2.e;
            e0.b0_2.w(composer, columnPolicy, setPolicy);
            p1.h_2 setLocalMap = p1.i_2.d;
            e0.b0_2.w(composer, localMap, setLocalMap);
            p1.h_2 setKeyHash = p1.i_2.f;
            // The key hash is written only when S is true or the slot value differs from it. This
            // avoids rewriting an unchanged value.
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                b.b_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.i_2.c;
            e0.b0_2.w(composer, materialized, setModifier);
            // The value 16 is reused three times: as the inner column's padding, as the gap
            // between its children via r.g_2, and as the argument to u.e_2.a for the error-state
            // card.
            float spacing = 16;
            q0.p_2 innerModifier = androidx.compose.foundation.layout.a_2.e(q0.m_2.a, spacing);
            r.t_2 innerPolicy = r.r_2.a(new r.g_2(spacing), alignment, composer, 6);
            int innerKeyHash = Long.hashCode(composer.T);
            m0.h_2 innerLocalMap = composer.l();
            q0.p_2 innerMaterialized = q0.a_2.c(composer, innerModifier);
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, innerPolicy, setPolicy);
            e0.b0_2.w(composer, innerLocalMap, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                b.b_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            e0.b0_2.w(composer, innerMaterialized, setModifier);

            d3 errorMessage = this.errorMessage;
            boolean hasError;
            // The error block becomes visible only when errorMessage holds a non-null value.
            // StatusContentLambda then receives the same state holder to render it.
            if ((String) errorMessage.getValue() != null) {
                hasError = true;
            } else {
                hasError = false;
            }
            androidx.compose.animation.a_2.b(hasError, null, l.t_2.b().a(l.t_2.a()), l.t_2.c().a(l.t_2.d()), null,
                    m0.j_2.d(730769154, new StatusContentLambda(1, errorMessage), composer), composer, 1600518);

            d3 uiState = this.uiState;
            SecurityState security = (SecurityState) uiState.getValue();
            Object resetAction = composer.K();
            e0.i1_2 pendingState = this.pendingState;
            e0.i1_2 dialogOpen = this.dialogOpen;
            e0.d1_2 empty = e0.l_2.a;
            // This slot has no change keys. The ResetStateAction with index 0 is created on the
            // first composition and kept afterwards.
            if (resetAction == empty) {
                resetAction = new ResetStateAction(pendingState, dialogOpen, 0);
                composer.e0(resetAction);
            }
            UpdateComponentsKt.ActionRow(security, (Function0) resetAction, composer, 48);

            d3 dialogVisible = this.dialogVisible;
            HomeViewModel downloader = this.downloader;
            Context context = this.context;
            d3 downloadState = this.downloadState;
            e0.i1_2 sheetState = this.sheetState;
            androidx.compose.animation.a_2.b((Boolean) dialogVisible.getValue(), null, l.t_2.b().a(l.t_2.a()),
                    l.t_2.c().a(l.t_2.d()), null,
                    m0.j_2.d(192321401, new SettingsContent(this.onRetry, onInstall, downloader, context, downloadState, pageState, sheetState), composer), composer,
                    1600518);

            InstallerUpdateState status = (InstallerUpdateState) statusState.getValue();
            // Single | operators are used, so every f and h check runs on each composition, even
            // when an earlier one already returned true.
            boolean statusChanged = composer.f(uiState) | composer.h(downloader) | composer.h(context);
            Object installCallback = composer.K();
            if (statusChanged || installCallback == empty) {
                installCallback = new InstallStateCallback(downloader, context, uiState, pendingState, dialogOpen, 0);
                composer.e0(installCallback);
            }
            Function1 onStatusAction = (Function1) installCallback;
            boolean downloaderChanged = composer.h(downloader);
            Object dispatchTask = composer.K();
            // The DispatchTask with code 11 depends only on downloader. A new one is created when
            // h reports that downloader has changed.
            if (downloaderChanged || dispatchTask == empty) {
                dispatchTask = new DispatchTask(11, downloader);
                composer.e0(dispatchTask);
            }
            UpdateComponentsKt.InstallerUpdateCard(status, onStatusAction, (Function0) dispatchTask, composer, 0);

            d3 installState = this.installState;
            HomeState homeState = (HomeState) installState.getValue();
            // Each HomeState branch opens a group with its own V key and closes it with p(false).
            // This keeps the groups of different subtypes apart.
            if (homeState instanceof LoadedState) {
                composer.V(-799427296);
                LoadedState loaded = (LoadedState) homeState;
                AppInfo appInfo = loaded.appInfo;
                UpdateComponentsKt.AppInfoHeader(appInfo, composer, 0);
                UpdateComponentsKt.VersionInfoRow(appInfo, composer, 0);
                d3 appInfoState = this.appInfoState;
                UpdateComponentsKt.Header((InstallerState) appInfoState.getValue(), composer, 0);
                InstallerState appInfoValue = (InstallerState) appInfoState.getValue();
                String errorValue = (String) errorMessage.getValue();
                SecurityState securityValue = (SecurityState) uiState.getValue();
                boolean loadedChanged = composer.h(homeState) | composer.f(dialogVisible) | composer.f(downloadState);
                Function1 onDismiss = this.onDismiss;
                boolean dismissChanged = loadedChanged | composer.f(onDismiss) | composer.h(context);
                c.h_2 scope = this.scope;
                // The detail action is rebuilt when any of the following changes: the home state,
                // dialogVisible, downloadState, onDismiss, context, scope or downloader. All of
                // these are passed to VpnPermissionAction, as is sheetState, which is not checked
                // for changes.
                boolean scopeChanged = dismissChanged | composer.h(scope) | composer.h(downloader);
                Object detailAction = composer.K();
                if (scopeChanged || detailAction == empty) {
                    detailAction = new VpnPermissionAction(loaded, onDismiss, context, scope, downloader, dialogVisible, downloadState, sheetState);
                    composer.e0(detailAction);
                }
                Function0 onDetail = (Function0) detailAction;
                boolean securityChanged = composer.f(uiState) | composer.h(downloader) | composer.h(context);
                boolean loadedActionChanged = composer.h(homeState) | securityChanged;
                Object installAction = composer.K();
                if (loadedActionChanged || installAction == empty) {
                    // SelfUpdateTask is created with code 2. It receives the loaded state together
                    // with uiState, pendingState and dialogOpen, so it writes the same state that
                    // the confirm dialog below reads.
                    installAction = new app.selfupdate.SelfUpdateTask(downloader, context, loaded, uiState, pendingState, dialogOpen, 2);
                    composer.e0(installAction);
                }
                Function0 onLoadedInstall = (Function0) installAction;
                UpdateComponentsKt.InstallButton(appInfoValue, loaded, errorValue, securityValue, forceUpdate, onDetail, onLoadedInstall, composer, 0);
                UpdateComponentsKt.LatestVersionIntro(loaded.version, composer, 0);
                composer.p(false);
            } else if (homeState instanceof LoadingState) {
                composer.V(-796998477);
                // The loading branch emits a fixed-size box of 200 holding v1_2.a with
                // colorSurface. p(true) closes the box node and p(false) closes the group.
                q0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 200);
                n1.l0_2 boxPolicy = r.n_2.e(q0.c_2.h, false);
                int boxKeyHash = Long.hashCode(composer.T);
                m0.h_2 boxLocalMap = composer.l();
                q0.p_2 boxMaterialized = q0.a_2.c(composer, boxModifier);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                e0.b0_2.w(composer, boxPolicy, setPolicy);
                e0.b0_2.w(composer, boxLocalMap, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    b.b_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                e0.b0_2.w(composer, boxMaterialized, setModifier);
                v1_2.a(null, UpdateComponentsKt.colorSurface, 0.0F, 0L, 0, composer, 48, 29);
                composer.p(true);
                composer.p(false);
            } else if (homeState instanceof ErrorState) {
                composer.V(-796667056);
                x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(spacing), x1_2.f(x0.q_2.d, composer), x1_2.g(1, 62), null,
                        m0.j_2.d(269974108, new HomeContentLambda((ErrorState) homeState, downloader, context), composer), composer, 196614, 16);
                composer.p(false);
            } else {
                // For a HomeState outside the four handled subtypes, an empty group is opened and
                // closed. After that, androidx.lifecycle.k_2.c() is called and null is returned
                // without emitting any of the later content.
                if (!(homeState instanceof EmptyState)) {
                    composer.V(-718525450);
                    composer.p(false);
                    androidx.lifecycle.k_2.c();
                    return null;
                }
                composer.V(-795001674);
                composer.p(false);
            }
            // These two p(true) calls close the inner and outer column nodes opened before the
            // state branches.
            composer.p(true);
            composer.p(true);
            // The confirm dialog appears only when dialogOpen is true and uiState reports that
            // installs cannot be requested. Otherwise an empty group with a different key is
            // opened, and p(false) closes whichever group was taken.
            if ((Boolean) dialogOpen.getValue() && !((SecurityState) uiState.getValue()).canRequestInstall) {
                composer.V(46674474);
                Object closeAction = composer.K();
                if (closeAction == empty) {
                    closeAction = new ResetStateAction(pendingState, dialogOpen, 1);
                    composer.e0(closeAction);
                }
                Function0 onClose = (Function0) closeAction;
                boolean contextChanged = composer.h(context);
                Object contextAction = composer.K();
                if (contextChanged || contextAction == empty) {
                    // The ActionLambda with code 2 is rebuilt only when context changes. The close
                    // action reuses ResetStateAction with index 1 and is never rebuilt.
                    contextAction = new ActionLambda(context, 2);
                    composer.e0(contextAction);
                }
                UpdateComponentsKt.ConfirmDialog(onClose, (Function0) contextAction, composer, 6);
            } else {
                composer.V(28125252);
            }
            composer.p(false);

            // The update dialog is composed on every pass. It shows the current task state, and
            // its three actions are keyed on downloader and context; the first action is also
            // keyed on installState.
            InstallState taskValue = (InstallState) taskState.getValue();
            boolean taskChanged = composer.h(downloader) | composer.f(installState) | composer.h(context);
            Object taskAction = composer.K();
            if (taskChanged || taskAction == empty) {
                taskAction = new HomeDialogAction(downloader, installState, context, 3);
                composer.e0(taskAction);
            }
            Function0 onTask = (Function0) taskAction;
            boolean firstRetryChanged = composer.h(downloader) | composer.h(context);
            Object firstRetry = composer.K();
            if (firstRetryChanged || firstRetry == empty) {
                firstRetry = new InstallRetryAction(downloader, context, 0);
                composer.e0(firstRetry);
            }
            Function0 onFirstRetry = (Function0) firstRetry;
            boolean secondRetryChanged = composer.h(downloader) | composer.h(context);
            Object secondRetry = composer.K();
            if (secondRetryChanged || secondRetry == empty) {
                // Both retry actions are InstallRetryAction instances with the same keys. Only
                // their index, 0 or 1, distinguishes them.
                secondRetry = new InstallRetryAction(downloader, context, 1);
                composer.e0(secondRetry);
            }
            UpdateComponentsKt.UpdateDialog(taskValue, onTask, onFirstRetry, (Function0) secondRetry, composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
