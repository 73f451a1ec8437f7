// Stands for a merged draw lambda, kind 1: drawRect(brush, topLeft, size, style = Fill or Stroke).
package app.animation;

import app.drawscope.DrawStyle;
import app.drawscope.Stroke;
import app.graphics.SolidColor;
import kotlin.jvm.functions.Function1;

public final class RectDrawLambda implements Function1 {
    public final SolidColor brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;
    public final int kind;

    public RectDrawLambda(SolidColor brush, long topLeft, long size, DrawStyle style, int kind) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Only a Stroke's width is applied and the paint has no anti-aliasing; Compose
        // anti-aliases and also applies cap, join, miter and path effect.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(android.graphics.Color.toArgb(brush.value));
        if (style instanceof Stroke) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(((Stroke) style).width);
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        ((app.graphics.AndroidCanvas) ((app.drawscope.DrawScope) scope).getDrawContext().getCanvas()).internalCanvas.drawRect(left, top,
                left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint);
        return kotlin.Unit.INSTANCE;
    }
}
