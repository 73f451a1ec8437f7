// Stands for R8's merged outlines of IndentationFixSpan's getEllipsizedLeftPadding /
// getEllipsizedRightPadding and IntSize.toSize.
package util;

import android.graphics.Paint;
import android.text.Layout;

public final class Closer {
    private Closer() {
    }

    /** Layout.getEllipsizedLeftPadding(line, paint): an LTR line that starts left of 0. */
    public static float leadingPadding(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0) return 0f;
        float horizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = horizontal - lineLeft + paint.measureText("\u2026");
        return Math.abs(lineLeft) + (layout.getWidth() - length) / divisor(layout, line);
    }

    /** Layout.getEllipsizedRightPadding(line, paint): an RTL line that ends right of the width. */
    public static float trailingPadding(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.getWidth() >= lineRight) return 0f;
        float horizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = lineRight - horizontal + paint.measureText("\u2026");
        return layout.getWidth() - lineRight - (layout.getWidth() - length) / divisor(layout, line);
    }

    private static int divisor(Layout layout, int line) {
        return layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
    }

    public static long toSize(long intSize) {
        return app.intsize.IntSizes.toSize(intSize);
    }
}
