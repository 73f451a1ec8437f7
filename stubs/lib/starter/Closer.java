// Stands for R8's merged coroutine-start helpers: startCoroutineCancellable, intercepted,
// createCoroutineUnintercepted and wrapWithContinuationImpl (the undispatched start of a plain
// Function2); hands on to kotlinx.coroutines and the stdlib.
package starter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Closer {
    private Closer() {
    }

    public static void startCancellable(Function2 block, Object receiver, Continuation completion) {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, receiver, completion, null);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Object invokeWrapped(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
}
