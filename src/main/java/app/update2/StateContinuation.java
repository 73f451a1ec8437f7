/*
 * Continuation that HomeViewModel.checkForUpdate uses to suspend and resume. invokeSuspend stores
 * the resumed value, sets the top bit of label, and re-enters checkForUpdate with itself as the
 * continuation.
 */
package app.update2;

import j4.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public StateContinuation(HomeViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.checkForUpdate(this.owner, null, null, this);
    }
}
