// Stands for WindowInsetsCompat.BuilderImpl20: build() is a copy of the insets.
package app.insets;

import android.view.WindowInsets;

public class InsetsBuilderBase {
    public final WindowInsetsCompat insets;

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat build() {
        return WindowInsetsCompat.wrap(copy(insets.toWindowInsets()), null);
    }

    WindowInsets copy(WindowInsets source) {
        return new WindowInsets(source);
    }
}
