/*
 * Three package-manager queries run as coroutine bodies chosen by kind, and each returns its
 * answer as the coroutine result. Kind 0 packs two DeviceInfo flags and whether the app may
 * request package installs into a Triple. Kind 1 returns a Pair of the PackageInfo for a fixed
 * package name and whether that package has split APKs. Any other kind returns that package's
 * version code. create and invoke only rebuild the instance with the same context and kind and
 * then run invokeSuspend.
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

public final class InstallStatusCoroutine extends j4.i_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public InstallStatusCoroutine(Context context, h4.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        switch (kind) {
            case 0:
                return new InstallStatusCoroutine(context, completion, 0);
            case 1:
                return new InstallStatusCoroutine(context, completion, 1);
            default:
                return new InstallStatusCoroutine(context, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        h4.c_2 continuation = (h4.c_2) completion;
        switch (kind) {
            case 0:
                return ((InstallStatusCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((InstallStatusCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((InstallStatusCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    Boolean staticFlag = device.DeviceInfo.isMiui();
                    context.getClass();
                    Boolean contextFlag = device.DeviceInfo.getMiuiOptimization(context);
                    // The install-request permission result goes into the third slot of the
                    // Triple, after the two device flags.
                    Boolean canRequestInstalls = context.getPackageManager().canRequestPackageInstalls();
                    return new kotlin.Triple(staticFlag, contextFlag, canRequestInstalls);
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    PackageManager packageManager = context.getPackageManager();
                    String[] splitSourceDirs = null;
                    PackageInfo info = null;
                    // Each lookup is caught on its own, so a missing package gives a null
                    // PackageInfo and no split list instead of an exception.
                    try {
                        info = packageManager.getPackageInfo("com.mojang.minecraftedu", 0);
                    } catch (Exception ignored) {}
                    ApplicationInfo applicationInfo = null;
                    try {
                        applicationInfo = packageManager.getApplicationInfo("com.mojang.minecraftedu", 0);
                    } catch (Exception ignored) {}
                    if (applicationInfo != null) {
                        splitSourceDirs = applicationInfo.splitSourceDirs;
                    }
                    // Only a non-empty splitSourceDirs gives true. A null applicationInfo, a null
                    // array or a length of 0 all give false.
                    Boolean hasSplits = !(splitSourceDirs == null || splitSourceDirs.length == 0);
                    return new kotlin.Pair(info, hasSplits);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // -1 is returned when the package is missing or the lookup throws.
                    int versionCode = -1;
                    try {
                        // The long version code is narrowed to int, so only its low 32 bits are
                        // kept.
                        versionCode = (int) device.DeviceInfo.getLongVersionCode(
                                context.getPackageManager().getPackageInfo("com.mojang.minecraftedu", 0));
                    } catch (Exception ignored) {}
                    return new Integer(versionCode);
                }
        }
    }
}
