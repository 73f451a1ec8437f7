// Stands for androidx.compose.ui.graphics.Canvas; AndroidCanvas is the implementation.
package app.graphics;

public interface Canvas {
    void save();

    void restore();

    void clipPath(AndroidPath path);
}
