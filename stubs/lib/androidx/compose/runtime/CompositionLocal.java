// Stands for androidx.compose.runtime.CompositionLocal: a key the composer resolves, with its default.
package androidx.compose.runtime;

public class CompositionLocal {
    public final Object defaultValue;
    private final String name;

    public CompositionLocal(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
