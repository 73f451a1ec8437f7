package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * MIUI detection and the package version helpers.
 */
public final class DeviceInfo {
    private static volatile Boolean miui;

    private DeviceInfo() {
    }

    private static String systemProperty(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Xiaomi's MIUI or HyperOS: its version property is set. */
    public static boolean isMiui() {
        Boolean cached = miui;
        if (cached == null) {
            cached = !systemProperty("ro.miui.ui.version.name").isEmpty() || !systemProperty("ro.miui.ui.version.code").isEmpty();
            miui = cached;
        }
        return cached;
    }

    /** The developer option "MIUI optimisation": on unless switched off, and only on MIUI. */
    public static boolean getMiuiOptimization(Context context) {
        return isMiui() && !"false".equals(systemProperty("persist.sys.miui_optimization"));
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }
}
