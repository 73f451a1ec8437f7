// Stands for androidx.compose.runtime.MutableState under its own name; every state of the stand-in is one
// (and so one under its other names, app.home.MutableState and app.runtime.MutableState).
package androidx.compose.runtime;

public interface MutableState<T> extends app.home.i1_2<T>, app.home.MutableState<T>, app.runtime.MutableState<T> {
}
