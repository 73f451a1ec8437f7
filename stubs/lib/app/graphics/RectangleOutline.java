// Stands for androidx.compose.ui.graphics.Outline.Rectangle.
package app.graphics;

public final class RectangleOutline extends Outline {
    public final app.geometry.Rect rect;

    public RectangleOutline(app.geometry.Rect rect) {
        this.rect = rect;
    }
}
