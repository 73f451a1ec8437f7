// Stands for androidx.compose.foundation.layout.Arrangement's constants.
package r;

public final class j_2 {
    /** Start */
    public static final g_2 a = new g_2(0, g_2.START);
    /** Top */
    public static final g_2 c = new g_2(0, g_2.START);
    /** Center */
    public static final g_2 e = new g_2(0, g_2.CENTER);
    /** SpaceBetween */
    public static final g_2 f = new g_2(0, g_2.SPACE_BETWEEN);

    private j_2() {
    }
}
