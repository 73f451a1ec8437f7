// Stands for androidx.compose.runtime.MutableState under another readable name.
package app.runtime;

public interface MutableState<T> extends e0.i1_2<T> {
}
