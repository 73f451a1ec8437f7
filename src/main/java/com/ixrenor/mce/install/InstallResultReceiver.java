/*
 * Handles two broadcasts. MY_PACKAGE_REPLACED restarts the VPN when it should be running, checks
 * whether a self-update was requested recently, completes the pending update and may relaunch
 * MainActivity. INSTALL_COMMIT carries a PackageInstaller session result. It is filtered by
 * session, resolved to a package name and mapped to a message. It is then either finished as a
 * successful self-install or reported through TelemetryManager, with the confirmation screen
 * launched when the user must act. Both install branches publish an InstallEvent to
 * InstallState.mutableState. Each branch calls goAsync once and passes the PendingResult to a
 * ResultCallback so the broadcast can be finished later.
 */
package com.ixrenor.mce.install;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;


import async.AppScope;

import app.install.ui.AuthSession;

import com.ixrenor.mce.MainActivity;
import com.ixrenor.mce.api.TelemetryManager;
import com.ixrenor.mce.proxy.MceVpnService;


import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import platform.PackageFlags;

import app.install2.CommitIntentFactory;
import app.install2.InstallEvent;
import app.install2.InstallHelper;
import app.install2.InstallState;
import app.install2.ResultCallback;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import options.StartOptions;

import relay.VpnStatePrefs;

import app.selfupdate.SelfUpdateManager;



public final class InstallResultReceiver extends BroadcastReceiver {
    /**
     * These constants hold the same values as the string literals onReceive compares against and
     * reads.
     */
    private static final String ACTION_INSTALL_COMMIT = "com.ixrenor.mce.action.INSTALL_COMMIT";
    public static final CommitIntentFactory Companion = new CommitIntentFactory();
    private static final String EXTRA_DOWNLOAD_LOG_ID = "com.ixrenor.mce.extra.DOWNLOAD_LOG_ID";
    private static final String EXTRA_TARGET_PACKAGE = "com.ixrenor.mce.extra.TARGET_PACKAGE";
    public static final int $stable = 8;

    /**
     * Each of the three static helpers finishes the given PendingResult and returns Unit; the
     * numbers match the private lambdas they call.
     */
    public static Unit callOnReceiveLambda1(BroadcastReceiver.PendingResult result) {
        return onReceive$lambda$1(result);
    }

    public static Unit callOnReceiveLambda3(BroadcastReceiver.PendingResult result) {
        return onReceive$lambda$3(result);
    }

    public static Unit callOnReceiveLambda2(BroadcastReceiver.PendingResult result) {
        return onReceive$lambda$2(result);
    }

