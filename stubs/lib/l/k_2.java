// Stands for androidx.compose.animation.AnimatedVisibilityScope.
package l;

public interface k_2 {
}
