// Stands for androidx.compose.runtime.MutableState under R8's renamed name.
package e0;

public interface i1_2<T> extends app.home.d3<T> {
    void setValue(T value);
}
