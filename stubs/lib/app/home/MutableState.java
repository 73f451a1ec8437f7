// Stands for androidx.compose.runtime.MutableState under a readable name.
package app.home;

public interface MutableState<T> extends i1_2<T>, State<T> {
}
