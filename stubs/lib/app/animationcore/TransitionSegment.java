// Stands for androidx.compose.animation.core.Transition.Segment: initial and target state.
package app.animationcore;

public class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean isTransitioningTo(Object initial, Object target) {
        // Null arguments throw here; Compose's check uses Kotlin ==, which accepts null.
        return initial.equals(initialState) && target.equals(targetState);
    }
}
