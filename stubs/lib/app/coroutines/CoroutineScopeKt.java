// Stands for kotlinx.coroutines' handleCoroutineException and JobSupport's COMPLETING_WAITING_CHILDREN.
package app.coroutines;

public final class CoroutineScopeKt {
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineScopeKt() {
    }

    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, VpnError error) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, error.getCause());
    }
}
