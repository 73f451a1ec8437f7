// Stands for androidx.compose.ui.geometry.Offset (boxed): x's float bits high, y's low.
package w0;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
