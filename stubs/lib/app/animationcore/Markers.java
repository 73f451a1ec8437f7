// Stands for the holder of Marker.DEFAULT, read only for its initialisation (R8 residue).
package app.animationcore;

public final class Markers {
    public static final Marker DEFAULT = new Marker();

    private Markers() {
    }
}
