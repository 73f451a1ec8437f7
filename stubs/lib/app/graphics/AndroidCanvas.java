// Stands for androidx.compose.ui.graphics.AndroidCanvas: the Compose canvas over an android.graphics.Canvas.
package app.graphics;

public final class AndroidCanvas implements Canvas {
    public final android.graphics.Canvas internalCanvas;

    public AndroidCanvas(android.graphics.Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    @Override
    public void save() {
        internalCanvas.save();
    }

    @Override
    public void restore() {
        internalCanvas.restore();
    }

    @Override
    public void clipPath(AndroidPath path) {
        internalCanvas.clipPath(path.internalPath);
    }
}
