// Stands for a text-selection handle's source: its offset state and the coordinates it lives in.
package app.list;

public final class ListSource {
    public final app.runtime.MutableState state;
    public final PositionOwner owner;

    public ListSource(app.runtime.MutableState state, PositionOwner owner) {
        this.state = state;
        this.owner = owner;
    }
}
