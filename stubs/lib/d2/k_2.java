// Stands for androidx.compose.ui.text.font.FontSynthesis (boxed); a is the flags.
package d2;

public final class k_2 {
    public final int a;

    public k_2(int flags) {
        this.a = flags;
    }
}
