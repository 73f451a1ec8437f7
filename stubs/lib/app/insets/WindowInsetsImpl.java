// Stands for androidx.core.view.WindowInsetsCompat.Impl: getInsets(typeMask) over the platform insets
// (from API 30 the platform's per-type insets; below, status bars from the system window top, navigation
// bars from its sides and stable bottom, and the IME as the system window bottom above the stable one),
// or over per-type insets given to it (byType, indexed by type bit).
package app.insets;

import android.os.Build;
import android.view.WindowInsets;

import app.text.Insets;

public class WindowInsetsImpl {
    public final WindowInsets insets;
    public final Insets[] byType;

    public WindowInsetsImpl(WindowInsets insets, Insets[] byType) {
        this.insets = insets;
        this.byType = byType;
    }

    public Insets getInsets(int typeMask) {
        if (byType == null && Build.VERSION.SDK_INT >= 30) return Insets.of(insets.getInsets(typeMask));
        int left = 0, top = 0, right = 0, bottom = 0;
        for (int bit = 0; bit < 9; bit++) {
            if ((typeMask & (1 << bit)) == 0) continue;
            Insets one = byType != null ? byType[bit] : forType(1 << bit);
            left = Math.max(left, one.left);
            top = Math.max(top, one.top);
            right = Math.max(right, one.right);
            bottom = Math.max(bottom, one.bottom);
        }
        return Insets.of(left, top, right, bottom);
    }

    private Insets forType(int type) {
        if (type == 1) return Insets.of(0, insets.getSystemWindowInsetTop(), 0, 0);
        if (type == 2) return Insets.of(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(),
                Math.min(insets.getSystemWindowInsetBottom(), insets.getStableInsetBottom()));
        if (type == 8) return Insets.of(0, 0, 0, Math.max(0, insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom()));
        // Other types, system gestures included, are empty here, where the library below API 30
        // derives system gestures from the platform insets.
        return Insets.NONE;
    }
}
