// Stands for kotlinx.coroutines JobSupport's COMPLETING_WAITING_CHILDREN.
package app.coroutines;

public final class CoroutineScopeKt {
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineScopeKt() {
    }
}
