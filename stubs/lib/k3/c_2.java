// Stands for androidx.lifecycle.viewmodel.CreationExtras (the empty default).
package k3;

public final class c_2 {
    public static final c_2 EMPTY = new c_2();

    private c_2() {
    }
}
