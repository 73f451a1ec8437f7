// Stands for androidx.compose.ui.text.font.FontWeight: Normal (f), Medium (g), SemiBold (h), Bold (i).
package d2;

public final class l_2 {
    public static final l_2 f = new l_2(400);
    public static final l_2 g = new l_2(500);
    public static final l_2 h = new l_2(600);
    public static final l_2 i = new l_2(700);

    public final int d;

    public l_2(int weight) {
        // No 1..1000 check, unlike Compose's FontWeight.
        this.d = weight;
    }
}
