// Stands for androidx.compose.foundation.shape.RoundedCornerShape, in dp or in percent of the size.
package u;

public final class d_2 {
    private final float dp;
    private final int percent;

    public d_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
        this.dp = 0;
        // Only topStart is kept, though RoundedCornerShape keeps all four corners.
        this.percent = topStart.percent;
    }

    d_2(float dp) {
        this.dp = dp;
        this.percent = 0;
    }

    /** The corner radius in dp; a percentage shape is drawn fully rounded. */
    public float radiusDp() {
        return percent > 0 ? 1000f : dp;
    }
}
