// Stands for the Alignment companion's constants.
package q0;

import android.view.Gravity;

public final class c_2 {
    /** TopStart */
    public static final h_2 d = new h_2(Gravity.TOP | Gravity.START);
    /** TopEnd */
    public static final h_2 f = new h_2(Gravity.TOP | Gravity.END);
    /** Center */
    public static final h_2 h = new h_2(Gravity.CENTER);
    /** Top */
    public static final g_2 m = new g_2(Gravity.TOP);
    /** CenterVertically */
    public static final g_2 n = new g_2(Gravity.CENTER_VERTICAL);
    /** Start */
    public static final q0.f p = new q0.f(Gravity.START);
    /** CenterHorizontally */
    public static final q0.f q = new q0.f(Gravity.CENTER_HORIZONTAL);

    private c_2() {
    }
}
