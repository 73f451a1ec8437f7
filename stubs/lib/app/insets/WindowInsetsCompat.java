// Stands for androidx.core.view.WindowInsetsCompat over platform insets; impl answers per type.
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsetsImpl impl) {
        this.impl = impl;
    }

    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        // Ignores view, unlike the library, which reads its root insets.
        return new WindowInsetsCompat(new WindowInsetsImpl(insets, null));
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
