// Stands for androidx.compose.foundation.BorderCache: the path, bitmap, canvas and draw scope kept
// between draws.
package app.foundation;

public final class BorderCache {
    public app.graphics.AndroidPath borderPath;
    public app.graphics.AndroidImageBitmap imageBitmap;
    public app.graphics.AndroidCanvas canvas;
    public app.drawscope.CanvasDrawScope drawScope;
}
