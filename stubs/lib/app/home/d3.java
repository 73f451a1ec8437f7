// Stands for androidx.compose.runtime.State under a second package name.
package app.home;

public interface d3<T> extends e0.d3<T> {
}
