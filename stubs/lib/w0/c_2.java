// Stands for androidx.compose.ui.geometry.Offset (boxed) under R8's renamed name; a is its packed
// value and c(x, y) equals.
package w0;

public class c_2 extends app.geometry.Offset {
    public final long a;

    public c_2(long packed) {
        super(packed);
        this.a = packed;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
