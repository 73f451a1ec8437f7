// Stands for androidx.compose.ui.graphics.drawscope.Stroke (width, miter, cap, join; the mask leaves
// the rest at their defaults).
package app.drawscope;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = cap;
        this.join = join;
    }
}
