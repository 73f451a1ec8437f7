// Stands for an unidentified Compose holder of an Offset state and the LayoutCoordinates it belongs to.
package app.list;

public class ListSource {
    public app.runtime.MutableState state;
    public app.layout.LayoutCoordinates owner;
}
