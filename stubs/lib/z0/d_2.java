// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under R8's renamed name: c() is its size;
// H is drawImage$default with srcOffset 0 (dstOffset, style and blend mode at their defaults).
package z0;

import android.graphics.Paint;
import android.graphics.Rect;

public interface d_2 extends app.drawscope.DrawScope {
    default long c() {
        return getSize();
    }

    /**
     * colorFilter is ignored here, while Compose's drawImage applies it to the paint.
     */
    static void H(d_2 scope, x0.e_2 image, long srcSize, long dstSize, float alpha, x0.f colorFilter, int filterQuality, int mask) {
        Paint paint = new Paint();
        paint.setAlpha(Math.round(alpha * 255f));
        paint.setFilterBitmap(filterQuality != 0);
        ((app.graphics.AndroidCanvas) scope.getDrawContext().getCanvas()).internalCanvas.drawBitmap(image.a,
                new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize), new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize), paint);
    }
}
