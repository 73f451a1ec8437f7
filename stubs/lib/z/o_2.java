// Stands for the lazy snapToWordBoundary lambda of SelectionAdjustment: the end of the offset's word
// that is not the other handle's offset, else the end nearer the offset in the handle's direction.
package z;

public final class o_2 implements kotlin.jvm.functions.Function0<Object> {
    private final e2.j_2 info;
    private final int offset;
    private final int otherOffset;
    private final b.r_2 layout;

    /**
     * currentLine is ignored here, while Compose uses it to keep a word that spans lines within
     * the handle's line.
     */
    public o_2(e2.j_2 info, int offset, int otherOffset, b.r_2 layout, kotlin.Lazy currentLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        long word = ((z1.k0_2) info.e).k(offset);
        int start = (int) (word >> 32);
        int end = (int) word;
        if (start == otherOffset) return info.a(end);
        if (end == otherOffset) return info.a(start);
        int threshold = (start + end) / 2;
        boolean towardsStart = layout.b ^ layout.a() == 1;
        return info.a(towardsStart ? (offset <= threshold ? start : end) : (offset >= threshold ? end : start));
    }
}
