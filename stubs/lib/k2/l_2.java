// Stands for androidx.compose.ui.text.style.TextDecoration; c is Underline.
package k2;

public final class l_2 {
    public static final l_2 c = new l_2(1);

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
