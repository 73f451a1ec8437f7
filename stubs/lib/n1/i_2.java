// Stands for androidx.compose.ui.layout.ContentScale's constants (a Crop, b Fit).
package n1;

public final class i_2 {
    public static final i_2 a = new i_2();
    public static final i_2 b = new i_2();

    private i_2() {
    }
}
