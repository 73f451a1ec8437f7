// Stands for androidx.compose.ui.text.font.FontSynthesis (boxed).
package d2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
