// Stands for androidx.compose.ui.node.Owner: applyTransform(coordinates, matrix) is localToScreen's
// transform.
package app.layout;

public interface Owner {
    void applyTransform(LayoutCoordinates coordinates, float[] matrix);
}
