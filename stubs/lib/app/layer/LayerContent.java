// Stands for a graphics layer's content: draw(scope) and an optional onDraw listener.
package app.layer;

public abstract class LayerContent {
    public app.functions.Callback1 onDraw;

    public abstract void draw(LayerScope scope);
}
