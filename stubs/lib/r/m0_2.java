// Stands for RowKt.rowMeasurePolicy.
package r;

public final class m0_2 {
    private m0_2() {
    }

    public static n0_2 a(b_2 arrangement, q0.g_2 alignment, e0.s_2 composer, int changed) {
        return new n0_2(arrangement, alignment);
    }
}
