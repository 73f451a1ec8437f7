// Stands for androidx.compose.ui.graphics.Color's Color(Long) under a readable name, and for the boxed
// Color (x0.q_2 is its other name).
package app.graphics;

public final class Color extends x0.q_2 {
    /** The fill of DrawScopeLambda.clearDraw; the library's value is not recoverable, so black. */
    public static final long OVERLAY_COLOR = x0.f0_2.d(0xFF000000L);
    /** Color.Black, which the border cache clears with. */
    public static final long MASK_COLOR = x0.f0_2.d(0xFF000000L);

    /** The boxed value class's packed color (a, under R8's name). */
    public final long value;

    private Color() {
        this(0L);
    }

    public Color(long value) {
        super(value);
        this.value = value;
    }

    public static long of(long argb) {
        return x0.f0_2.d(argb);
    }

    /** Color.convert(colorSpace) */
    public static long convert(long color, app.colorspace.ColorSpace colorSpace) {
        // Compose also converts into Oklab; here OKLAB hands a null space to Android.
        return android.graphics.Color.convert(color, colorSpace.space);
    }
}
