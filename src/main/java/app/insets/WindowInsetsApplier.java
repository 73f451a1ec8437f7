/*
 * Listens for insets applied to a view and turns a change between consecutive insets into an
 * app-driven animation. It keeps the previous insets and compares each new set per type bit. When
 * something differs, it builds an InsetsAnimation with a 160 ms ValueAnimator and bounds spanning
 * old and new values. It prepares callbacks in the subtree, then hands a runner to a listener
 * registered for pre-draw and attach-state events. Every path ends the same way: the insets are
 * returned unchanged if the view carries the on-apply-listener tag, otherwise the view's own
 * onApplyWindowInsets result is returned.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import app.animation.InsetsAnimationBounds;
import app.text.Insets;

import com.ixrenor.mce.R;

import java.util.Objects;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final InsetsAnimationCallback callback;
    /**
     * The insets that the next change is measured against.
     */
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View initView, InsetsAnimationCallback callback) {
        this.callback = callback;
        WindowInsetsCompat rootInsets = ViewInsetsReader.getRootWindowInsets(initView);
        WindowInsetsCompat insetsCopy;
        if (rootInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // A copy of the root insets is taken with a builder chosen by SDK level: API 30+, API
            // 29, or the base builder below that. lastInsets stays null if the view has no root
            // insets yet.
            insetsCopy = (sdkInt >= Build.VERSION_CODES.R ? new InsetsBuilderApi30(rootInsets) : sdkInt >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
        } else {
            insetsCopy = null;
        }
        this.lastInsets = insetsCopy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, final WindowInsets windowInsets) {
        // Before the first layout, the insets are only recorded so that no animation runs for the
        // initial values.
        if (!view.isLaidOut()) {
            lastInsets = WindowInsetsCompat.wrap(windowInsets, view);
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        final WindowInsetsCompat newInsets = WindowInsetsCompat.wrap(windowInsets, view);
        WindowInsetsImpl newInsetsImpl = newInsets.impl;
        if (lastInsets == null) {
            // Fall back to the current root insets of the view
            lastInsets = ViewInsetsReader.getRootWindowInsets(view);
        }
        // Still null after the fallback: there is nothing to animate from, so the new insets just
        // become the baseline.
        if (lastInsets == null) {
            // This is the very first assignment
            lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }

        InsetsAnimationCallback currentCallback = InsetsAnimationUtils.getCallback(view);
        // Matching insets were already delivered through dispatchInsets, so no second animation
        // starts. lastInsets is deliberately left as it is in this case.
        if (currentCallback != null && Objects.equals(currentCallback.lastWindowInsets, windowInsets)) {
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }

        // Calculate insets change mask
        int changedTypes = 0;

        {
            // Checks the nine bits 1, 2, 4 … 256. Each type whose insets differ sets its bit; if
            // only type 8 changed, changedTypes is 8.
            for (int insetsType = 1; insetsType <= 256; insetsType <<= 1) {
                Insets currentInsets = newInsetsImpl.getInsets(insetsType);
                Insets previousInsets = lastInsets.impl.getInsets(insetsType);
                if (!currentInsets.equals(previousInsets)) {
                    changedTypes |= insetsType;
                }
            }
        }

        // With no difference there is no animation, and lastInsets is not replaced.
        if (changedTypes == 0) {
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        // Bit 8 is the type this code treats as IME.
        final boolean isIme = (changedTypes & 8) != 0;

        // Interpolator selection logic
        Interpolator interpolator = InsetsAnimationUtils.DECELERATE_INTERPOLATOR;
        if (isIme) {
            int currentImeHeight = newInsetsImpl.getInsets(8).bottom;
            int prevImeHeight = lastInsets.impl.getInsets(8).bottom;
            // A growing bottom, for example 0 to 800, uses the overshoot curve. A shrinking or
            // unchanged bottom uses the falling curve.
            interpolator = (currentImeHeight > prevImeHeight) ? InsetsAnimationUtils.OVERSHOOT_INTERPOLATOR : InsetsAnimationUtils.FALLING_INTERPOLATOR;
        }

        final InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, 160L);

        animation.impl.setFraction(0.0f);

        final ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());

        // The combined mask fetches insets for all changed types together, for both the new and
        // the old state.
        Insets from = newInsetsImpl.getInsets(changedTypes);
        Insets fromLastInsets = lastInsets.impl.getInsets(changedTypes);

        // Per side, lower takes the smaller value and upper the larger. For old bottom 0 and new
        // bottom 800, lower.bottom is 0 and upper.bottom is 800.
        final InsetsAnimationBounds animBounds = new InsetsAnimationBounds(
            Insets.of(Math.min(from.left, fromLastInsets.left),
                Math.min(from.top, fromLastInsets.top),
                Math.min(from.right, fromLastInsets.right),
                Math.min(from.bottom, fromLastInsets.bottom)),
            1,
            Insets.of(Math.max(from.left, fromLastInsets.left),
                Math.max(from.top, fromLastInsets.top),
                Math.max(from.right, fromLastInsets.right),
                Math.max(from.bottom, fromLastInsets.bottom)));

        // Prepare the callbacks in the view hierarchy
        InsetsAnimationUtils.dispatchInsets(view, animation, windowInsets, false);

        // Captured before lastInsets is replaced below, so the update listener keeps both
        // endpoints.
        WindowInsetsCompat previousInsets = lastInsets;
        anim.addUpdateListener(new AnimatorUpdateListener(animation, newInsets, previousInsets, changedTypes, view));
        anim.addListener(new AnimatorListenerAdapter(animation, view));

        final AnimationRunner runner = new AnimationRunner(view, animation, animBounds, anim);

        // One object serves as both the pre-draw listener and the attach-state listener, and it
        // owns the runner that holds the animator.
        InsetsAttachListener attachListener = new InsetsAttachListener(view, runner);
        view.getViewTreeObserver().addOnPreDrawListener(attachListener);
        view.addOnAttachStateChangeListener(attachListener);

        // Updated only after setup, so the next change is compared against these insets.
        lastInsets = newInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
}
