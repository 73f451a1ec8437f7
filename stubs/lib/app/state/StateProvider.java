// Stands for androidx.compose.runtime.saveable.Saver: compute(scope, value) is save.
package app.state;

public interface StateProvider {
    Object compute(n0.a_2 scope, Object value);
}
