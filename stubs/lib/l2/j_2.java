// Stands for androidx.compose.ui.unit.IntOffset (packed x << 32 | y): equals (a) and toString (d).
package l2;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
