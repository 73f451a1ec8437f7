// Stands for androidx.compose.ui.unit.Dp; isEqual is equals on the raw floats.
package app.unit;

public final class Dp {
    private Dp() {
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
