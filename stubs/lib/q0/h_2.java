// Stands for androidx.compose.ui.Alignment (two-dimensional), as an Android gravity.
package q0;

public class h_2 {
    public final int gravity;

    public h_2(int gravity) {
        this.gravity = gravity;
    }
}
