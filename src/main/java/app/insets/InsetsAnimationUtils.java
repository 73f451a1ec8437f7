/*
 * Walks a view tree to deliver insets-animation events to the callbacks stored on views. Each
 * dispatch method reads a view's callback from its tag, invokes it, then recurses into ViewGroup
 * children in index order. In dispatchPrepare, dispatchProgress and dispatchStart, a callback with
 * dispatchMode 0 ends descent into that subtree. dispatchInsets keeps walking every descendant but
 * stops calling onPrepare below such a callback. The class also holds the shared interpolators
 * that the applier picks from.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.animation.InsetsAnimationBounds;
import app.interpolator.FallingInterpolator;

import com.ixrenor.mce.R;

import java.util.List;

public final class InsetsAnimationUtils extends InsetsAnimationBase {

    /**
     * The curve runs from (0,0) to (1,1) with control points (0,1.1) and (0,1). Its y climbs fast
     * and rises slightly above 1 before settling: near t=0.8 the curve's y is about 1.0016.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final FallingInterpolator FALLING_INTERPOLATOR = new FallingInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public InsetsAnimationUtils(int types, Interpolator interpolator, long durationMillis) {
        super(types, interpolator, durationMillis);
    }

    /**
     * Each callback reached gets onEnd with the animation before any descent into its children.
     */
    public static void dispatchPrepare(InsetsAnimation animation, View view) {
        InsetsAnimationCallback currentCallback = getCallback(view);
        if (currentCallback != null) {
            currentCallback.onEnd(animation);

            // dispatchMode 0 means this callback's children are not visited.
            if (currentCallback.dispatchMode == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchPrepare(animation, vg.getChildAt(i));
            }
        }
    }

    /**
     * stopDispatching only suppresses onPrepare. Traversal still covers the whole subtree, so
     * every callback records these insets.
     */
    public static void dispatchInsets(View view, InsetsAnimation animation, WindowInsets insets, boolean stopDispatching) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The applier compares against this value to skip insets it has already dispatched.
            callback.lastWindowInsets = insets;
            if (!stopDispatching) {
                callback.onPrepare();
                // Children of a callback with dispatch mode 0 are not prepared
                stopDispatching = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchInsets(vg.getChildAt(i), animation, insets, stopDispatching);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List<InsetsAnimation> animationList) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The callback's returned insets replace the value passed to its descendants, so a
            // parent can alter what children receive. Siblings all get the parent's result.
            insets = callback.onProgress(insets, animationList);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchProgress(vg.getChildAt(i), insets, animationList);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, InsetsAnimationBounds bounds) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // onStart's returned bounds are ignored here. Every callback in the subtree receives
            // the same bounds object.
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchStart(vg.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Returns null when the tag is missing or holds anything other than a WindowInsetsApplier.
     */
    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return (tag instanceof WindowInsetsApplier) ? ((WindowInsetsApplier) tag).callback : null;
    }

}
