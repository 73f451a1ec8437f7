// Stands for SpacerKt.Spacer(modifier).
package r;

import androidx.compose.ui.node.LayoutNode;

public final class c_2 {
    private c_2() {
    }

    public static void a(e0.s_2 composer, q0.p_2 modifier) {
        LayoutNode node = new LayoutNode("spacer");
        node.modifier = modifier;
        composer.currentNode().add(node);
    }
}
