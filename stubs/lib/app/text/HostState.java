// Stands for the state of app.text.Host: coordinates.
package app.text;

public class HostState {
    public app.layout.LayoutCoordinates coordinates;
}
