// Stands for androidx.compose.ui.text.TextStyle (color, fontSize, fontWeight, letterSpacing, lineHeight).
package z1;

public final class n0_2 {
    public final long color;
    public final long fontSize;
    public final d2.l_2 fontWeight;
    public final long lineHeight;

    /**
     * letterSpacing and fontStyle are dropped here, unlike Compose's TextStyle.
     */
    public n0_2(long color, long fontSize, d2.l_2 fontWeight, long letterSpacing, int fontStyle, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
