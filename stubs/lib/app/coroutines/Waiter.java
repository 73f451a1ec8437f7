// Stands for the Recomposer's frame awaiter (a CancellableContinuation waiting for the next frame).
package app.coroutines;

public interface Waiter {
}
