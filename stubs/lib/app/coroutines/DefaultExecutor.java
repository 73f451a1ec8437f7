// Stands for kotlinx.coroutines.DefaultExecutor; INSTANCE is the library's, seen as a CoroutineDispatcher.
package app.coroutines;

public final class DefaultExecutor {
    public static final CoroutineDispatcher INSTANCE = CoroutineDispatcher.of(kotlinx.coroutines.DefaultExecutor.INSTANCE);

    private DefaultExecutor() {
    }
}
