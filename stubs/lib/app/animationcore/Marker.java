// Stands for a class read only for its initialisation (R8 residue).
package app.animationcore;

public final class Marker {
}
