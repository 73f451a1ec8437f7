// Stands for kotlinx.coroutines.NotCompleted, the marker of a CancellableContinuation's pending states.
package app.coroutines;

public interface IncompleteState extends kotlinx.coroutines.NotCompleted {
}
