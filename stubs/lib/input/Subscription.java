// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry; cancel() is unregister().
package input;

public final class Subscription {
    private final Runnable unregister;

    public Subscription(Runnable unregister) {
        this.unregister = unregister;
    }

    public void cancel() {
        unregister.run();
    }
}
