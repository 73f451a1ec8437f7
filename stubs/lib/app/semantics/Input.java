// Stands for a resource request: id.
package app.semantics;

public class Input {
    public final int id;

    public Input(int id) {
        this.id = id;
    }
}
