// Stands for androidx.compose.material3.TextKt.Text(String, ...). R8 dropped three parameters
// (fontStyle, fontFamily, onTextLayout), so the default mask follows the original slots:
// 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 8 textDecoration, 9 textAlign, 10 lineHeight, 11 overflow,
// 13 maxLines.
package b0;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Nodes;

public final class t2 {
    private t2() {
    }

    public static void b(String text, q0.p_2 modifier, long color, long fontSize, d2.l_2 fontWeight,
                         long letterSpacing, k2.l_2 decoration, k2.k_2 align, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object style, e0.s_2 composer,
                         int changed, int changed1, int defaults) {
        LayoutNode node = Nodes.text(composer, text,
                (defaults & 2) != 0 || modifier == null ? q0.m_2.a : modifier,
                (defaults & 4) != 0 ? 16L : color,
                (defaults & 8) != 0 ? 14f : Nodes.sp(fontSize),
                (defaults & 32) != 0 || fontWeight == null ? 400 : fontWeight.d);
        node.underline = (defaults & 256) == 0 && decoration != null && (decoration.a & 1) != 0;
        node.centered = (defaults & 512) == 0 && align != null && align.a == 3;
        node.lineHeightSp = (defaults & 1024) != 0 ? 0f : Nodes.sp(lineHeight);
        node.ellipsis = (defaults & 2048) == 0 && overflow == 2;
        if ((defaults & 8192) == 0 && maxLines > 0) node.maxLines = maxLines;
    }
}
