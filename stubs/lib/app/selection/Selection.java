// Stands for a selection state at a position.
package app.selection;

public final class Selection {
    public final long position;

    public Selection(long position) {
        this.position = position;
    }
}
