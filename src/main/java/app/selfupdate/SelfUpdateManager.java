/*
 * Tracks a self-update across app restarts in the self_update_prefs preferences. Once the app runs
 * with a higher version code than the recorded one, completePendingUpdate clears the pending_*
 * keys, deletes the downloaded APKs, stores the new version name for consumeJustUpdatedVersion and
 * reports success. Every preference read and write goes under the shared lock. Version code and
 * name come from the package manager, falling back to -1 and "unknown", and a non-positive version
 * code stops the update check before the repository is asked.
 */
package app.selfupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.ixrenor.mce.api.AppRepository;
import com.ixrenor.mce.api.TelemetryManager;

import kotlin.text.StringsKt;
import platform.PackageFlags;

import device.DeviceInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;


import kotlin.coroutines.Continuation;

public abstract class SelfUpdateManager {
    /**
     * Guards each read-modify-write of self_update_prefs in this class, so a completion and a
     * clear cannot interleave.
     */
    public static final Object lock = new Object();

    public static Object checkInstallerUpdate(Context context, String s, Continuation continuation) {
        int versionCode = getVersionCode(context);
        // getVersionCode returns -1 on failure, so a failed lookup also skips the check and
        // returns null.
        if (versionCode <= 0) {
            Log.w("SelfUpdateManager", "Skipping installer update check due to invalid versionCode=" + versionCode);
            return null;
        }
        return AppRepository.INSTANCE.checkInstallerUpdate(versionCode, s, continuation);
    }

    public static void clearPendingUpdate(Context context) {
        synchronized (lock) {
            // Removes every pending_* key but leaves just_updated_version untouched.
            context.getApplicationContext().getSharedPreferences("self_update_prefs", 0).edit()
                    .remove("pending_session_id").remove("pending_download_log_id").remove("pending_apk_path")
                    .remove("pending_from_code").remove("pending_target_code").remove("pending_timestamp").apply();
        }
    }

    /**
     * Finishes a pending self-update once the app runs with a newer version code: clears the pending
     * state, deletes the downloaded APK files and reports the install result. Returns the current
     * version name, or null when no newer version was installed.
     */
    public static String completePendingUpdate(Context context, Function0 onDone) {
        Context applicationContext = context.getApplicationContext();
        IntRef sessionId = new IntRef();
        ObjectRef downloadLogId = new ObjectRef();
        int versionCode = getVersionCode(applicationContext);
        String versionName = getVersionName(applicationContext);
        int fromCode;
        String apkPath;
        synchronized (lock) {
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("self_update_prefs", 0);
            // A missing pending_from_code reads as -1, so when nothing is pending the method only
            // runs onDone.
            fromCode = sharedPreferences.getInt("pending_from_code", -1);
            if (fromCode <= 0) {
                if (onDone != null) {
                    onDone.invoke();
                }
                return null;
            }
            // If the running version is not newer than the recorded one, for example fromCode 42
            // with versionCode 42, the pending keys are kept and nothing is reported.
            if (versionCode <= fromCode) {
                if (onDone != null) {
                    onDone.invoke();
                }
                return null;
            }
            sessionId.element = sharedPreferences.getInt("pending_session_id", -1);
            long logId = sharedPreferences.getLong("pending_download_log_id", -1L);
            // Only positive log ids are passed on; -1 and 0 become null.
            downloadLogId.element = logId > 0L ? Long.valueOf(logId) : null;
            apkPath = sharedPreferences.getString("pending_apk_path", null);
            // Clearing the keys inside the lock makes completion happen once, because a second
            // call finds no pending_from_code and returns early.
            sharedPreferences.edit().remove("pending_session_id").remove("pending_download_log_id")
                    .remove("pending_apk_path").remove("pending_from_code").remove("pending_target_code")
                    .remove("pending_timestamp").putString("just_updated_version", versionName).apply();
        }
        LongRef cleanedSize = new LongRef();
        BooleanRef fileCleaned = new BooleanRef();
        try {
            // The recorded APK's size is kept for the cleanup report, and fileCleaned records
            // whether deleting it succeeded.
            if (apkPath != null && !StringsKt.isBlank(apkPath)) {
                File file = new File(apkPath);
                if (file.exists()) {
                    cleanedSize.element = file.length();
                    fileCleaned.element = file.delete();
                }
            }
            // Files in files/downloads whose names start with the package name are deleted too.
            // The first such file's size is used only if the recorded APK gave none, and a null
            // listing skips this step.
            File[] files = new File(applicationContext.getFilesDir(), "downloads").listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        String name = file.getName();
                        String packageName = applicationContext.getPackageName();
                        if (StringsKt.startsWith(name, packageName, false)) {
                            if (cleanedSize.element == 0L) {
                                cleanedSize.element = file.length();
                            }
                            if (file.delete()) {
                                fileCleaned.element = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Cleanup failures are logged rather than thrown, so the success report below is still
            // sent.
            Log.e("SelfUpdateManager", "Failed to clean up self-update APK", e);
        }
        String miuiInfo = DeviceInfo.isMiui() ? "isMiui=true;miuiOpt=" + DeviceInfo.getMiuiOptimization(applicationContext) : "isMiui=false";
        Context context1;
        // The kind-0 SelfUpdateTask is the follow-up: it sends a CLEANUP event when a file was
        // deleted, and otherwise just runs onDone.
        TelemetryManager.INSTANCE.reportInstallEvent(context1 = applicationContext, "SUCCESS", sessionId.element,
                applicationContext.getPackageName(),
                "status=0;msg=\u5b89\u88c5\u6210\u529f;fromCode=" + fromCode + ";toCode=" + versionCode + ";" + miuiInfo, (Long) downloadLogId.element,
                new SelfUpdateTask(fileCleaned, context1, sessionId, cleanedSize, downloadLogId, onDone, 0));
        return versionName;
    }

    public static String consumeJustUpdatedVersion(Context context) {
        String string;
        synchronized (lock) {
            SharedPreferences sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences("self_update_prefs", 0);
            string = sharedPreferences.getString("just_updated_version", null);
            // A blank stored value counts as absent and stays in place, while a real value is
            // removed so each version name is returned only once.
            if (string == null || StringsKt.isBlank(string)) {
                return null;
            }
            sharedPreferences.edit().remove("just_updated_version").apply();
        }
        return string;
    }

    public static int getVersionCode(Context context) {
        long versionCode;
        try {
            Context applicationContext = context.getApplicationContext();
            // On API 33 and above, the overload taking flags from PackageFlags is used; older
            // releases use the int overload with 0.
            versionCode = DeviceInfo.getLongVersionCode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), PackageFlags.packageInfoFlags())
                    : applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0));
        } catch (Exception e) {
            Log.e("SelfUpdateManager", "Failed to get current versionCode", e);
            return -1;
        }
        // The long version code is narrowed to int, which drops its upper 32 bits.
        return (int) versionCode;
    }

    public static String getVersionName(Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            String versionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), PackageFlags.packageInfoFlags())
                    : applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0)).versionName;
            if (versionName != null) {
                return versionName;
            }
        } catch (Exception e) {
        }
        // A lookup failure and a null versionName both give "unknown".
        return "unknown";
    }
}
