// Stands for androidx.compose.animation.core.AnimationVector1D.
package app.animationcore;

public final class Vector1D {
    public final float value;

    public Vector1D(float value) {
        this.value = value;
    }
}
