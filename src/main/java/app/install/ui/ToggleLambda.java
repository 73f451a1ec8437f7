/*
 * Updates a captured Boolean state when invoked: classId 0 negates the current value, and any
 * other id sets it to false without reading it. For id 0 the state must already hold a non-null
 * Boolean, or the cast or unboxing throws.
 */
package app.install.ui;

import app.home.i1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleLambda implements Function0 {
    public final int $r8$classId;
    public final i1_2 f$0;

    public ToggleLambda(i1_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Flips the boolean state
                i1_2 mutableState = this.f$0;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
