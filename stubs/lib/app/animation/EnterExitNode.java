// Stands for androidx.compose.animation.EnterExitTransitionModifierNode: enter and exit.
package app.animation;

public class EnterExitNode {
    public final EnterExitTransition enter = new EnterExitTransition();
    public final EnterExitTransition exit = new EnterExitTransition();
}
