// Stands for androidx.compose.ui.unit.TextUnit (boxed): the unit type in the high 32 bits, the value's
// float bits in the low 32; c is Unspecified.
package l2;

public final class o_2 {
    public static final long c = 0L;

    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    /** The unit type of a packed TextUnit. */
    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value of a packed TextUnit. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
