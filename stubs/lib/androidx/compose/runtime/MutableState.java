// Stands for androidx.compose.runtime.MutableState under its own name; every state of the stand-in is one.
package androidx.compose.runtime;

public interface MutableState<T> extends app.home.MutableState<T> {
}
