package platform;

import android.content.pm.PackageManager;

/** API 33 flag objects for the PackageManager queries, kept apart so older releases never load them. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
