// Stands for androidx.compose.ui.graphics.SolidColor; value is the packed color.
package app.graphics;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
