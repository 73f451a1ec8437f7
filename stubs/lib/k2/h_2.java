// Stands for LineHeightStyle.Trim (boxed).
package k2;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
