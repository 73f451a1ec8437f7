// Stands for LineHeightStyle.Mode (boxed), at its default.
package k2;

public final class g_2 {
    public final int a;

    public g_2() {
        this.a = 0;
    }
}
