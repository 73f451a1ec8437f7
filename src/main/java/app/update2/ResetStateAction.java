/*
 * Clears loadingState and then writes a Boolean into resultState: TRUE for kind 0 and FALSE for
 * every other kind.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final e0.i1_2 loadingState;
    public final e0.i1_2 resultState;

    public ResetStateAction(e0.i1_2 loadingState, e0.i1_2 resultState, int kind) {
        this.kind = kind;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // In both branches loadingState is set to null before resultState changes. Any
                    // kind other than 0, including a negative one, takes the FALSE branch.
                    loadingState.setValue(null);
                    Boolean value = Boolean.TRUE;
                    resultState.setValue(value);
                    break;
                }
            default:
                {
                    loadingState.setValue(null);
                    Boolean value = Boolean.FALSE;
                    resultState.setValue(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
