// Stands for androidx.compose.material3.Typography (only bodyLarge given).
package b0;

public final class a3_2 {
    public final z1.n0_2 bodyLarge;

    public a3_2(z1.n0_2 bodyLarge, int mask) {
        this.bodyLarge = bodyLarge;
    }
}
