// Stands for ViewCompat.getRootWindowInsets: the view's root insets, or null (detached).
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsReader {
    private ViewInsetsReader() {
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.wrap(insets, view);
    }
}
