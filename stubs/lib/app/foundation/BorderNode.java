// Stands for androidx.compose.foundation.BorderModifierNode: width (dp), shape, brush and cache.
package app.foundation;

public class BorderNode {
    public final float width;
    public final app.graphics.Shape shape;
    public final app.graphics.SolidColor brush;
    public BorderCache cache;

    public BorderNode(float width, app.graphics.Shape shape, app.graphics.SolidColor brush) {
        this.width = width;
        this.shape = shape;
        this.brush = brush;
    }
}
