/*
 * Coroutine tied to one blocked thread and an event loop; when it finishes on a different thread,
 * it unparks the blocked thread so that thread can continue.
 */
package app.coroutines;

import java.util.concurrent.locks.LockSupport;

import coroutine.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class BlockingCoroutine extends AbstractCoroutine {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext coroutineContext, Thread thread, EventLoop eventLoop) {
        super(coroutineContext, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void finishCompletion(Object state) {
        // Completion on the blocked thread itself needs no wake-up, so only other threads call
        // unpark.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
