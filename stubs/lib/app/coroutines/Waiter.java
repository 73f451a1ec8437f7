// Stands for kotlinx.coroutines.CancellableContinuation<Unit> as the Recomposer's frame awaiter.
package app.coroutines;

public interface Waiter extends Continuation {
}
