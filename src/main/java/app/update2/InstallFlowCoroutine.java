/*
 * A coroutine body shared by four jobs chosen by kind. Kind 0 starts the installer confirmation
 * intent from an InstallState. Kind 1 swaps the job stored in the AtomicReference of an x.i_2
 * holder. Kinds 2 and 3 pass a string to a StatusMessageHandler. create copies the fields into a
 * fresh instance with the new completion and the same kind. invoke calls create and then
 * invokeSuspend, and invokeSuspend rethrows a failed result before doing any work.
 */
package app.update2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InstallFlowCoroutine extends j4.i_2 implements Function2<Object, Object, Object> {
    /**
     * Kind is copied by create, so a coroutine and its copies always stay in the same branch.
     */
    public final int kind;
    /**
     * Not final because create, for kind 1, stores the launch value here. invokeSuspend then casts
     * it to CoroutineScope.
     */
    public Object confirmingState;
    public final Object context;

    /**
     * Used only for kind 1. confirmingState stays null until create fills it.
     */
    public InstallFlowCoroutine(x.i_2 holder, h4.c_2 completion) {
        super(2, completion);
        this.kind = 1;
        this.context = holder;
    }

    public InstallFlowCoroutine(Object confirmingState, Object context, h4.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.confirmingState = confirmingState;
        this.context = context;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        switch (kind) {
            case 0:
                return new InstallFlowCoroutine((InstallState) confirmingState, (Context) context, completion, 0);
            case 1:
                {
                    InstallFlowCoroutine coroutine = new InstallFlowCoroutine((x.i_2) context, completion);
                    coroutine.confirmingState = value;
                    return coroutine;
                }
            case 2:
                return new InstallFlowCoroutine((StatusMessageHandler) confirmingState, (String) context, completion, 2);
            default:
                return new InstallFlowCoroutine((StatusMessageHandler) confirmingState, (String) context, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        h4.c_2 continuation = (h4.c_2) completion;
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 2 and 3 drop what invokeSuspend returns and report Unit. Kind 1
                    // returns its Boolean.
                    InstallFlowCoroutine coroutine = (InstallFlowCoroutine) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((InstallFlowCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    InstallFlowCoroutine coroutine = (InstallFlowCoroutine) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    InstallFlowCoroutine coroutine = (InstallFlowCoroutine) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    InstallState state = (InstallState) this.confirmingState;
                    // The casts assume the state is a ConfirmingState, so any other InstallState
                    // throws ClassCastException. An exception from startActivity is swallowed, and
                    // the coroutine still completes with Unit.
                    if (!((ConfirmingState) state).confirmLaunched && ((ConfirmingState) state).confirmIntent != null) {
                        try {
                            ((Context) context).startActivity(((ConfirmingState) state).confirmIntent);
                        } catch (Exception ignored) {}
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.confirmingState;
                    x.i_2 holder = (x.i_2) context;
                    // getAndSet takes the previous job and clears the slot in one atomic step, so
                    // two runs cannot both receive the same previous job.
                    b5.y0_2 previous = (b5.y0_2) holder.a.getAndSet(null);
                    AtomicReference current = holder.a;
                    // Start a job that receives the previous one, then try to publish it as the current job
                    b5.o1_2 job = b5.b0_2.p(coroutineScope, null, new a0.v_2(previous, holder, null, 21), 3);
                    while (true) {
                        boolean stored;
                        // Returns true when the slot was still empty and now holds job. It returns
                        // false if another job got there first. It loops again only when the
                        // compare failed but the slot reads empty again.
                        if (current.compareAndSet(null, job)) {
                            stored = true;
                        } else {
                            if (current.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        return stored;
                    }
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    ((StatusMessageHandler) this.confirmingState).invoke((String) context);
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    ((StatusMessageHandler) this.confirmingState).invoke((String) context);
                    return unit;
                }
        }
    }
}
