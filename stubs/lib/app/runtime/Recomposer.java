// Stands for the frame-clock side of androidx.compose.runtime.Recomposer (the stand-in runtime's
// androidx.compose.runtime.Recomposer does not model it): stateLock (lock), _state (stateFlow),
// closeCause (failure), and deriveStateLocked() (takeFrameAwaiter), which hands out the waiting
// work continuation once.
package app.runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer {
    public final Object lock = new Object();
    public final MutableStateFlow<RecomposerState> stateFlow = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Throwable failure;
    public app.coroutines.Waiter workContinuation;

    /**
     * Hands it out in any state; Compose only when the derived state is PendingWork.
     */
    public app.coroutines.Waiter takeFrameAwaiter() {
        app.coroutines.Waiter waiter = workContinuation;
        workContinuation = null;
        return waiter;
    }
}
