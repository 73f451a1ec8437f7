/*
 * Adapts the platform insets-animation callback to the app's InsetsAnimationCallback. Each
 * platform animation is mapped to one InsetsAnimation through animationMap. The entry is created
 * on first sight, whether that is onPrepare, onStart or onProgress, and removed in onEnd. onStart
 * converts the bounds in both directions around the app callback. onProgress copies each running
 * animation's fraction into its wrapper, then hands the app callback a reused read-only list.
 */
package app.insets;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import app.animation.InsetsAnimationBounds;
import app.draw.BoundsCompat;
import app.text.Insets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {

    public final InsetsAnimationCallback callback;
    /**
     * Keyed by the platform animation object so every callback for one animation reaches the same
     * state; entries live from first sighting until onEnd.
     */
    public final HashMap<WindowInsetsAnimation, InsetsAnimation>
        animationMap = new HashMap<>();
    /**
     * Refilled on every onProgress instead of reallocated; runningAnimations is a read-only view
     * of it, so the app callback always sees the current frame's contents.
     */
    public ArrayList<InsetsAnimation> animationList;
    public List<InsetsAnimation> runningAnimations;

    public InsetsAnimationCallbackAdapter(InsetsAnimationCallback callback) {
        // The app callback's dispatchMode is handed to the platform superclass.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    /**
     * Returns the cached wrapper or creates one; the wrapper's impl is only assigned when the SDK
     * is at least R.
     */
    public final InsetsAnimation wrapAnimation(WindowInsetsAnimation animation) {
        InsetsAnimation state = animationMap.get(animation);
        if (state == null) {
            state = new InsetsAnimation(0, null, 0L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                state.impl = new InsetsAnimationWrapper(animation);
            }
            animationMap.put(animation, state);
        }
        return state;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimation animState = wrapAnimation(animation);
        InsetsAnimationBounds animBounds = new InsetsAnimationBounds(bounds);
        animBounds = callback.onStart(animState, animBounds);
        BoundsCompat.prepare();
        // The app callback's returned bounds are cast to Insets and converted back to platform
        // insets to build the platform result.
        return BoundsCompat.create(((Insets) animBounds.lower).toPlatformInsets(), ((Insets) animBounds.upper).toPlatformInsets());
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        InsetsAnimation animState = wrapAnimation(animation);
        callback.onEnd(animState);
        // Removing the entry after notifying keeps the map from growing; a later callback for the
        // same object would get fresh state.
        animationMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        wrapAnimation(animation);    // cache is ready
        callback.onPrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        // The list is created lazily, sized to the first frame's animation count, and the view is
        // created once alongside it.
        if (this.animationList == null) {
            this.animationList = new ArrayList<>(runningAnimations.size());
            this.runningAnimations = Collections.unmodifiableList(animationList);
        } else {
            animationList.clear();
        }

        // Iterate in the reversed order
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = runningAnimations.get(i);
            InsetsAnimation animState = wrapAnimation(animation);
            float fraction = animation.getFraction();
            animState.impl.setFraction(fraction);
            animationList.add(animState);
        }

        // Wrapped with a null view, unlike the applier, which passes its view.
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.wrap(insets, null);
        insetsCompat = callback.onProgress(insetsCompat, this.runningAnimations);
        return insetsCompat.toWindowInsets();
    }

}
