// Stands for androidx.core.view.WindowInsetsAnimationCompat; impl does the work.
package app.insets;

import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public InsetsAnimationBase impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // Always the base impl here, unlike the library's Impl30 from API 30.
        this.impl = new InsetsAnimationBase(typeMask, interpolator, durationMillis);
    }
}
