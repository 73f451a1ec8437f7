// Stands for the non-clickable material3 Surface; mask slots: 0 modifier, 1 shape, 2 color,
// 3 contentColor, 6 border, 7 content.
package b0;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Nodes;

public final class l2_2 {
    private l2_2() {
    }

    public static void a(q0.p_2 modifier, u.d_2 shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, n.p_2 border, m0.d_2 content, e0.s_2 composer, int changed,
                         int defaults) {
        LayoutNode node = new LayoutNode("surface");
        node.modifier = (defaults & 1) != 0 || modifier == null ? q0.m_2.a : modifier;
        node.cornerDp = (defaults & 2) != 0 || shape == null ? 0 : shape.radiusDp();
        node.background = (defaults & 4) != 0 ? ((j0_2) composer.j(l0_2.a)).surface : color;
        if ((defaults & 64) == 0 && border != null) {
            node.borderDp = border.width;
            node.borderColor = border.brush.a;
        }
        long saved = Nodes.open(composer, node, (defaults & 8) != 0 ? 16L : contentColor);
        content.invoke(composer, 0);
        Nodes.close(composer, saved);
    }
}
