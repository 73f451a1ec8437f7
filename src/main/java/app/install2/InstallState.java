/*
 * Keeps one process-wide MutableStateFlow, initially null; writers set mutableState and observers
 * collect the read-only state view of the same flow.
 */
package app.install2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class InstallState {
    public static final MutableStateFlow mutableState;
    public static final StateFlow state;

    static {
        MutableStateFlow mutable = StateFlowKt.MutableStateFlow(null);
        mutableState = mutable;
        state = FlowKt.asStateFlow(mutable);
    }
}
