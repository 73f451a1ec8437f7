// Stands for LineHeightStyle.Alignment (boxed topRatio).
package k2;

public final class f {
    public final float a;

    public f(float topRatio) {
        this.a = topRatio;
    }
}
