// Stands for androidx.compose.animation.core.FiniteAnimationSpec.
package app.animationcore;

/**
 * No members here; Compose's interface declares vectorize.
 */
public interface FiniteAnimationSpec {
}
