// Stands for androidx.compose.ui.graphics.SolidColor.
package x0;

public final class l0_2 {
    public final long a;

    public l0_2(long color) {
        this.a = color;
    }
}
