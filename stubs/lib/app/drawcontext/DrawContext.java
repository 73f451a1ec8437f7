// Stands for androidx.compose.ui.graphics.drawscope.DrawContext of a CanvasDrawScope: canvas and size
// come from its DrawParams; transform (also named e) is its DrawTransform; layer is the graphics layer.
package app.drawcontext;

import app.drawscope.DrawParams;
import app.graphics.Canvas;
import app.transform.DrawHandle;

public final class DrawContext {
    public final DrawParams params;
    public final DrawHandle transform;
    public final DrawHandle e;
    public Object layer;

    public DrawContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawHandle(this);
        this.e = transform;
    }

    public Canvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
