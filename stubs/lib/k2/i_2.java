// Stands for androidx.compose.ui.text.style.LineHeightStyle (alignment a, trim b).
package k2;

public final class i_2 {
    public final float a;
    public final int b;

    public i_2(float alignment, int trim) {
        this.a = alignment;
        this.b = trim;
    }
}
