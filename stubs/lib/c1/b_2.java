// Stands for androidx.compose.ui.graphics.painter.Painter as painterResource returns it: a drawable resource.
package c1;

public class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
