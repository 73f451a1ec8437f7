// Stands for androidx.compose.animation.TransitionData; params is the part the transition spec reads.
package app.animation;

public class TransitionData {
    public AnimationParams params;
}
