// Stands for a graphics layer node that draws its content, optionally clipped to a path.
package app.draw;

public abstract class ContentLayer {
    public app.graphics.AndroidPath clipPath;
    public boolean clip;
    public boolean usePathClip;

    public abstract void drawContent(app.drawscope.DrawScope scope);
}
