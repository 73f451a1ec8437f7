// Stands for kotlinx.coroutines.JobSupport: it is one, so parents, children and awaiters are the real
// ones. The renamed hooks are bridged to the library's: describeCancellation is
// cancellationExceptionMessage, handleCancellation is handleOnCompletionException, onCompletionResult
// is onCompletionInternal, finishCompletion is afterCompletion, isRootNode is handlesException and
// isInternalNode is onCancelComplete.
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public abstract class JobSupport extends kotlinx.coroutines.JobSupport {
    /** Read by JobImpl for the parent link: get(job) is the parent's handle, as a NodeListState. */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = new AtomicReferenceFieldUpdater() {
        // get gives a new NodeListState for the parent job, or null when there is none or it is
        // not this class, rather than the job's own state as the library's state field holds;
        // every write below throws.
        @Override
        public Object get(Object job) {
            ChildHandle handle = ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
            Job parent = handle == null ? null : handle.getParent();
            return parent instanceof JobSupport ? new NodeListState((JobSupport) parent) : null;
        }

        @Override
        public boolean compareAndSet(Object obj, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean weakCompareAndSet(Object obj, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object obj, Object newValue) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void lazySet(Object obj, Object newValue) {
            throw new UnsupportedOperationException();
        }
    };

    public JobSupport(boolean active) {
        super(active);
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public String describeCancellation() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return describeCancellation();
    }

    public void handleCancellation(Throwable exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleCancellation(exception);
    }

    public void onCompletionResult(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        onCompletionResult(state);
    }

    public void finishCompletion(Object state) {
    }

    @Override
    protected final void afterCompletion(Object state) {
        finishCompletion(state);
    }

    public boolean isRootNode() {
        return true;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return isRootNode();
    }

    public boolean isInternalNode() {
        return false;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return isInternalNode();
    }
}
