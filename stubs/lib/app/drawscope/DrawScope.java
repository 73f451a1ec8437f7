// Stands for androidx.compose.ui.graphics.drawscope.DrawScope: size and center come from its
// DrawContext; drawRect$default and drawPath$default draw on the context's Android canvas. A mask bit
// set keeps that parameter's default; the one non-default blend mode R8 folded in is Clear.
package app.drawscope;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.drawcontext.DrawContext;
import app.geometry.Sizes;
import app.geometryutil.SizeFactory;
import app.graphics.AndroidCanvas;
import app.graphics.AndroidPath;
import app.graphics.SolidColor;

public interface DrawScope extends app.unit.Density {
    DrawContext getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        long size = getSize();
        return SizeFactory.size(Sizes.width(size) / 2f, Sizes.height(size) / 2f);
    }

    /** drawRect$default(color, topLeft = 0, size, ...): bit 2 default size, bit 6 default blend mode */
    static void drawRectDefault(DrawScope scope, long color, long size, int mask) {
        long rectSize = (mask & 4) != 0 ? scope.getSize() : size;
        // Always a fill with no extra alpha here; Compose's drawRect also applies its alpha and
        // style arguments.
        canvas(scope).drawRect(0f, 0f, Sizes.width(rectSize), Sizes.height(rectSize), paint(color, (mask & 64) == 0));
    }

    /** drawPath$default(path, brush, alpha, style, ...): bit 2 default alpha, bit 3 default style, bit 5 default blend mode */
    static void drawPathDefault(DrawScope scope, AndroidPath path, SolidColor brush, float alpha, Stroke style, int mask) {
        Paint paint = paint(brush != null ? brush.value : app.graphics.Color.MASK_COLOR, (mask & 32) == 0);
        if ((mask & 4) == 0) paint.setAlpha(Math.round(alpha * paint.getAlpha()));
        // Only width and miter reach the paint; the stroke's cap and join are ignored here,
        // whereas Compose applies them too.
        if ((mask & 8) == 0 && style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
        }
        canvas(scope).drawPath(path.internalPath, paint);
    }

    private static android.graphics.Canvas canvas(DrawScope scope) {
        return ((AndroidCanvas) scope.getDrawContext().getCanvas()).internalCanvas;
    }

    private static Paint paint(long color, boolean clear) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.toArgb(color));
        if (clear) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
