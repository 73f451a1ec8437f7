/*
 * A click action on HomeViewModel chosen by kind. Kind 0 retries a failed download, kind 2 runs
 * the start-up update check, and kind 1 tries to bring back the system install prompt. Kind 1
 * first reuses the confirm intent of a ConfirmingState in installStatusFlow, as long as its
 * installer session still exists. Failing that, it reinstalls the pending file, and as a last
 * resort it retries the download.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InstallRetryAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final Context context;

    public InstallRetryAction(HomeViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.retryFailedDownload(context);
                return unit;
            case 1:
                {
                    // A null context fails here with NullPointerException before any state is
                    // read.
                    context.getClass();
                    MutableStateFlow statusFlow = viewModel.installStatusFlow;
                    Object value = statusFlow.getValue();
                    ConfirmingState confirming;
                    if (value instanceof ConfirmingState) {
                        confirming = (ConfirmingState) value;
                    } else {
                        confirming = null;
                    }
                    // With no ConfirmingState, sessionId becomes -1 and confirmIntent becomes
                    // null, which sends control straight to the pending-file fallback.
                    int sessionId;
                    if (confirming != null) {
                        sessionId = confirming.sessionId;
                    } else {
                        sessionId = -1;
                    }
                    Intent confirmIntent;
                    if (confirming != null) {
                        confirmIntent = confirming.confirmIntent;
                    } else {
                        confirmIntent = null;
                    }
                    // Reuse the pending installer session while it still exists
                    relaunch: {
                        if (confirmIntent != null) {
                            // A sessionId of 0 or less skips the relaunch even when an intent is
                            // present.
                            if (sessionId > 0) {
                                try {
                                    // A missing session, or any Throwable from the installer
                                    // lookup, leaves the labelled block and falls through to the
                                    // pending-file step.
                                    if (context.getApplicationContext().getPackageManager().getPackageInstaller()
                                            .getSessionInfo(sessionId) == null) {
                                        break relaunch;
                                    }
                                } catch (Throwable e) {
                                    break relaunch;
                                }
                                try {
                                    context.startActivity(confirmIntent);
                                    return unit;
                                } catch (Exception e) {
                                    // A failed startActivity is only logged, and the code then
                                    // moves on to the pending-file fallback below.
                                    Log.w("HomeViewModel", "Failed to re-launch confirmIntent, recreating session", e);
                                }
                            }
                        }
                    }
                    File pendingFile = viewModel.pendingFile;
                    // The status becomes an InstallingState before installApk is called with the
                    // application context and the stored target package and log id.
                    if (pendingFile != null && pendingFile.exists()) {
                        statusFlow.setValue(new InstallingState("正在重新拉起系统安装..."));
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        viewModel.installApk(applicationContext, pendingFile, viewModel.targetPackage,
                                viewModel.pendingLogId);
                    } else {
                        // When no pending file exists on disk, the whole download is retried.
                        viewModel.retryFailedDownload(context);
                    }
                    return unit;
                }
            default:
                viewModel.checkUpdateOnStart(context);
                return unit;
        }
    }
}
