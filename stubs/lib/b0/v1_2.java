// Stands for CircularProgressIndicator (indeterminate); mask slots: 0 modifier, 1 color, 2 stroke.
package b0;

import androidx.compose.ui.node.LayoutNode;

public final class v1_2 {
    private v1_2() {
    }

    public static void a(q0.p_2 modifier, long color, float strokeWidth, long trackColor, int cap,
                         e0.s_2 composer, int changed, int defaults) {
        LayoutNode node = new LayoutNode("progress");
        node.modifier = (defaults & 1) != 0 || modifier == null ? q0.m_2.a : modifier;
        node.color = (defaults & 2) != 0 ? ((j0_2) composer.j(l0_2.a)).primary : color;
        composer.currentNode().add(node);
    }
}
