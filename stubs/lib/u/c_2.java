// Stands for androidx.compose.foundation.shape.CornerSize in percent.
package u;

public final class c_2 {
    public final int percent;

    public c_2(int percent) {
        this.percent = percent;
    }
}
