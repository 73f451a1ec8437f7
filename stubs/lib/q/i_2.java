// Stands for androidx.compose.foundation.interaction.MutableInteractionSourceImpl: a is interactions,
// a(interaction, continuation) is the suspend emit.
package q;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class i_2 {
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public Object a(h_2 interaction, Object continuation) {
        return a.emit(interaction, (kotlin.coroutines.Continuation) continuation);
    }
}
