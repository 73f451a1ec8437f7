// Stands for SizeKt under R8's renamed name: fillMaxWidth (a), fillMaxSize (field b), height (b),
// width (j), size (g), widthIn(max) (k).
package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

import q0.p_2;

public final class b_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private b_2() {
    }

    public static p_2 b(p_2 modifier, float height) {
        return modifier.c(ModifierElement.of("height", height));
    }

    public static p_2 j(p_2 modifier, float width) {
        return modifier.c(ModifierElement.of("width", width));
    }

    public static p_2 g(p_2 modifier, float size) {
        return modifier.c(ModifierElement.of("size", size));
    }

    public static p_2 k(p_2 modifier, float maxWidth) {
        return modifier.c(ModifierElement.of("widthIn", maxWidth));
    }
}
