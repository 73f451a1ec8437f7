// Stands for the DrawTransform of a CanvasDrawScope (translate, scale, inset a); the sources also use
// this name for the DrawResult that CacheDrawScope.onDraw returns (block) and for a traversal's key.
package app.transform;

import app.drawcontext.DrawContext;
import app.geometry.Sizes;
import app.geometryutil.SizeFactory;

public class DrawHandle implements t0.b_2 {
    public final DrawContext drawContext;
    public final Object block;

    public DrawHandle(DrawContext drawContext) {
        this.drawContext = drawContext;
        this.block = null;
    }

    public DrawHandle(Object block) {
        this.drawContext = null;
        this.block = block;
    }

    private android.graphics.Canvas canvas() {
        return ((app.graphics.AndroidCanvas) drawContext.getCanvas()).internalCanvas;
    }

    public void translate(float x, float y) {
        canvas().translate(x, y);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        canvas().scale(scaleX, scaleY, Sizes.width(pivot), Sizes.height(pivot));
    }

    /** inset(left, top, right, bottom) */
    @Override
    public void a(float left, float top, float right, float bottom) {
        canvas().translate(left, top);
        long size = drawContext.getSize();
        drawContext.setSize(SizeFactory.size(Sizes.width(size) - (left + right), Sizes.height(size) - (top + bottom)));
    }
}
