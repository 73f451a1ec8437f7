// Stands for androidx.compose.ui.graphics.colorspace.ColorSpaces; OKLAB is Oklab, which Android keeps
// behind a feature flag, so its colors are converted here to linear extended sRGB (Ottosson's matrices).
package app.colorspace;

public final class ColorSpaces {
    /**
     * OKLAB wraps no Android space here, unlike Compose, whose ColorSpaces.Oklab is a full color
     * space.
     */
    public static final ColorSpace OKLAB = new ColorSpace(null);

    private ColorSpaces() {
    }

    /** Oklab (L, a, b) to linear sRGB (r, g, b). */
    public static float[] oklabToLinearSrgb(float lightness, float a, float b) {
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3);
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3);
        return new float[]{
                (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s)};
    }
}
