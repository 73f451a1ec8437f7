// Stands for androidx.compose.ui.text.style.TextAlign (boxed); 3 is Center.
package k2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
