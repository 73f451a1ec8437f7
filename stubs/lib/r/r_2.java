// Stands for ColumnKt.columnMeasurePolicy.
package r;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(d_2 arrangement, q0.f alignment, e0.s_2 composer, int changed) {
        return new t_2(arrangement, alignment);
    }
}
