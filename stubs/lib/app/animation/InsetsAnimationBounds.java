// Stands for androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat: lower and upper are
// app.text.Insets (the middle constructor argument is R8's).
package app.animation;

import android.view.WindowInsetsAnimation;

import app.text.Insets;

public final class InsetsAnimationBounds {
    public final Object lower;
    public final Object upper;

    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this(Insets.of(bounds.getLowerBound()), 0, Insets.of(bounds.getUpperBound()));
    }

    public InsetsAnimationBounds(Insets lower, int unused, Insets upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
