// Part of the Compose stand-in: the helpers its components use to add nodes to the tree being built.
package androidx.compose.ui.node;

public final class Nodes {
    private Nodes() {
    }

    /** A text leaf; a colour of 0 or Unspecified takes the surrounding content colour. */
    public static LayoutNode text(e0.s_2 composer, String text, q0.p_2 modifier, long color, float sizeSp, int weight) {
        LayoutNode node = new LayoutNode("text");
        node.text = text;
        node.modifier = modifier;
        node.color = color == 0L || color == 16L ? composer.contentColor : color;
        node.fontSizeSp = sizeSp;
        node.fontWeight = weight;
        composer.currentNode().add(node);
        return node;
    }

    /** Opens a container node and sets the content colour for what is composed inside it. */
    public static long open(e0.s_2 composer, LayoutNode node, long contentColor) {
        composer.pushNode(node);
        long saved = composer.contentColor;
        if (contentColor != 0L && contentColor != 16L) composer.contentColor = contentColor;
        return saved;
    }

    public static void close(e0.s_2 composer, long savedContentColor) {
        composer.contentColor = savedContentColor;
        composer.popNode();
    }

    /** A TextUnit (sp) as packed by v5.g_2.w, or 0 when unspecified. */
    public static float sp(long textUnit) {
        return textUnit == 0L ? 0f : Float.intBitsToFloat((int) textUnit);
    }
}
