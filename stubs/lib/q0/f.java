// Stands for Alignment.Horizontal, as an Android gravity.
package q0;

public final class f extends h_2 {
    public f(int gravity) {
        super(gravity);
    }
}
