// Stands for foundation's BackgroundKt and ClickableKt under R8's renamed name.
package androidx.compose.foundation;

import androidx.compose.ui.ModifierElement;

import kotlin.jvm.functions.Function0;
import q0.p_2;

public final class a_2 {
    private a_2() {
    }

    /** background(brush) */
    public static p_2 a(p_2 modifier, x0.y_2 brush) {
        return modifier.c(new ModifierElement("background", new float[]{0}, brush.start(), brush, true));
    }

    /** background(color, shape) */
    public static p_2 b(p_2 modifier, long color, u.d_2 shape) {
        return modifier.c(new ModifierElement("background", new float[]{shape == null ? 0 : shape.radiusDp()}, color, shape, true));
    }

    /** clickable$default(enabled, onClickLabel, role, onClick): bit 0 of mask leaves enabled at true. */
    public static p_2 e(p_2 modifier, boolean enabled, String label, Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        // label is dropped here, whereas clickable puts onClickLabel into the element's
        // accessibility semantics.
        return modifier.c(new ModifierElement("clickable", new float[0], 16L, onClick, on));
    }
}
