// Stands for androidx.compose.foundation.BorderModifierNodeElement: border(width, brush, shape).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements q0.p_2 {
    public final float width;
    public final x0.l0_2 brush;
    public final u.d_2 shape;

    public BorderModifierNodeElement(float width, x0.l0_2 brush, u.d_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
