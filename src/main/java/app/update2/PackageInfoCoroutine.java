/*
 * Looks up a named package through the PackageManager inside a coroutine, with kind choosing the
 * shape of the answer. Kind 0 returns the PackageInfo, or null. Kind 1 builds an InstalledState
 * from the version code, split count and version name, or returns NotInstalledState when any step
 * throws. create carries over context and packageName with the same kind, and invoke runs the new
 * instance at once.
 */
package app.update2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PackageInfoCoroutine extends j4.i_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final String packageName;

    public PackageInfoCoroutine(Context context, String packageName, h4.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        switch (kind) {
            case 0:
                {
                    String packageName = this.packageName;
                    return new PackageInfoCoroutine(context, packageName, completion, 0);
                }
            default:
                {
                    String packageName = this.packageName;
                    return new PackageInfoCoroutine(context, packageName, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        h4.c_2 continuation = (h4.c_2) completion;
        switch (kind) {
            case 0:
                return ((PackageInfoCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PackageInfoCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    PackageInfo info = null;
                    // Any exception, including the package not being found, leaves info null.
                    try {
                        info = this.context.getPackageManager().getPackageInfo(this.packageName, 0);
                    } catch (Exception ignored) {}
                    return info;
                }
            default:
                {
                    String packageName = this.packageName;
                    ResultKt.throwOnFailure(result);
                    PackageManager packageManager = this.context.getPackageManager();
                    Object state;
                    // Both lookups sit in one try block, so a failure in either one gives
                    // NotInstalledState.
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        applicationInfo.getClass();
                        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
                        // For example, two split dirs give hasSplits true and splitCount 2, while
                        // a null array gives false and 0.
                        boolean hasSplits = !(splitSourceDirs == null || splitSourceDirs.length == 0);
                        int splitCount = splitSourceDirs != null ? splitSourceDirs.length : 0;
                        // The long version code is cast to int, which keeps only its low 32 bits.
                        int versionCode = (int) device.DeviceInfo.getLongVersionCode(packageInfo);
                        String versionName;
                        // A null versionName is replaced by the literal unknown.
                        state = new InstalledState(versionCode, splitCount,
                                (versionName = packageInfo.versionName) == null ? "unknown" : versionName, hasSplits);
                    } catch (Exception e) {
                        state = NotInstalledState.INSTANCE;
                    }
                    return state;
                }
        }
    }
}
