// Stands for androidx.core.view.OneShotPreDrawListener: runs the runner on the next pre-draw, once.
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class InsetsAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private final Runnable runner;
    private ViewTreeObserver observer;

    public InsetsAttachListener(View view, AnimationRunner runner) {
        this.view = view;
        this.runner = runner;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        runner.run();
        return true;
    }

    private void removeListener() {
        (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
