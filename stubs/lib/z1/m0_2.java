// Stands for androidx.compose.ui.text.TextRange (start in the high 32 bits, end in the low).
package z1;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }
}
