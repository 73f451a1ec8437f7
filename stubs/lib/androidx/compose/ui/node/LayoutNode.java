// Stands for androidx.compose.ui.node.LayoutNode: one node of the tree a composition pass emits,
// which platform.ComposeHostView turns into Android views.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public static final String COLUMN = "column";
    public static final String ROW = "row";
    public static final String BOX = "box";

    /** column, row, box, text, button, card, progress, image, spacer, textfield, dialog, ... */
    public String kind = BOX;
    /** The measure policy the layout set (r.t_2, r.n0_2, n1.l0_2), which also decides the kind. */
    public Object policy;
    public q0.p_2 modifier;
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;

    // Properties of the leaf and container kinds.
    public String text;
    public long color = 16L;
    public long background = 16L;
    public long contentColor = 16L;
    public float fontSizeSp;
    public int fontWeight = 400;
    public boolean underline;
    public boolean centered;
    public float lineHeightSp;
    public int maxLines = Integer.MAX_VALUE;
    /** TextOverflow.Ellipsis: a text cut at maxLines ends with an ellipsis. */
    public boolean ellipsis;
    public float cornerDp;
    public float borderDp;
    public long borderColor = 16L;
    public boolean enabled = true;
    public Function0 onClick;
    public Object painter;
    public String contentDescription;
    /** A button's horizontal content padding: 24 for Button, 12 for TextButton, 0 for IconButton. */
    public float contentPaddingDp;
    /** Extra state a kind carries: a text field's state, a dialog's holder. */
    public Object extra;

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public void add(LayoutNode child) {
        child.parent = this;
        children.add(child);
    }
}
