// Stands for the animation parameters of an enter or exit transition (for example Fade): spec.
package app.animation;

public class AnimationParams {
    public final app.animationcore.FiniteAnimationSpec spec;

    public AnimationParams(app.animationcore.FiniteAnimationSpec spec) {
        this.spec = spec;
    }
}
