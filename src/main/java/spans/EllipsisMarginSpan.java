/*
 * Takes no leading margin. Only on the layout's last line, and only when that line is ellipsized,
 * it shifts the canvas horizontally by the line's leading plus trailing padding as Closer reports
 * them.
 */
package spans;

import platform.LogSink;
import platform.Platform;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import util.Closer;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
   @Override
   public final int getLeadingMargin(boolean first) {
      return 0;
   }

  @Override
  public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (layout != null) {
         if (paint != null) {
            // The line is found from the span's start offset, and only the final line of the
            // layout is handled.
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
               LogSink
                      debug = Platform.instance;
               if (layout.getEllipsisCount(line) > 0) {
                  // Shift the ellipsized last line by its start and end padding
                  float leadingPadding = Closer.leadingPadding(layout, line, paint);
                  float offset = Closer.trailingPadding(layout, line, paint) + leadingPadding;
                  // When the combined padding is zero, the canvas is left unchanged.
                  if (offset == 0.0F) {
                     return;
                  }

                  canvas.translate(offset, 0.0F);
                  return;
               }
            }

         }
      }
   }
}
