// Part of the Compose stand-in's host: shows a painterResource image through the painter fragment
// (painter.BitmapPainter), drawn into the ImageView's canvas by a CanvasDrawScope.
package androidx.compose.ui.platform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class PainterDrawable extends Drawable {
    private final Bitmap bitmap;
    private final painter.BitmapPainter painter;

    PainterDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.painter = new painter.BitmapPainter(new x0.e_2(bitmap));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        z0.b_2 scope = new z0.b_2();
        scope.drawParams.canvas = new app.graphics.AndroidCanvas(canvas);
        scope.drawParams.size = app.text.TextUtils.packFloats(bounds.width(), bounds.height());
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        painter.draw(1f, scope.drawParams.size, new p1.i0_2(scope));
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
