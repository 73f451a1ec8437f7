// Stands for WindowInsetsAnimationCompat.Impl30's createPlatformBounds (prepare is its class
// initialisation, a no-op here).
package app.draw;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class BoundsCompat {
    private BoundsCompat() {
    }

    public static void prepare() {
    }

    public static WindowInsetsAnimation.Bounds create(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
