/*
 * Sets NO_FLAGS to 0 and, once at class load on API level 30 or higher, passes 30, 31, 33 and
 * 1000000 to PlatformFeatures.enable; on lower levels none of them is enabled.
 */
package app.compat;

import android.os.Build;

import app.insets.PlatformFeatures;

public abstract class SdkCompat {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        int version = Build.VERSION.SDK_INT;
        if (version >= 30) {
            PlatformFeatures.enable(30);
        }
        if (version >= 30) {
            PlatformFeatures.enable(31);
        }
        if (version >= 30) {
            PlatformFeatures.enable(33);
        }
        if (version >= 30) {
            PlatformFeatures.enable(1000000);
        }
    }
}