    private static final Unit onReceive$lambda$1(BroadcastReceiver.PendingResult result) {
        result.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onReceive$lambda$2(BroadcastReceiver.PendingResult result) {
        result.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onReceive$lambda$3(BroadcastReceiver.PendingResult result) {
        result.finish();
        return Unit.INSTANCE;
    }

    /**
     * Brings MainActivity to the front after an update. NEW_TASK is required when starting from a
     * non-activity context. CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of
     * stacking a new one. Any failure is logged and swallowed, so onReceive carries on.
     */
    private final void relaunchMainActivity(Context context) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e3) {
            Log.w("InstallResultReceiver", "Auto-relaunch after self-update failed", e3);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context is used throughout, never the receiver's own context.
        Context applicationContext = context.getApplicationContext();
        MutableStateFlow userState = AuthSession.userState;
        // The session is restored only when AuthSession has no context yet, so a running process
        // keeps its state.
        if (AuthSession.appContext == null) {
            AuthSession.restoreSession(applicationContext);
        }
        boolean packageReplaced = Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED");
        // 1 means a recent update and 0 means not. Example: a timestamp five minutes old gives
        // elapsed 300000, so the value stays 1. A missing timestamp reads 0L and clears it, and so
        // does a negative elapsed time from a clock moved back.
        int recentUpdate = 1;
        if (packageReplaced) {
            // VpnService.prepare returns null only when VPN consent is already granted, so the
            // restart runs without any prompt; a start failure is only logged.
            if (VpnStatePrefs.isDesiredActive(applicationContext) && VpnService.prepare(applicationContext) == null) {
                try {
                    Intent restartIntent = new Intent(applicationContext, MceVpnService.class);
                    restartIntent.setAction("com.ixrenor.mce.proxy.ACTION_RESTART_RECOVERY");
                    applicationContext.startForegroundService(restartIntent);
                } catch (Exception e) {
                    Log.w("InstallResultReceiver", "Failed to restore VPN after self-update", e);
                }
            }
            // The update counts as recent only if it was requested within the last 10 minutes
            synchronized (SelfUpdateManager.lock) {
                long pendingTimestamp = applicationContext.getApplicationContext()
                        .getSharedPreferences("self_update_prefs", 0)
                        .getLong("pending_timestamp", 0L);
                if (pendingTimestamp > 0L) {
                    long elapsed = System.currentTimeMillis() - pendingTimestamp;
                    if (0L > elapsed || elapsed > 600000L) {
                        recentUpdate = 0;
                    }
                } else {
                    recentUpdate = 0;
                }
            }
            // goAsync keeps the broadcast open while completePendingUpdate works, and the
            // PendingResult goes to ResultCallback with index 0.
            BroadcastReceiver.PendingResult result = goAsync();
            String pendingUpdate = SelfUpdateManager.completePendingUpdate(applicationContext, new ResultCallback(result, 0));
            // Relaunches if the request was recent or completePendingUpdate returned a non-null
            // string.
            if (recentUpdate != 0 || pendingUpdate != null) {
                relaunchMainActivity(applicationContext);
            }
        } else if (Intrinsics.areEqual(intent.getAction(), "com.ixrenor.mce.action.INSTALL_COMMIT")) {
            // A missing status reads as 1, which is PackageInstaller.STATUS_FAILURE, so it falls
            // through to the generic failure handling.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            int sessionId = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
            // Non-positive IDs become null. Example: a missing extra gives -1L, so downloadLogId
            // is null.
            long downloadLogExtra = intent.getLongExtra("com.ixrenor.mce.extra.DOWNLOAD_LOG_ID", -1L);
            Long downloadLogId;
            if (downloadLogExtra > 0L) {
                downloadLogId = downloadLogExtra;
            } else {
                downloadLogId = null;
            }
            AppScope scope = InstallHelper.scope;
            // Ignore sessions already handled and aborts of sessions other than the active one
            if ((sessionId <= 0 || !InstallHelper.trackedSessionIds.remove(sessionId))
                    && (status != PackageInstaller.STATUS_FAILURE_ABORTED || InstallHelper.cachedState <= 0 || sessionId <= 0
                            || sessionId == InstallHelper.cachedState)) {
                // Reaching here means the session ID was not removed from trackedSessionIds. An
                // abort also counts only when there is no positive cached session, the ID is
                // non-positive, or it matches the cached one. Example: an abort for session 7
                // while cachedState is 9 is dropped.
                String targetPackage = intent.getStringExtra("com.ixrenor.mce.extra.TARGET_PACKAGE");
                String packageName = intent.getStringExtra("android.content.pm.extra.PACKAGE_NAME");
                // A non-blank target extra always wins. Otherwise the platform package name is
                // kept unless it is null, blank or "none", in which case both take a fixed
                // default.
                if (targetPackage == null || StringsKt.isBlank(targetPackage)) {
                    if (packageName == null || StringsKt.isBlank(packageName) || packageName.equals("none")) {
                        targetPackage = "com.mojang.minecraftedu";
                        packageName = targetPackage;
                    }
                } else {
                    packageName = targetPackage;
                }
                // STATUS_FAILURE_STORAGE, or any message containing "allocate" in any
                // case, selects the storage text. An unmapped status keeps the system message and
                // only builds one with the status code when it is null.
                if (status == PackageInstaller.STATUS_SUCCESS) {
                    message = "\u5b89\u88c5\u6210\u529f";
                } else if (status != PackageInstaller.STATUS_FAILURE_STORAGE && (message == null || !StringsKt.contains(message, "allocate", true))) {
                    if (status == PackageInstaller.STATUS_FAILURE_INVALID) {
                        message = "\u5b89\u88c5\u5305\u65e0\u6548\u6216\u635f\u574f";
                    } else if (status == PackageInstaller.STATUS_FAILURE_INCOMPATIBLE) {
                        message = "\u5b89\u88c5\u5305\u4e0e\u8bbe\u5907\u4e0d\u517c\u5bb9";
                    } else if (status == PackageInstaller.STATUS_FAILURE_CONFLICT) {
                        message = "\u5b89\u88c5\u51b2\u7a81\uff08\u53ef\u80fd\u5df2\u5b58\u5728\u540c\u540d\u4f46\u7b7e\u540d\u4e0d\u540c\u7684\u5e94\u7528\uff09";
                    } else if (status == PackageInstaller.STATUS_FAILURE_BLOCKED) {
                        message = "\u5b89\u88c5\u88ab\u7cfb\u7edf\u62e6\u622a";
                    } else if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
                        message = "\u7528\u6237\u53d6\u6d88\u4e86\u5b89\u88c5";
                    } else if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                        message = "\u7b49\u5f85\u7528\u6237\u624b\u52a8\u540c\u610f";
                    } else if (message == null) {
                        // Example: status 1 with no system message yields the fixed text followed
                        // by "(status=1)".
                        message = "\u672a\u77e5\u9519\u8bef (status=" + status + ")";
                    }
                } else {
                    message = "\u7a7a\u95f4\u4e0d\u8db3\u3002\u5b89\u88c5\u65f6\u4e34\u65f6\u9700\u8981\u4e00\u4e9b\u989d\u5916\u7684\u5b58\u50a8\u7a7a\u95f4\uff0c\u63a8\u8350\u9884\u7559 3GB \u4ee5\u4e0a\u7a7a\u4f59\u7a7a\u95f4\u3002";
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // API 33 and above read the confirmation intent through PackageFlags; older
                // releases use the untyped getParcelableExtra.
                Intent confirmIntent = sdkInt >= Build.VERSION_CODES.TIRAMISU ? (Intent) PackageFlags.getIntentExtra(intent)
                        : (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
                // A successful self-install finishes the pending update with callback index 1. It
                // then publishes an event with launched set to true and no confirmation intent,
                // and relaunches. Returning here skips telemetry and the second goAsync.
                if (packageName.equals(applicationContext.getPackageName()) && status == PackageInstaller.STATUS_SUCCESS) {
                    BroadcastReceiver.PendingResult result = goAsync();
                    SelfUpdateManager.completePendingUpdate(applicationContext, new ResultCallback(result, 1));
                    InstallEvent event = new InstallEvent(sessionId, status, message, packageName, null, true, downloadLogId);
                    MutableStateFlow currentState = InstallState.mutableState;
                    currentState.setValue(event);
                    relaunchMainActivity(applicationContext);
                    return;
                }
                // A failed self-install clears the pending update. STATUS_PENDING_USER_ACTION keeps it, because the
                // install is still awaiting user action.
                if (packageName.equals(applicationContext.getPackageName()) && status != PackageInstaller.STATUS_PENDING_USER_ACTION && status != PackageInstaller.STATUS_SUCCESS) {
                    SelfUpdateManager.clearPendingUpdate(applicationContext);
                }
                // STATUS_PENDING_USER_ACTION maps to PENDING_USER, STATUS_SUCCESS to SUCCESS, and every other status to FAILURE.
                String eventType = status != PackageInstaller.STATUS_PENDING_USER_ACTION ? status != PackageInstaller.STATUS_SUCCESS ? "FAILURE" : "SUCCESS" : "PENDING_USER";
                // Appended to the telemetry detail. Example:
                // "status=4;msg=<message>;isMiui=false".
                String deviceInfo = device.DeviceInfo.isMiui()
                        ? "isMiui=true;miuiOpt=" + device.DeviceInfo.getMiuiOptimization(applicationContext)
                        : "isMiui=false";
                // The only goAsync on this path; the PendingResult goes to ResultCallback with
                // index 2 while the report runs.
                BroadcastReceiver.PendingResult result = goAsync();
                TelemetryManager.INSTANCE.reportInstallEvent(applicationContext, eventType, sessionId, packageName,
                        "status=" + status + ";msg=" + message + ";" + deviceInfo, downloadLogId,
                        new ResultCallback(result, 2));
                boolean launched;
                // Only STATUS_PENDING_USER_ACTION with a confirmation intent starts the system
                // screen; every other case leaves launched false.
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION && confirmIntent != null) {
                    // Drop URI permission grants before starting the system confirmation screen
                    confirmIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // NEW_TASK is required because the start comes from the application context,
                    // not an activity.
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // Level 36 and level 34 (UPSIDE_DOWN_CAKE) and above pass ActivityOptions
                        // built through StartOptions; lower levels start the intent without
                        // options.
                        if (sdkInt >= 36) {
                            applicationContext.startActivity(confirmIntent,
                                    StartOptions.forApi36(ActivityOptions.makeBasic()).toBundle());
                        } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            applicationContext.startActivity(confirmIntent,
                                    StartOptions.forApi34(ActivityOptions.makeBasic()).toBundle());
                        } else {
                            applicationContext.startActivity(confirmIntent);
                        }
                        launched = true;
                    } catch (Exception e) {
                        Log.e("InstallResultReceiver", "Failed to launch confirmIntent", e);
                        launched = false;
                    }
                } else {
                    launched = false;
                }
                // The event keeps confirmIntent even when launching it failed, together with the
                // resolved package, message and log ID.
                InstallEvent event = new InstallEvent(sessionId, status, message, packageName, confirmIntent, launched, downloadLogId);
                MutableStateFlow currentState = InstallState.mutableState;
                currentState.setValue(event);
                return;
            }
        }
    }
}
