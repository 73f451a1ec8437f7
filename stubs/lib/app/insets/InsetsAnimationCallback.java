// Stands for androidx.core.view.WindowInsetsAnimationCompat.Callback: dispatchMode 0 is
// DISPATCH_MODE_STOP, 1 DISPATCH_MODE_CONTINUE_ON_SUBTREE; lastWindowInsets is mDispachedInsets.
package app.insets;

import android.view.WindowInsets;

import java.util.List;

import app.animation.InsetsAnimationBounds;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public WindowInsets lastWindowInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /**
     * Takes no animation here, unlike the library's onPrepare(animation).
     */
    public void onPrepare() {
    }

    public InsetsAnimationBounds onStart(InsetsAnimation animation, InsetsAnimationBounds bounds) {
        return bounds;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimation> runningAnimations);

    public void onEnd(InsetsAnimation animation) {
    }
}
