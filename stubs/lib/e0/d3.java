// Stands for androidx.compose.runtime.State under R8's renamed name.
package e0;

public interface d3<T> {
    T getValue();
}
