// Stands for RowMeasurePolicy: horizontal arrangement and vertical alignment.
package r;

public final class n0_2 {
    public final b_2 arrangement;
    public final q0.g_2 alignment;

    n0_2(b_2 arrangement, q0.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
