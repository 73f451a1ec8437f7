// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform as Painter uses it (a is inset); the
// sources also give this name to MouseSelectionObserver, which is only passed along.
package t0;

public interface b_2 {
    void a(float left, float top, float right, float bottom);
}
