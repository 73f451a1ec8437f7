// Stands for the scope a graphics layer's content draws in.
package app.layer;

public class LayerScope {
}
