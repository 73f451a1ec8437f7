package app.coroutines;

/**
 * Extends Error, so catch (Exception) blocks do not intercept it.
 */
public final class InternalCoroutineError extends Error {
    public InternalCoroutineError(String str) {
        super(str);
    }

    public InternalCoroutineError(String str, Throwable th) {
        super(str, th);
    }
}
