package app.coroutines;

import core.Failure;
import core.ResultKt;
import kotlin.Unit;

import coroutine.Continuation;
import coroutine.CoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import runtime.ThreadContextKt;

import starter.Closer;

import suspend.SuspendFunction;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope2 {
    public final CoroutineContext coroutineContext;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z7) {
        super(z7);
        // The parent is the job found in the given context. The stored context includes this
        // coroutine so that code running in it sees it as the job.
        initParentJob((CoroutineScope) coroutineContext.get(JobKey.KEY));
        this.coroutineContext = coroutineContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCancellation(VpnError vpnError) {
        CoroutineScopeKt.handleCoroutineException(this.coroutineContext, vpnError);
    }

    @Override
    public final void onCompletionResult(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            onSuccess(obj);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // A nonzero HANDLED value means the exception was already handled elsewhere.
            onCancelled(completedExceptionally.cause, CompletedExceptionally.HANDLED.get(completedExceptionally) != 0);
        }
    }

    /**
     * Hook with no default behaviour. Subclasses override it to react to failure.
     */
    public void onCancelled(Throwable th, boolean z7) {
    }

    public void onSuccess(Object obj) {
    }

    /**
     * Start modes by ordinal: 0 starts cancellably, 1 returns without running the block, 2 creates
     * the coroutine and resumes it, 3 runs the block in the caller's thread.
     */
    public final void startCoroutine(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, Function2 function2) {
        int iOrdinal = coroutineStart.ordinal();
        if (iOrdinal == 0) {
            Closer.startCancellable(function2, abstractCoroutine, this);
            return;
        }
        if (iOrdinal == 1) {
            return;
        }
        if (iOrdinal == 2) {
            function2.getClass();
            Closer.intercepted(Closer.createCoroutineUnintercepted(abstractCoroutine, this, function2)).resumeWith(Unit.INSTANCE);
            return;
        }
        if (iOrdinal != 3) {
            androidx.lifecycle.k_2.c();
            return;
        }
        // Runs the block right away in the current thread with this coroutine's context installed
        Object objInvoke;
        try {
            CoroutineContext coroutineContext = this.coroutineContext;
            Object objUpdateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
            try {
                if (!(function2 instanceof SuspendFunction)) {
                    objInvoke = Closer.invokeWrapped(function2, abstractCoroutine, this);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
                    objInvoke = function2.invoke(abstractCoroutine, this);
                }
            } finally {
                // The previous thread context is restored even when the block throws.
                ThreadContextKt.restoreThreadContext(coroutineContext, objUpdateThreadContext);
            }
        } catch (Throwable th) {
            // Any throwable from the block completes this coroutine as a failure.
            resumeWith(new Failure(th));
            return;
        }
        // When the block suspends, completion arrives later through resumeWith.
        if (objInvoke != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resumeWith(objInvoke);
        }
    }

    @Override
    public final CoroutineContext getCallerContext() {
        return this.coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultKt.exceptionOrNull(obj);
        // Failures are wrapped as not yet handled before completing.
        if (exception != null) {
            obj = new CompletedExceptionally(exception, false);
        }
        Object objMakeCompletingOnce = makeCompletingOnce(obj);
        // While children are still running, completion is deferred to them, and finishCompletion
        // is skipped.
        if (objMakeCompletingOnce == CoroutineScopeKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        finishCompletion(objMakeCompletingOnce);
    }
}
