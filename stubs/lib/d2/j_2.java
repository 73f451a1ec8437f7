// Stands for androidx.compose.ui.text.font.FontStyle (boxed): 0 Normal, 1 Italic.
package d2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
