// Stands for androidx.compose.ui.graphics.BlendModeColorFilter(color, blendMode); mode 5 is SrcIn.
package app.graphics;

public final class BlendColorFilter {
    public final int blendMode;
    public final long color;

    public BlendColorFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
