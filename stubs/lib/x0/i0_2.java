// Stands for androidx.compose.ui.graphics.Shadow: color (a), offset (b_3), blurRadius (c).
package x0;

public final class i0_2 {
    public final long a;
    public final long b_3;
    public final float c;

    public i0_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b_3 = offset;
        this.c = blurRadius;
    }
}
