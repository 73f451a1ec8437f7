// Stands for androidx.compose.ui.graphics.Color's Color(Long) under a readable name.
package app.graphics;

public final class Color {
    private Color() {
    }

    public static long of(long argb) {
        return x0.f0_2.d(argb);
    }
}
