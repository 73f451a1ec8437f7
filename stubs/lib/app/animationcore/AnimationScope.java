// Stands for androidx.compose.animation.core.AnimationScope: the value state and the velocity vector.
package app.animationcore;

public class AnimationScope {
    public final e0.d3 valueState;
    public final Object velocityVector;

    public AnimationScope(e0.d3 valueState, Object velocityVector) {
        this.valueState = valueState;
        this.velocityVector = velocityVector;
    }
}
