// Stands for kotlinx.coroutines.DisposableHandle.
package app.disposables;

public interface Disposable {
    void dispose();
}
