// Stands for androidx.compose.ui.graphics.Color (the boxed value class) and its constants.
package x0;

public class q_2 {
    /** Gray, the neutral container of disabled buttons. */
    public static final long c = f0_2.d(0xFF888888L);
    /** White */
    public static final long d = f0_2.d(0xFFFFFFFFL);
    /** Red */
    public static final long e = f0_2.d(0xFFFF0000L);
    /** Black */
    public static final long h = f0_2.d(0xFF000000L);
    /** Unspecified */
    public static final long UNSPECIFIED = 16L;

    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    /** copy(alpha) */
    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return f0_2.d((a << 24) | (argb & 0xFFFFFFL));
    }

    /** The ARGB int of a packed colour, or the fallback for Unspecified. */
    public static int argb(long color, int fallback) {
        return color == UNSPECIFIED || color == 0L ? fallback : (int) (color >>> 32);
    }
}
