// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver: its observers and the pending-
// changes check of its dispatch loop.
package app.snapshot;

public final class ObserverRegistry {
    public final Object lock = new Object();
    public boolean dispatching;
    public final app.vector.ObjectList entries = new app.vector.ObjectList();
    private int pending;

    public void post(int changes) {
        pending += changes;
    }

    public boolean hasPending() {
        synchronized (lock) {
            return pending-- > 0;
        }
    }
}
