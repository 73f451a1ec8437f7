// Stands for androidx.compose.ui.geometry.Size(width, height): two floats packed width-high.
package app.geometryutil;

public final class SizeFactory {
    private SizeFactory() {
    }

    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
