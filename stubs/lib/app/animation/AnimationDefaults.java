// Stands for the default spec of an enter/exit transition, spring(visibilityThreshold = 1).
package app.animation;

public final class AnimationDefaults {
    /**
     * Empty, with no damping, stiffness or threshold, unlike a Compose spring.
     */
    public static final app.animationcore.FiniteAnimationSpec defaultSpec = new app.animationcore.FiniteAnimationSpec() {
    };

    private AnimationDefaults() {
    }
}
