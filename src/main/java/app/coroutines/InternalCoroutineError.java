/*
 * Unchecked Error for coroutine failures that carries a message and, optionally, a cause.
 */
package app.coroutines;

public final class InternalCoroutineError extends Error {
    public InternalCoroutineError(String message) {
        super(message);
    }

    public InternalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
