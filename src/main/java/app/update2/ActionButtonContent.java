/*
 * A Compose content lambda that builds a full-width button around onClick. invoke casts its two
 * arguments to the composer and a changed bit set, then uses mode to choose a body. Mode 0 calls
 * x1_2.b with accent colors, an 8 shape and settingsButtonLambda as content. Any other mode calls
 * x1_2.e with only onClick and the fill-width element. Both paths return Unit.
 */
package app.update2;

import androidx.compose.foundation.layout.FillElement;

import b0.x1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    // Selects which of the two button bodies runs
    public final int mode;

    /**
     * This is passed unchanged as the first argument to whichever of x1_2.b or x1_2.e runs, and
     * invoke never calls it.
     */
    public final Function0 onClick;

    public ActionButtonContent(Function0 onClick, int mode) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = mode;
        Unit unit = Unit.INSTANCE;
        switch (currentMode) {
            case 0:
                {
                    e0.s_2 composer = (e0.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // The second argument is false only when bits 0 and 1 of changed are exactly
                    // 2; for example, changed 6 gives 6 & 3 = 2. When N returns false, only Q runs
                    // and no button is built.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        b0.w_2 buttonColors = b0.x_2.a(UpdateComponentsKt.accentColor, 0L, 0L, composer, 14);
                        u.d_2 buttonShape = u.e_2.a(8);
                        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                        x1_2.b(onClick, fillWidth, false, buttonShape, buttonColors, null, null,
                                UpdateDialogComposables.settingsButtonLambda, composer, 805306416, 484);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    e0.s_2 composer = (e0.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                        x1_2.e(onClick, fillWidth, false, null, null, null, composer, 805306416);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
