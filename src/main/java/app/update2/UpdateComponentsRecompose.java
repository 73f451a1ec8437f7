/*
 * Recomposition restart callback shared by three composables. The kind given at construction picks
 * ActionRow for 2, ConfirmDialog for 3 and UpdateScreen for any other value. The two stored
 * objects are cast to that composable's parameter types, and the stored change flags are passed
 * through b0_2.y with bit 1 set.
 */
package app.update2;

import e0.b0_2;
import e0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of ActionRow (kind 2), ConfirmDialog (kind 3) and UpdateScreen (kind 4).
 */
public final class UpdateComponentsRecompose implements Function2 {
    public final int $changed;
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public UpdateComponentsRecompose(int changed, int classId, Object first, Object second) {
        this.$changed = changed;
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        int changed = b0_2.y(this.$changed | 1);
        // f$0 and f$1 must match the kind; an object of the wrong type throws ClassCastException
        // at the cast.
        switch (this.$r8$classId) {
            case 2:
                UpdateComponentsKt.ActionRow((SecurityState) this.f$0, (Function0) this.f$1, composer, changed);
                break;
            case 3:
                UpdateComponentsKt.ConfirmDialog((Function0) this.f$0, (Function0) this.f$1, composer, changed);
                break;
            default:
                UpdateComponentsKt.UpdateScreen((Function0) this.f$0, (HomeViewModel) this.f$1, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
