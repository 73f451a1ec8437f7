// Stands for androidx.compose.ui.text.font.FontStyle (boxed); a is the style (0 normal, 1 italic).
package d2;

public final class j_2 {
    public final int a;

    public j_2(int style) {
        this.a = style;
    }
}
