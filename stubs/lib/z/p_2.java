// Stands for the lazy getLineForOffset(offset) lambda of SelectionAdjustment (a Function0).
package z;

public final class p_2 implements kotlin.jvm.functions.Function0<Object> {
    private final e2.j_2 info;
    private final int offset;

    public p_2(e2.j_2 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((z1.k0_2) info.e).e(offset);
    }
}
