// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: a DrawScope over drawParams
// (set canvas and size on it to draw onto an Android canvas).
package app.drawscope;

import app.drawcontext.DrawContext;

public class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext = new DrawContext(drawParams);

    @Override
    public DrawContext getDrawContext() {
        return drawContext;
    }

    @Override
    public float getDensity() {
        return drawParams.density.getDensity();
    }
}
