// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver: the observedScopeMaps monitor
// (lock), sendingNotifications (dispatching), the maps (entries); hasPending() is drainChanges(),
// which in this stand-in reports no further changes.
package app.snapshot;

public class ObserverRegistry {
    public final Object lock = new Object();
    public boolean dispatching;
    public final app.vector.ObjectList entries = new app.vector.ObjectList();

    public boolean hasPending() {
        return false;
    }
}
