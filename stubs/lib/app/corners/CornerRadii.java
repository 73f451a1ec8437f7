// Stands for CornerRadius shrunk by a stroke: each of x and y less the value, not below 0.
package app.corners;

public final class CornerRadii {
    private CornerRadii() {
    }

    public static long shrink(long radius, float value) {
        return app.geometryutil.SizeFactory.size(Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - value),
                Math.max(0f, Float.intBitsToFloat((int) radius) - value));
    }
}
