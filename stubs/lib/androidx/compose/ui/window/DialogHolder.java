// Stands for androidx.compose.ui.window.DialogWrapper: the android.app.Dialog a Dialog composable shows
// while its group lives. Its content is composed into a "dialog" node, which the host renders into the
// dialog's window instead of the screen.
package androidx.compose.ui.window;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewRenderer;
import kotlin.jvm.functions.Function0;

public final class DialogHolder implements RememberObserver {
    private final Dialog dialog;
    private final FrameLayout root;
    private Function0 onDismissRequest;

    private DialogHolder(Context context) {
        dialog = new Dialog(context);
        root = new FrameLayout(context);
        dialog.setContentView(root);
        // Touches outside never request dismissal and back always does, in this stub; a Compose
        // Dialog decides both from DialogProperties, which by default dismiss on either.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onDismissRequest.invoke();
                return true;
            }
            return false;
        });
    }

    /** Remembers the dialog in the current group and composes its content under a dialog node. */
    public static void compose(e0.s_2 composer, Function0 onDismissRequest, Runnable content) {
        Object holder = composer.K();
        if (holder == e0.l_2.a) {
            holder = new DialogHolder((Context) composer.j(AndroidCompositionLocals_androidKt.b));
            composer.e0(holder);
        }
        ((DialogHolder) holder).onDismissRequest = onDismissRequest;
        LayoutNode node = new LayoutNode("dialog");
        node.extra = holder;
        composer.pushNode(node);
        content.run();
        composer.popNode();
    }

    public Dialog dialog() {
        return dialog;
    }

    /** Called by the host after each pass with the dialog node. */
    public void render(LayoutNode node) {
        ViewRenderer.render(root, node.children);
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }
}
