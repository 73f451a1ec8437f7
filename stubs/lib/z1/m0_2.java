// Stands for androidx.compose.ui.text.TextRange, the boxed value class (a is the packed range), with
// min (e) and max (d).
package z1;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
