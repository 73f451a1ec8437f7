// Stands for androidx.interpolator.view.animation.FastOutLinearInInterpolator: the (0.4, 0, 1, 1) curve.
package app.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class FallingInterpolator implements Interpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
