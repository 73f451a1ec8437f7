// Stands for androidx.compose.material3.CardColors.
package b0;

public final class g0_2 {
    public final long container;

    public g0_2(long container) {
        this.container = container;
    }
}
