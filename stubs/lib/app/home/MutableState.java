// Stands for androidx.compose.runtime.MutableState under another name; the runtime's states are ones.
package app.home;

public interface MutableState<T> extends State<T>, e0.i1_2<T> {
}
