// Stands for PaddingKt (padding in its forms, with $default masks) and BoxScope.align under R8's renamed name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

import q0.p_2;

public final class a_2 {
    private a_2() {
    }

    private static p_2 pad(p_2 modifier, float start, float top, float end, float bottom) {
        // Negative values pass through here; Compose's padding throws IllegalArgumentException for
        // a negative padding.
        return modifier.c(ModifierElement.of("padding", start, top, end, bottom));
    }

    /** padding(all) */
    public static p_2 e(p_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static p_2 f(p_2 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical); a set mask bit leaves that value at 0. */
    public static p_2 g(p_2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return pad(modifier, h, v, h, v);
    }

    /** padding$default(start, top, end, bottom) */
    public static p_2 h(p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return pad(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(PaddingValues) */
    public static p_2 d(p_2 modifier, r.i0_2 padding) {
        return pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** BoxScope.align(alignment) */
    public static p_2 c(q0.h_2 alignment) {
        return new ModifierElement("align", new float[0], 16L, alignment, true);
    }
}
