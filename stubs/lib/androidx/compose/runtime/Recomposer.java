// Stands for androidx.compose.runtime.Recomposer: after any state change it recomposes the whole tree
// from the root, posted to the main Looper and never re-entrant, then hands the node tree to the host.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Recomposer {
    private static final List<Recomposer> LIVE = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final app.home.Composer composer = new app.home.Composer(this);
    private final Consumer<LayoutNode> renderer;
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    public Recomposer(Consumer<LayoutNode> renderer) {
        this.renderer = renderer;
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    public app.home.Composer composer() {
        return composer;
    }

    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Every live composition recomposes soon; called by state writes from any thread. */
    public static void invalidateAll() {
        List<Recomposer> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (Recomposer recomposer : live) recomposer.invalidate();
    }

    public synchronized void invalidate() {
        if (scheduled || disposed) return;
        scheduled = true;
        // Posted as a plain Looper message; Compose's Recomposer instead waits for the next frame
        // from its frame clock.
        handler.post(this::recompose);
    }

    @SuppressWarnings("unchecked")
    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null) return;
        if (composing) {
            invalidate();
            return;
        }
        composing = true;
        LayoutNode root = new LayoutNode(LayoutNode.BOX);
        List<Runnable> after;
        try {
            composer.beginPass(root);
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 1);
        } finally {
            after = composer.endPass();
            composing = false;
        }
        renderer.accept(root);
        for (Runnable effect : after) effect.run();
    }

    public void dispose() {
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        composer.disposeAll();
    }
}
