// Stands for androidx.compose.runtime.State under another name.
package app.home;

public interface State<T> extends d3<T> {
}
