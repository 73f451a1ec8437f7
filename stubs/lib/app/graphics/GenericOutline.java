// Stands for androidx.compose.ui.graphics.Outline.Generic.
package app.graphics;

public final class GenericOutline extends Outline {
    public final AndroidPath path;

    public GenericOutline(AndroidPath path) {
        this.path = path;
    }
}
