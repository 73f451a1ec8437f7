// Stands for androidx.compose.ui.platform.ComposeView: hosts a composition, provides the Android
// composition locals, and shows each pass's node tree as ordinary views. As Scaffold does for an
// edge-to-edge window, it keeps its content clear of the system bars and the keyboard, following inset
// animations through the insets fragments.
package platform;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.List;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewRenderer;

public class ComposeHostView extends FrameLayout {
    private Recomposer recomposer;

    public ComposeHostView(Context context) {
        super(context);
        app.insets.InsetsAnimationCallback follower = new app.insets.InsetsAnimationCallback(1) {
            @Override
            public app.insets.WindowInsetsCompat onProgress(app.insets.WindowInsetsCompat insets,
                    List<app.insets.InsetsAnimation> runningAnimations) {
                pad(insets);
                return insets;
            }
        };
        if (Build.VERSION.SDK_INT >= 30) {
            setWindowInsetsAnimationCallback(new app.insets.InsetsAnimationCallbackAdapter(follower));
        } else {
            app.insets.WindowInsetsApplier applier = new app.insets.WindowInsetsApplier(this, follower);
            setTag(com.ixrenor.mce.R.id.tag_window_insets_animation_callback, applier);
            setOnApplyWindowInsetsListener(applier);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        pad(app.insets.WindowInsetsCompat.wrap(insets, this));
        return insets;
    }

    /** Pads by the system bars (statusBars | navigationBars) and, below them, the keyboard (ime). */
    private void pad(app.insets.WindowInsetsCompat insets) {
        app.text.Insets bars = insets.impl.getInsets(1 | 2);
        app.text.Insets ime = insets.impl.getInsets(8);
        setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
    }

    /**
     * Ignored here; ComposeView composes under the given parent context instead.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        if (recomposer == null) {
            recomposer = new Recomposer(root -> ViewRenderer.render(this, root.children));
            e0.s_2 composer = recomposer.composer();
            Context context = getContext();
            composer.provide(AndroidCompositionLocals_androidKt.b, context);
            composer.provide(AndroidCompositionLocals_androidKt.f, this);
            composer.provide(AndroidCompositionLocals_androidKt.a, getResources().getConfiguration());
            // Lifecycle and view-model owners come from the context here; ComposeView takes them
            // from the view tree and fails without a lifecycle owner.
            if (context instanceof androidx.lifecycle.LifecycleOwner) {
                composer.provide(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), context);
            }
            if (context instanceof b.m_2) {
                composer.provide(AndroidCompositionLocals_androidKt.VIEW_MODEL_STORE_OWNER, context);
            }
        }
        recomposer.setContent(content);
    }

    /** Like a composition filling the space it is offered: the host takes all of it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    /** Recomposes now instead of on the next main-Looper turn. */
    public void recomposeNow() {
        if (recomposer != null) recomposer.recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recomposer != null) {
            recomposer.dispose();
            recomposer = null;
        }
    }
}
