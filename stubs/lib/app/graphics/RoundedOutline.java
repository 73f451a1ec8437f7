// Stands for androidx.compose.ui.graphics.Outline.Rounded.
package app.graphics;

public final class RoundedOutline extends Outline {
    public final app.geometry.RoundRect roundRect;

    public RoundedOutline(app.geometry.RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
