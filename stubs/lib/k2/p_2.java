// Stands for androidx.compose.ui.text.style.TextGeometricTransform (scaleX a, skewX b_3).
package k2;

public final class p_2 {
    public final float a;
    public final float b_3;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b_3 = skewX;
    }
}
