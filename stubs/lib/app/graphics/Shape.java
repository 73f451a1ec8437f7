// Stands for androidx.compose.ui.graphics.Shape: the outline for a size.
package app.graphics;

public interface Shape {
    Outline createOutline(long size, app.unit.LayoutDirection layoutDirection, app.unit.Density density);
}
