// Stands for androidx.compose.foundation.BorderStroke.
package n;

public final class p_2 {
    public final float width;
    public final x0.l0_2 brush;

    public p_2(float width, x0.l0_2 brush) {
        this.width = width;
        this.brush = brush;
    }
}
