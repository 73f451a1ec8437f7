// Stands for kotlinx.coroutines.CancellableContinuationImpl: it is one. r() is initCancellability,
// t(handler) invokeOnCancellation, q() getResult and e(cause) cancel.
package b5;

public class g_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public g_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void r() {
        initCancellability();
    }

    public void t(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object q() {
        return getResult();
    }

    public boolean e(Throwable cause) {
        return cancel(cause);
    }
}
