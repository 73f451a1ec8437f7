// Stands for androidx.core.view.WindowInsetsAnimationCompat.Impl (the pre-API-30 Impl21): type mask,
// interpolator, duration and the current fraction.
package app.insets;

import android.view.animation.Interpolator;

public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(getFraction()) : getFraction();
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
