// Stands for androidx.compose.runtime.MutableState under another name; the runtime's states are ones.
package app.runtime;

public interface MutableState<T> extends e0.i1_2<T> {
}
