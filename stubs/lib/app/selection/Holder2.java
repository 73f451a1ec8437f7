// Stands for the holder of a selection state.
package app.selection;

public class Holder2 {
    public final app.runtime.MutableState state;

    public Holder2(app.runtime.MutableState state) {
        this.state = state;
    }
}
