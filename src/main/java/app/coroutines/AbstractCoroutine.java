/*
 * Base for coroutines that are also jobs. Each one keeps a context that includes itself, is
 * started by startCoroutine in one of several modes, and finishes through resumeWith. resumeWith
 * wraps a failed result as CompletedExceptionally, passes it to makeCompletingOnce and then,
 * unless children are still completing, to finishCompletion. onCompletionResult later splits the
 * final state between onSuccess and onCancelled, the two hooks subclasses override; both are empty
 * here. Uncaught exceptions are handled through the stored context.
 */
package app.coroutines;

import core.Failure;
import core.ResultKt;
import kotlin.Unit;

import coroutine.Continuation;
import coroutine.CoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import runtime.ThreadContextKt;

import starter.Closer;

import suspend.SuspendFunction;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    /**
     * The context given to the constructor combined with this coroutine; getContext and
     * getCoroutineContext both return it.
     */
    public final CoroutineContext coroutineContext;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean active) {
        super(active);
        // The parent is looked up in the incoming context, which does not yet contain this
        // coroutine, so the parent is whatever Job that context held.
        initParentJob(coroutineContext.get(Job.Key));
        this.coroutineContext = coroutineContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        // For example, a BlockingCoroutine gives "BlockingCoroutine was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCancellation(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.coroutineContext, exception);
    }

    @Override
    public final void onCompletionResult(Object state) {
        if (!(state instanceof CompletedExceptionally)) {
            onSuccess(state);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) state;
            // The handled flag is read through the HANDLED updater, and any nonzero value counts
            // as handled.
            onCancelled(completedExceptionally.cause, CompletedExceptionally.HANDLED.get(completedExceptionally) != 0);
        }
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    /**
     * The ordinal of start picks the path. 0 goes through Closer.startCancellable and 1 does
     * nothing. 2 creates the coroutine unintercepted, intercepts it and resumes it with Unit. 3
     * runs the block at once below, and any other value calls k_2.c and returns.
     */
    public final void startCoroutine(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
        int ordinal = start.ordinal();
        if (ordinal == 0) {
            Closer.startCancellable(block, receiver, this);
            return;
        }
        if (ordinal == 1) {
            return;
        }
        if (ordinal == 2) {
            block.getClass();
            Closer.intercepted(Closer.createCoroutineUnintercepted(receiver, this, block)).resumeWith(Unit.INSTANCE);
            return;
        }
        if (ordinal != 3) {
            androidx.lifecycle.k_2.c();
            return;
        }
        // Runs the block right away in the current thread with this coroutine's context installed
        Object result;
        try {
            CoroutineContext coroutineContext = this.coroutineContext;
            // The previous thread context is kept so that the finally block can restore it even
            // when the block throws.
            Object oldThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
            try {
                // Blocks that are not SuspendFunction instances go through Closer.invokeWrapped.
                // The others are checked as two-argument functions and called directly, with the
                // receiver and this coroutine as the continuation.
                if (!(block instanceof SuspendFunction)) {
                    result = Closer.invokeWrapped(block, receiver, this);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                    result = block.invoke(receiver, this);
                }
            } finally {
                ThreadContextKt.restoreThreadContext(coroutineContext, oldThreadContext);
            }
        } catch (Throwable e) {
            resumeWith(new Failure(e));
            return;
        }
        // The suspension marker means the result will arrive later through this continuation; any
        // other value completes the coroutine now.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resumeWith(result);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed Result is wrapped as CompletedExceptionally, so onCompletionResult later sends
        // it to onCancelled; a successful value is passed on unchanged.
        Throwable exception = ResultKt.exceptionOrNull(result);
        if (exception != null) {
            result = new CompletedExceptionally(exception, false);
        }
        Object state = makeCompletingOnce(result);
        // While children are still completing, finishCompletion is skipped here.
        if (state == CoroutineScopeKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        finishCompletion(state);
    }
}
