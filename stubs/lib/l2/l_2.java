// Stands for androidx.compose.ui.unit.IntSize (packed width << 32 | height): equals (a) and toString (b).
package l2;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
