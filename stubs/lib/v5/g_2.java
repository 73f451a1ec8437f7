// Stands for R8's merged facade of sp (w, v), painterResource (I), verticalScroll (V) and
// rememberScrollState (M), and awaitEachGesture (i).
package v5;

import androidx.compose.ui.ModifierElement;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    /** Int.sp, packed with the sp unit flag above the float bits. */
    public static long w(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Double.sp */
    public static long v(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** painterResource(id) */
    public static c1.b_2 I(int resId, e0.s_2 composer) {
        return new c1.b_2(resId);
    }

    /** verticalScroll(state) */
    public static q0.p_2 V(q0.p_2 modifier, Object scrollState) {
        return modifier.c(new ModifierElement("verticalScroll", new float[0], 16L, scrollState, true));
    }

    /** rememberScrollState() */
    public static Object M(e0.s_2 composer) {
        Object state = composer.K();
        if (state == e0.l_2.a) {
            // A one-element int array is remembered instead of Compose's ScrollState.
            state = new int[1];
            composer.e0(state);
        }
        return state;
    }

    /** awaitEachGesture(block); pointer input is not modelled, so the block runs for one gesture */
    public static Object i(Object pointerScope, Function2 block, Object continuation) {
        return block.invoke(pointerScope, continuation);
    }
}
