// Stands for androidx.compose.runtime.MutableState under a second package name.
package app.home;

public interface i1_2<T> extends e0.i1_2<T> {
}
