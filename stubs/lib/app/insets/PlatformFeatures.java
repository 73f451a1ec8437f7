// Stands for BuildCompat.Api30Impl.getExtensionVersion: hands on to SdkExtensions.
package app.insets;

public final class PlatformFeatures {
    private PlatformFeatures() {
    }

    public static int enable(int extension) {
        return android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }
}
