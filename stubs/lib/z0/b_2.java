// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under R8's renamed name; e is its
// DrawContext.
package z0;

import app.drawcontext.DrawContext;

public class b_2 extends app.drawscope.CanvasDrawScope implements d_2 {
    public final DrawContext e = drawContext;
}
