// Stands for androidx.compose.runtime.Recomposer's frame-clock side: its lock, the waiting frame
// awaiter, its state and the failure that shut it down.
package app.runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Throwable failure;
    private app.coroutines.Waiter frameAwaiter;

    public void setFrameAwaiter(app.coroutines.Waiter waiter) {
        synchronized (lock) {
            frameAwaiter = waiter;
        }
    }

    /** The awaiter waiting for a frame, taken so it is resumed once. */
    public app.coroutines.Waiter takeFrameAwaiter() {
        app.coroutines.Waiter waiter = frameAwaiter;
        frameAwaiter = null;
        return waiter;
    }
}
