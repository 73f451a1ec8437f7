// Stands for a pending pointer job and its continuation.
package app.pointer;

public class PendingJob {
    public app.coroutines.Continuation continuation;
}
