// Stands for androidx.compose.ui.graphics.ReusableGraphicsLayerScope: the layer properties the
// sources set, and its density.
package app.graphics;

public class GraphicsLayerScope {
    /**
     * Density is always 1 here, unlike Compose, where the scope carries the node's density.
     */
    public app.unit.Density density = () -> 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
    }

    public void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
    }
}
