// Stands for androidx.core.view.WindowInsetsAnimationCompat.Impl30: the fraction and duration are the
// platform animation's.
package app.insets;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public float getFraction() {
        return animation.getFraction();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public long getDurationMillis() {
        return animation.getDurationMillis();
    }
}
