// Stands for androidx.compose.animation.core.AnimationVector4D of a color (L, a, b, alpha in OKLab).
package app.animationcore;

public final class ColorVector {
    public final float first;
    public final float second;
    public final float third;
    public final float alpha;

    public ColorVector(float first, float second, float third, float alpha) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.alpha = alpha;
    }
}
