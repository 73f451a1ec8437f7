// Stands for the receiver of a (Throwable) -> Unit function reference whose owner is not known.
package app.coroutines;

public interface ErrorSink {
    void report(Throwable throwable);
}
