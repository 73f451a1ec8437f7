// Stands for androidx.compose.ui.unit.IntSize(width, height) and IntSize.toSize().
package app.intsize;

public final class IntSizes {
    private IntSizes() {
    }

    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long toSize(long intSize) {
        return app.geometryutil.SizeFactory.size((int) (intSize >> 32), (int) intSize);
    }
}
