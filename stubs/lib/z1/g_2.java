// Stands for androidx.compose.ui.text.AnnotatedString: its text (e) and its span styles (d).
package z1;

import java.util.List;

public final class g_2 {
    public final String e;
    public final List d;

    public g_2(String text, List spanStyles) {
        this.e = text;
        this.d = spanStyles;
    }
}
