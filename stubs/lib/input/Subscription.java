// Stands for SaveableStateRegistry.Entry; cancel() is unregister().
package input;

public interface Subscription {
    void cancel();
}
