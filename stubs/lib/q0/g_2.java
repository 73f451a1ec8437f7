// Stands for Alignment.Vertical, as an Android gravity.
package q0;

public final class g_2 extends h_2 {
    public g_2(int gravity) {
        super(gravity);
    }
}
