// Stands for androidx.compose.ui.text.TextLayoutInput; a is its text.
package z1;

public final class j0_2 {
    public final g_2 a;

    public j0_2(g_2 text) {
        this.a = text;
    }
}
