// Stands for androidx.compose.ui.text.AnnotatedString: e is the text, d the annotation ranges.
package z1;

import java.util.List;

public final class g_2 {
    public final String e;
    public final List d;

    public g_2(String text, List annotations) {
        this.e = text;
        this.d = annotations;
    }
}
