// Stands for the border node's cached draw: the border bitmap at the outline bounds.
package app.foundation;

import kotlin.jvm.functions.Function1;

public final class CachedBorderLambda implements Function1 {
    public final app.geometry.Rect bounds;
    public final kotlin.jvm.internal.Ref.ObjectRef image;
    public final long size;
    public final app.graphics.BlendColorFilter colorFilter;

    public CachedBorderLambda(app.geometry.Rect bounds, kotlin.jvm.internal.Ref.ObjectRef image, long size, app.graphics.BlendColorFilter colorFilter) {
        this.bounds = bounds;
        this.image = image;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        ((app.node.ContentScope) scope).drawContent();
        android.graphics.Paint paint = new android.graphics.Paint();
        if (colorFilter != null) {
            // The filter always draws as SrcIn here, whatever its blendMode; Compose uses the
            // filter's own mode.
            paint.setColorFilter(new android.graphics.PorterDuffColorFilter(android.graphics.Color.toArgb(colorFilter.color), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        ((app.graphics.AndroidCanvas) ((app.drawscope.DrawScope) scope).getDrawContext().getCanvas()).internalCanvas
                .drawBitmap(((app.graphics.AndroidImageBitmap) image.element).bitmap, bounds.left, bounds.top, paint);
        return kotlin.Unit.INSTANCE;
    }
}
