// Stands for a ComposeUiNode setter (Function2<ComposeUiNode, T, Unit>) applied by Updater.set.
package p1;

import androidx.compose.ui.node.LayoutNode;

public final class h_2 {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int POLICY = 2;
    static final int HASH = 3;

    private final int what;

    h_2(int what) {
        this.what = what;
    }

    /**
     * LOCALS and HASH change nothing here; the library's setters store them on the node.
     */
    public void apply(LayoutNode node, Object value) {
        if (what == MODIFIER) {
            node.modifier = (q0.p_2) value;
        } else if (what == POLICY) {
            node.policy = value;
            if (value instanceof r.t_2) node.kind = LayoutNode.COLUMN;
            else if (value instanceof r.n0_2) node.kind = LayoutNode.ROW;
            else node.kind = LayoutNode.BOX;
        }
    }
}
