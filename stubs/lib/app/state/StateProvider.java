// Stands for the factory of a lazily initialised Compose value.
package app.state;

public interface StateProvider {
    Object compute(LazyState state, Object initializer);
}
