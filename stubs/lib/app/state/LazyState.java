// Stands for a lazily initialised Compose value: its provider and initializer.
package app.state;

public final class LazyState {
    public final StateProvider provider;
    public Object value;

    public LazyState(StateProvider provider, Object value) {
        this.provider = provider;
        this.value = value;
    }
}
