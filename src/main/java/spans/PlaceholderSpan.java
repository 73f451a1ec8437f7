/*
 * Reserves space in text and draws nothing. getSize records the paint's font metrics, sets the
 * width and height, and writes adjusted metrics into the line's FontMetricsInt. getHeight and
 * getFontMetrics read what getSize stored, so getSize has to run first.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import checks.Assertions;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
   public int height;
   public int width;
  public boolean laidOut;
   public Paint.FontMetricsInt fontMetrics;

   public final Paint.FontMetricsInt getFontMetrics() {
      // Throws if getSize has not yet stored the metrics.
      Paint.FontMetricsInt metrics = this.fontMetrics;
      if (metrics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
         throw null;
      } else {
         return metrics;
      }
   }

   public final int getHeight() {
      // Before getSize runs, laidOut is false and the check is reported.
      if (this.laidOut) {
         return this.height;
      } else {
         Assertions.failCheck("PlaceholderSpan is not laid out yet.");
         return this.height;
      }
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Descent must be greater than ascent, which means a positive line height.
      if (getFontMetrics().descent <= getFontMetrics().ascent) {
         Assertions.fail("Invalid fontMetrics: line height can not be negative.");
      }

      // Both sizes are the ceiling of zero, so each is 0.
      this.width = (int) (float) Math.ceil(0.0F);
      this.height = (int) (float) Math.ceil(0.0F);
      if (fm != null) {
         fm.ascent = getFontMetrics().ascent;
         fm.descent = getFontMetrics().descent;
         fm.leading = getFontMetrics().leading;
         // Ascent is raised to at least the span height above the baseline; with height 0 and a
         // normal negative ascent, it stays the same.
         if (fm.ascent > -getHeight()) {
            fm.ascent = -getHeight();
         }

         // top and bottom are widened so that they still enclose the adjusted ascent and descent.
         fm.top = Math.min(getFontMetrics().top, fm.ascent);
         fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
      }

      // laidOut was set at the start of getSize, so this returns the width, which is 0.
      if (this.laidOut) {
         return this.width;
      } else {
         Assertions.failCheck("PlaceholderSpan is not laid out yet.");
         return this.width;
      }
   }
}
