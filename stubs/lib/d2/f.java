// Stands for androidx.compose.ui.text.font.FontFamilyResolverImpl; b is resolve(family, weight, style,
// synthesis), here the platform default typeface in the weight's (600 and up: bold) and style's face.
package d2;

import android.graphics.Typeface;

public class f {
    public s_2 b(q_2 family, l_2 weight, int style, int synthesis) {
        // Ignores family and synthesis, which Compose's resolver honours.
        int face = (weight.d >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
        return new s_2(Typeface.create((Typeface) null, face));
    }
}
