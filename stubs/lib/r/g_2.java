// Stands for Arrangement.SpacedAligned (spacedBy(dp)), and, with a mode, the fixed arrangements.
package r;

public final class g_2 implements e_2 {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int SPACE_BETWEEN = 2;

    public final float spacing;
    public final int mode;

    public g_2(float spacing) {
        this(spacing, START);
    }

    g_2(float spacing, int mode) {
        this.spacing = spacing;
        this.mode = mode;
    }
}
