// Stands for androidx.compose.ui.draw.ShadowGraphicsLayerElement (Modifier.shadow): elevation (a),
// shape (b_3), clip (c), ambient (d) and spot (e) colors.
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement {
    public final float a;
    public final app.graphics.Shape b_3;
    public final boolean c;
    public final long d;
    public final long e;

    public ShadowGraphicsLayerElement(float elevation, app.graphics.Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.a = elevation;
        this.b_3 = shape;
        this.c = clip;
        this.d = ambientColor;
        this.e = spotColor;
    }
}
