// Stands for CanvasDrawScope.DrawParams: the density, direction, canvas and size a draw runs with.
package app.drawscope;

import app.graphics.Canvas;
import app.unit.Density;
import app.unit.LayoutDirection;

public final class DrawParams {
    public Density density = () -> 1f;
    public LayoutDirection layoutDirection = l2.m_2.Ltr;
    /**
     * Null until set; Compose starts with an EmptyCanvas.
     */
    public Canvas canvas;
    public long size;
}
