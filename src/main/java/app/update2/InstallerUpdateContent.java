/*
 * Compose content for two update dialog bodies, chosen by mode. Mode 0 renders an
 * AppRepository.InstallerUpdateInfo as a header with a title and an optional ✕, then the version
 * change, optional size and notes lines, and a full-width update button. Mode 1 renders an
 * InstallState as install progress, choosing the indicator, text and buttons from the state's
 * class. Each container is opened with composer.X and receives its policy, local map, hash and
 * modifier through e0.b0_2.w, and in the paths that return Unit it is closed later with
 * composer.p(true). Each conditional branch sits between a composer.V key and composer.p(false).
 */
package app.update2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.t2;
import b0.v1_2;
import b0.x1_2;

import com.ixrenor.mce.api.AppRepository;

import app.home.CallbackClicks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InstallerUpdateContent implements Function3 {
    // 0: installer update notice, 1: install progress content
    public final int mode;
    /**
     * In mode 0 this holds the current version String, and in mode 1 it holds the InstallState to
     * render.
     */
    public final Object subject;
    /**
     * In mode 0 this holds the InstallerUpdateInfo, and in mode 1 it holds the callback used by
     * the error branch's retry button.
     */
    public final Object payload;
    /**
     * Mode 0 holds the Function1 update callback; mode 1 holds the confirm callback.
     */
    public final kotlin.Function action;
    /**
     * Both modes read this field: it backs the ✕ in mode 0, and in mode 1 it runs the confirm,
     * cancel and close buttons.
     */
    public final Function0 onDismiss;

    /**
     * Sets mode 0. invoke reads currentVersion only to build the version line.
     */
    public InstallerUpdateContent(String currentVersion, AppRepository.InstallerUpdateInfo info, Function1 onUpdate, Function0 onDismiss) {
        this.mode = 0;
        this.subject = currentVersion;
        this.payload = info;
        this.action = onUpdate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int currentMode = mode;
        Unit unit = Unit.INSTANCE;
        // Whenever composer.K() returns this object, a fresh callback or effect is built and
        // handed to composer.e0 instead of reusing the stored one.
        e0.d1_2 empty = e0.l_2.a;
        q0.m_2 modifier = q0.m_2.a;
        kotlin.Function currentAction = action;
        Object currentPayload = payload;
        Object currentSubject = subject;
        // Only mode 0 has its own case; mode 1, the only other value the constructors set, runs
        // the default body.
        switch (currentMode) {
            case 0:
                {
                    String currentVersion = (String) currentSubject;
                    AppRepository.InstallerUpdateInfo info = (AppRepository.InstallerUpdateInfo) currentPayload;
                    Function1 onUpdate = (Function1) currentAction;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // This tests bits 0 and 4 of changed through 0x11, unlike the 3 mask of the
                    // two-argument lambdas. For example, changed 16 makes the second argument
                    // false, while 17 or 0 make it true. When N returns false, only Q runs.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // Padding of 16 wraps the whole notice, and the header row and every line
                        // below it sit inside this column.
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
                        r.t_2 columnPolicy = r.r_2.a(r.j_2.c, q0.c_2.p, composer, 0);
                        // columnHash comes from Long.hashCode of composer.T and is read before
                        // composer.X; headerHash and titleHash repeat the same pattern for the
                        // nested rows.
                        int columnHash = Long.hashCode(composer.T);
                        m0.h_2 columnLocalMap = composer.l();
                        q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
                        p1.j_2.c.getClass();
                        p1.z_2 nodeConstructor = p1.i_2.b;
                        // The header and title rows below follow the same opening order: X, then
                        // k(nodeConstructor) when composer.S is true or h0 otherwise, then the
                        // measure policy, local map, hash and modifier.
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        p1.h_2 setMeasurePolicy = p1.i_2.e;
                        e0.b0_2.w(composer, columnPolicy, setMeasurePolicy);
                        p1.h_2 setLocalMap = p1.i_2.d;
                        e0.b0_2.w(composer, columnLocalMap, setLocalMap);
                        p1.h_2 setCompositeHash = p1.i_2.f;
                        // b.b_2.m runs only when composer.S is true or the value from composer.K()
                        // differs from the hash taken before composer.X.
                        if (composer.S || !Intrinsics.areEqual(composer.K(), columnHash)) {
                            b.b_2.m(columnHash, composer, columnHash, setCompositeHash);
                        }
                        p1.h_2 setModifier = p1.i_2.c;
                        e0.b0_2.w(composer, columnModifier, setModifier);
                        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                        r.e_2 headerArrangement = r.j_2.f;
                        q0.g_2 rowAlignment = q0.c_2.n;
                        // The header row fills the width and holds the title row, plus the ✕ when
                        // the update is not forced.
                        r.n0_2 headerPolicy = r.m0_2.a(headerArrangement, rowAlignment, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        m0.h_2 headerLocalMap = composer.l();
                        q0.p_2 headerModifier = q0.a_2.c(composer, fillWidth);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, headerPolicy, setMeasurePolicy);
                        e0.b0_2.w(composer, headerLocalMap, setLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), headerHash)) {
                            b.b_2.m(headerHash, composer, headerHash, setCompositeHash);
                        }
                        e0.b0_2.w(composer, headerModifier, setModifier);
                        r.n0_2 titlePolicy = r.m0_2.a(r.j_2.a, rowAlignment, composer, 48);
                        int titleHash = Long.hashCode(composer.T);
                        m0.h_2 titleLocalMap = composer.l();
                        q0.p_2 titleModifier = q0.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, titlePolicy, setMeasurePolicy);
                        e0.b0_2.w(composer, titleLocalMap, setLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), titleHash)) {
                            b.b_2.m(titleHash, composer, titleHash, setCompositeHash);
                        }
                        e0.b0_2.w(composer, titleModifier, setModifier);
                        // The emoji, the 8 spacer and the title are children of the title row,
                        // which composer.p(true) closes right after the title.
                        t2.b("🔄", null, 0L, v5.g_2.w(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                3078, 0, 131062);
                        float spacing = 8;
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifier, spacing));
                        // getForceUpdate picks this title and also decides whether the ✕ is built,
                        // so for a forced update the update button is the only action in this
                        // body.
                        String title = info.getForceUpdate() ? "安装器有重要更新（必须更新）" : "安装器有新版本";
                        d2.l_2 titleWeight = d2.l_2.i;
                        long titleSize = v5.g_2.w(14);
                        t2.b(title, null, UpdateComponentsKt.updateTitleColor, titleSize, titleWeight, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 200064, 0, 131026);
                        composer.p(true);
                        if (!info.getForceUpdate()) {
                            // Each branch opens with its own V key, and both end at the shared
                            // composer.p(false) below.
                            composer.V(-980681546);
                            Function0 dismiss = onDismiss;
                            // ForwardingClick(dismiss, 2) is rebuilt only when composer.f(dismiss)
                            // is true or K returns empty; otherwise the object returned by K is
                            // reused as the ✕ action.
                            boolean dismissChanged = composer.f(dismiss);
                            Object closeAction = composer.K();
                            if (dismissChanged || closeAction == empty) {
                                closeAction = new ForwardingClick(dismiss, 2);
                                composer.e0(closeAction);
                            }
                            // The ✕ text receives closeAction through
                            // androidx.compose.foundation.a_2.e, wrapped in padding 4, and is
                            // drawn in secondaryTextColor.
                            t2.b("✕",
                                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(modifier,
                                    false, null, (Function0) closeAction, 7), 4), UpdateComponentsKt.secondaryTextColor,
                                    v5.g_2.w(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                                    131056);
                        } else {
                            composer.V(-1006111001);
                        }
                        composer.p(false);
                        // This closes the header row, so the version, size, notes and button below
                        // are direct children of the column.
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
                        // For example, currentVersion 2.0 and versionName 2.1 give v2.0 → v2.1.
                        // Nothing is trimmed, so a null currentVersion prints as vnull.
                        String versionText = "v" + currentVersion + " → v" + info.getVersionName();
                        long versionSize = v5.g_2.w(13);
                        d2.l_2 versionWeight = d2.l_2.g;
                        t2.b(versionText, null, UpdateComponentsKt.primaryTextColor, versionSize, versionWeight, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // The size line is left out whenever StringsKt.isBlank is true for the size text. The
                        // notes below follow the same rule, with a 4 spacer that is only added
                        // when notes are shown.
                        if (!StringsKt.isBlank(info.getFileSizeText())) {
                            composer.V(1478301088);
                            String sizeText = "大小: " + info.getFileSizeText();
                            long sizeTextSize = v5.g_2.w(12);
                            t2.b(sizeText, null, UpdateComponentsKt.secondaryTextColor, sizeTextSize, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        } else {
                            // This empty branch shares key 1452499075 with the empty notes branch
                            // below.
                            composer.V(1452499075);
                        }
                        composer.p(false);
                        if (!StringsKt.isBlank(info.getUpdateNotes())) {
                            composer.V(1478417896);
                            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 4));
                            String updateNotes = info.getUpdateNotes();
                            long notesSize = v5.g_2.w(12);
                            t2.b(updateNotes, null, UpdateComponentsKt.secondaryTextColor, notesSize, null, 0L, null, null,
                                    v5.g_2.w(18), 0, false, 0, 0, null, composer, 3456, 6, 130034);
                        } else {
                            composer.V(1452499075);
                        }
                        composer.p(false);
                        // A 12 spacer always separates the last text line from the button, whether
                        // or not the size and notes lines are shown.
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
                        u.d_2 buttonShape = u.e_2.a(10);
                        b0.w_2 buttonColors = b0.x_2.a(UpdateComponentsKt.updateButtonColor, 0L, 0L, composer, 14);
                        // Using | rather than || makes composer.f run for both onUpdate and info
                        // on every pass, and a true result from either one rebuilds the click
                        // action.
                        boolean updateChanged = composer.f(onUpdate) | composer.f(info);
                        Object updateAction = composer.K();
                        if (updateChanged || updateAction == empty) {
                            // The CallbackClicks built from onUpdate, 7 and info is cast to
                            // Function0 and passed to x1_2.b as the update button's action.
                            updateAction = new CallbackClicks(onUpdate, 7, info);
                            composer.e0(updateAction);
                        }
                        x1_2.b((Function0) updateAction, fillWidth, false, buttonShape, buttonColors, null, null,
                                UpdateDialogComposables.updateNowButtonLambda, composer, 805306416, 484);
                        // Closes the column that was opened at the start of this case.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // In this mode, subject, payload and action hold state, onRetry and onConfirm,
                    // as the mode 1 constructor sets them.
                    InstallState state = (InstallState) currentSubject;
                    Function0 onRetry = (Function0) currentPayload;
                    Function0 onConfirm = (Function0) currentAction;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Only the button rows of the error and confirming branches read this value.
                    q0.g_2 buttonRowAlignment = q0.c_2.m;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // Padding of 24 and an r.g_2(16) arrangement form the progress column, and
                        // its title and each state branch below are children of it.
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 24);
                        q0.f horizontalAlignment = q0.c_2.q;
                        r.t_2 columnPolicy = r.r_2.a(new r.g_2(16), horizontalAlignment, composer, 54);
                        int columnHash = Long.hashCode(composer.T);
                        m0.h_2 columnLocalMap = composer.l();
                        q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
                        p1.j_2.c.getClass();
                        p1.z_2 nodeConstructor = p1.i_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        p1.h_2 setMeasurePolicy = p1.i_2.e;
                        e0.b0_2.w(composer, columnPolicy, setMeasurePolicy);
                        p1.h_2 setLocalMap = p1.i_2.d;
                        e0.b0_2.w(composer, columnLocalMap, setLocalMap);
                        p1.h_2 setCompositeHash = p1.i_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), columnHash)) {
                            b.b_2.m(columnHash, composer, columnHash, setCompositeHash);
                        }
                        p1.h_2 setModifier = p1.i_2.c;
                        e0.b0_2.w(composer, columnModifier, setModifier);
                        d2.l_2 titleWeight = d2.l_2.i;
                        long titleSize = v5.g_2.w(18);
                        // The title appears for every state, including InstallIdle, which adds
                        // nothing after it.
                        t2.b("安装进度", null, UpdateComponentsKt.primaryTextColor, titleSize, titleWeight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        // The branches test the state's class in the order Downloading,
                        // Installing, Success, Error, Confirming and Idle. Each opens a distinct V
                        // key and closes with composer.p(false).
                        if (state instanceof DownloadingState) {
                            composer.V(375722306);
                            // The Downloading and Installing branches make the same accent-colored
                            // v1_2.a call and differ only in the text field they read: progress
                            // here and status below.
                            v1_2.a(null, UpdateComponentsKt.accentColor, 0.0F, 0L, 0, composer, 48, 29);
                            String message = ((DownloadingState) state).progress;
                            long messageSize = v5.g_2.w(14);
                            t2.b(message, null, UpdateComponentsKt.secondaryTextColor, messageSize, null, 0L, null,
                                    new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                            composer.p(false);
                        } else if (state instanceof InstallingState) {
                            composer.V(375987108);
                            v1_2.a(null, UpdateComponentsKt.accentColor, 0.0F, 0L, 0, composer, 48, 29);
                            String status = ((InstallingState) state).status;
                            long statusSize = v5.g_2.w(14);
                            t2.b(status, null, UpdateComponentsKt.secondaryTextColor, statusSize, null, 0L, null,
                                    new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                            composer.p(false);
                        } else {
                            boolean succeeded = state instanceof InstallSuccess;
                            Function0 dismiss = onDismiss;
                            // dismiss is read once here and then serves the success, error and
                            // confirming branches.
                            if (succeeded) {
                                composer.V(376254824);
                                String message = ((InstallSuccess) state).message;
                                // A message for which StringsKt.isBlank is true is replaced by the default
                                // completion text. For example, message "" gives "✅ " followed by
                                // that default.
                                String successText = "✅ "
                                        .concat(StringsKt.isBlank(message) ? "安装完成，现在可以开始使用" : message);
                                long successColor = x0.f0_2.d(4279673674L);
                                d2.l_2 successWeight = d2.l_2.g;
                                t2.b(successText, null, successColor, v5.g_2.w(14), successWeight, 0L, null,
                                        new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
                                // The confirm button runs dismiss, not onConfirm; onConfirm is
                                // reached only through the relaunch button of the confirming
                                // branch.
                                x1_2.b(dismiss, null, false, null,
                                        b0.x_2.a(UpdateComponentsKt.accentColor, 0L, 0L, composer, 14), null, null,
                                        UpdateDialogComposables.confirmButtonLambda, composer, 805306368, 494);
                                composer.p(false);
                            } else if (state instanceof InstallError) {
                                composer.V(376770013);
                                // The error message follows the ❌ prefix with no blank check,
                                // unlike the success text.
                                t2.b("❌ ".concat(((InstallError) state).message), null, x0.q_2.e, v5.g_2.w(14), null,
                                        0L, null, new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                                // A button row with 12 spacing holds cancel, bound to dismiss,
                                // followed by retry, bound to onRetry.
                                r.n0_2 buttonRowPolicy = r.m0_2.a(new r.g_2(12), buttonRowAlignment, composer, 6);
                                int buttonRowHash = Long.hashCode(composer.T);
                                m0.h_2 buttonRowLocalMap = composer.l();
                                q0.p_2 buttonRowModifier = q0.a_2.c(composer, modifier);
                                composer.X();
                                if (composer.S) {
                                    composer.k(nodeConstructor);
                                } else {
                                    composer.h0();
                                }
                                e0.b0_2.w(composer, buttonRowPolicy, setMeasurePolicy);
                                e0.b0_2.w(composer, buttonRowLocalMap, setLocalMap);
                                if (composer.S || !Intrinsics.areEqual(composer.K(), buttonRowHash)) {
                                    b.b_2.m(buttonRowHash, composer, buttonRowHash, setCompositeHash);
                                }
                                e0.b0_2.w(composer, buttonRowModifier, setModifier);
                                x1_2.b(dismiss, null, false, null, b0.x_2.a(x0.q_2.c, 0L, 0L, composer, 14), null, null,
                                        UpdateDialogComposables.cancelButtonLambda, composer, 805306368, 494);
                                x1_2.b(onRetry, null, false, null,
                                        b0.x_2.a(UpdateComponentsKt.accentColor, 0L, 0L, composer, 14), null, null,
                                        UpdateDialogComposables.retryButtonLambda, composer, 805306368, 494);
                                // The row was opened after the branch's V, so composer.p(true)
                                // closes the row before composer.p(false) closes the branch.
                                composer.p(true);
                                composer.p(false);
                            } else if (state instanceof ConfirmingState) {
                                composer.V(377545881);
                                // The Context is read through composer.j with
                                // AndroidCompositionLocals_androidKt.b and is captured by the
                                // effect together with state.
                                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                                ConfirmingState launched = (ConfirmingState) state;
                                // Despite the local names, resultCode holds sessionId and success
                                // holds confirmLaunched, and both go to e0.b0_2.e beside the
                                // effect.
                                Integer resultCode = launched.sessionId;
                                Boolean success = launched.confirmLaunched;
                                // Using | keeps both composer.h calls running, and a new
                                // InstallFlowCoroutine(state, context, null, 0) replaces the
                                // stored one only when either call returns true or K returns
                                // empty.
                                boolean effectChanged = composer.h(state) | composer.h(context);
                                Object effect = composer.K();
                                if (effectChanged || effect == empty) {
                                    effect = new InstallFlowCoroutine(state, context, null, 0);
                                    composer.e0(effect);
                                }
                                e0.b0_2.e(resultCode, success, (Function2) effect, composer);
                                v1_2.a(null, UpdateComponentsKt.pendingColor, 0.0F, 0L, 0, composer, 48, 29);
                                long hintSize = v5.g_2.w(14);
                                t2.b("已拉起系统安装界面，请按系统提示完成安装", null, UpdateComponentsKt.secondaryTextColor,
                                        hintSize, null, 0L, null, new k2.k_2(3), 0L, 0, false, 0, 0, null, composer,
                                        3462, 0, 130546);
                                // This row has the same layout as the error branch: close is bound
                                // to dismiss, followed by relaunch bound to onConfirm.
                                r.n0_2 buttonRowPolicy = r.m0_2.a(new r.g_2(12), buttonRowAlignment, composer, 6);
                                int buttonRowHash = Long.hashCode(composer.T);
                                m0.h_2 buttonRowLocalMap = composer.l();
                                q0.p_2 buttonRowModifier = q0.a_2.c(composer, modifier);
                                composer.X();
                                if (composer.S) {
                                    composer.k(nodeConstructor);
                                } else {
                                    composer.h0();
                                }
                                e0.b0_2.w(composer, buttonRowPolicy, setMeasurePolicy);
                                e0.b0_2.w(composer, buttonRowLocalMap, setLocalMap);
                                if (composer.S || !Intrinsics.areEqual(composer.K(), buttonRowHash)) {
                                    b.b_2.m(buttonRowHash, composer, buttonRowHash, setCompositeHash);
                                }
                                e0.b0_2.w(composer, buttonRowModifier, setModifier);
                                x1_2.b(dismiss, null, false, null, b0.x_2.a(x0.q_2.c, 0L, 0L, composer, 14), null, null,
                                        UpdateDialogComposables.closeButtonLambda, composer, 805306368, 494);
                                x1_2.b(onConfirm, null, false, null,
                                        b0.x_2.a(UpdateComponentsKt.accentColor, 0L, 0L, composer, 14), null, null,
                                        UpdateDialogComposables.relaunchButtonLambda, composer, 805306368, 494);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                // Any state outside the six handled classes reaches this point.
                                // After its V and p(false), androidx.lifecycle.k_2.c() runs and
                                // invoke returns null rather than Unit, so the column's closing
                                // composer.p(true) is never reached.
                                if (!(state instanceof InstallIdle)) {
                                    composer.V(1813236233);
                                    composer.p(false);
                                    androidx.lifecycle.k_2.c();
                                    return null;
                                }
                                // InstallIdle adds nothing below the title.
                                composer.V(379191082);
                                composer.p(false);
                            }
                        }
                        // Closes the progress column for every branch that did not return early.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets mode 1. The callbacks map to fields as onDismiss to onDismiss, onRetry to payload and
     * onConfirm to action, and the default case casts them back in that order.
     */
    public InstallerUpdateContent(InstallState state, Function0 onDismiss, Function0 onRetry, Function0 onConfirm) {
        this.mode = 1;
        this.subject = state;
        this.onDismiss = onDismiss;
        this.payload = onRetry;
        this.action = onConfirm;
    }
}
