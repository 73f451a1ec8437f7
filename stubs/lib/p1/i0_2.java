// Stands for androidx.compose.ui.node.LayoutNodeDrawScope: a DrawScope that hands on to its
// CanvasDrawScope d.
package p1;

import app.drawcontext.DrawContext;

public class i0_2 implements z0.d_2 {
    public final z0.b_2 d;

    public i0_2(z0.b_2 canvasDrawScope) {
        this.d = canvasDrawScope;
    }

    @Override
    public DrawContext getDrawContext() {
        return d.getDrawContext();
    }

    @Override
    public float getDensity() {
        return d.getDensity();
    }

    public l2.m_2 getLayoutDirection() {
        return (l2.m_2) d.drawParams.layoutDirection;
    }
}
