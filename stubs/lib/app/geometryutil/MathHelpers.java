// Stands for Offset(x, y) (packed floats) and coerceIn under R8's outline names.
package app.geometryutil;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static long offset(float x, float y) {
        return SizeFactory.size(x, y);
    }

    public static float clamp(float value, float min, float max) {
        // min above max gives min; coerceIn throws.
        return Math.max(min, Math.min(max, value));
    }
}
