// Stands for a graphics layer's content: draw(scope) and an optional onDraw listener.
package app.layer;

import kotlin.jvm.functions.Function1;

public abstract class LayerContent {
    public Function1 onDraw;

    public abstract void draw(LayerScope scope);
}
