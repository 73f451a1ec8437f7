// Stands for androidx.compose.animation.EnterTransition / ExitTransition: data.
package app.animation;

public class EnterExitTransition {
    public final TransitionData data = new TransitionData();
}
