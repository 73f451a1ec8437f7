// Stands for kotlinx.coroutines.internal.ThreadContextKt; hands on to it.
package runtime;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt {
    private ThreadContextKt() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
