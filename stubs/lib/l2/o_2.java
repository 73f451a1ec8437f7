// Stands for androidx.compose.ui.unit.TextUnit (boxed a; unit type in bits 32-39, value's float bits
// below): c is Unspecified, a(x, y) equals, c(x) the value and b(x) the raw unit type.
package l2;

public final class o_2 {
    public static final long c = 0x7FC00000L;

    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }
}
