// Stands for LineHeightStyle.Alignment (boxed).
package k2;

public final class f {
    public final float a;

    public f(float value) {
        this.a = value;
    }
}
