// Stands for androidx.compose.ui.graphics.colorspace.ColorSpace; the work is Android's ColorSpace (none
// for ColorSpaces.OKLAB).
package app.colorspace;

public final class ColorSpace {
    public final android.graphics.ColorSpace space;

    public ColorSpace(android.graphics.ColorSpace space) {
        this.space = space;
    }
}
