package spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import checks.Assertions;

/**
 * Sets line ascent and descent from a target line height. The first line may keep the font's
 * ascent and the last line may keep its descent.
 */
public final class TrimLineHeightSpan implements LineHeightSpan {
   public final float lineHeight;
   public final int lastLine;
   public final boolean trimFirstLine;
   public final boolean trimLastLine;
   public final float topRatio;
  public final boolean clampToFont;
 public int  ascentDiff;
   public int descentDiff;
   public int adjustedAscent;
   public int originalAscent;
   public int originalDescent;
   public int adjustedDescent;

   public TrimLineHeightSpan(float lineHeight, int lastLine, boolean trimFirstLine, boolean trimLastLine, float topRatio, boolean clampToFont) {
      super();
      this.lineHeight = lineHeight;
      this.lastLine = lastLine;
      this.trimFirstLine = trimFirstLine;
      this.trimLastLine = trimLastLine;
      this.topRatio = topRatio;
    this.clampToFont = clampToFont;
      // MIN_VALUE means "not computed yet". The values are computed on the first chooseHeight call
      // that gets past the skip check and reused for every later line.
      this.adjustedAscent = Integer.MIN_VALUE;
      this.originalAscent = Integer.MIN_VALUE;
      this.originalDescent = Integer.MIN_VALUE;
      this.adjustedDescent = Integer.MIN_VALUE;
      // topRatio must be in 0..1 or exactly -1. NaN fails both tests.
      if (!(0.0F <= this.topRatio && this.topRatio <= 1.0F)) {
         if (this.topRatio != -1.0F) {
            Assertions.failCheck("topRatio should be in [0..1] range or -1");
         }

      }
   }


   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int top, int height, Paint.FontMetricsInt fm) {
      int fontHeight = fm.descent - fm.ascent;
      // A zero or negative font height leaves the metrics untouched.
      if (fontHeight > 0) {
         boolean isFirstLine = start == 0;
         // lastLine is compared against the end text offset, not a line index.
         boolean isLastLine = end == this.lastLine;
         boolean isSingleLine;
         if (isFirstLine && isLastLine) {
            isSingleLine = true;
         } else {
            isSingleLine = false;
         }

         boolean skip;
         // A single line with both edges trimmed keeps the font's own metrics.
         if (isSingleLine && this.trimFirstLine && this.trimLastLine) {
            skip = true;
         } else {
            skip = false;
         }

         if (!skip) {
            int ceiledLineHeight;
if (this.adjustedAscent == Integer.MIN_VALUE) {
   ceiledLineHeight = (int) (float) Math.ceil(lineHeight);
               int diff = ceiledLineHeight - fontHeight;
               // For very small line heights (diff is zero or negative), centering the font is not possible.
               if (clampToFont && diff <= 0) {
                  // Instead, we set ascentDiff and descentDiff to zero, i.e. not applying any adjustments.
                  originalAscent = fm.ascent;
                  originalDescent = fm.descent;
                  adjustedAscent = originalAscent;
                  adjustedDescent = originalDescent;
                  ascentDiff = 0;
                  descentDiff = 0;
               } else {
                  // The fraction of blank space that appears above the glyphs.
                  // A topRatio of -1 takes the fraction from the font's own ascent.
                  float topFraction = topRatio != -1f ? topRatio : Math.abs(fm.ascent) / (float)(fm.descent - fm.ascent);
                  int allocatedInMargin;
                  if (diff <= 0) {
                     // Negative diff means the desired line height is smaller than the linespace of the default font.
                     allocatedInMargin = (int)(float)Math.ceil(diff * topFraction);
                  } else {
                     // Positive diff: the bottom share of the extra space goes below the descent.
                     allocatedInMargin = (int)(float)Math.ceil((float)diff * (1 - topFraction));
                  }
                  originalDescent = fm.descent + allocatedInMargin;
                  originalAscent = originalDescent - ceiledLineHeight;
                  adjustedAscent = trimFirstLine ? fm.ascent : originalAscent;
                  adjustedDescent = trimLastLine ? fm.descent : originalDescent;
                  // How much the trimming removed at each edge; zero when that edge is not
                  // trimmed.
                  ascentDiff = fm.ascent - adjustedAscent;
                  descentDiff = adjustedDescent - fm.descent;

                 }
            }

            // Each line gets the untrimmed values unless it is the first line or ends at lastLine.
            fm.ascent = start == 0 ? adjustedAscent : originalAscent;
            fm.descent = end == this.lastLine ? this.adjustedDescent : this.originalDescent;
         }
      }
   }
}
