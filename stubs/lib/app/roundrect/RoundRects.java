// Stands for RoundRect.isSimple: all four radii equal, and each round (x == y).
package app.roundrect;

public final class RoundRects {
    private RoundRects() {
    }

    public static boolean isSimple(app.geometry.RoundRect rect) {
        long r = rect.topLeftRadius;
        return Float.intBitsToFloat((int) (r >> 32)) == Float.intBitsToFloat((int) r)
                && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
