// Stands for kotlinx.coroutines.CoroutineScope under a second name; getCallerContext() is its
// coroutineContext.
package app.coroutines;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
    coroutine.CoroutineContext getCallerContext();

    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return getCallerContext();
    }
}
