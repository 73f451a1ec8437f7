// Stands for ColumnMeasurePolicy: vertical arrangement and horizontal alignment.
package r;

public final class t_2 {
    public final d_2 arrangement;
    public final q0.f alignment;

    t_2(d_2 arrangement, q0.f alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
