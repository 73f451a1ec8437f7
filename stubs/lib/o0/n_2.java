// Stands for androidx.compose.runtime.snapshots.SnapshotKt: the lock (c), the global snapshot (j) and
// advanceGlobalSnapshot (a), which in this stand-in clears the modified set.
package o0;

public final class n_2 {
    public static final Object c = new Object();
    public static final GlobalSnapshot j = new GlobalSnapshot();

    private n_2() {
    }

    public static void a() {
        synchronized (c) {
            if (j.h != null) j.h.clear();
        }
    }
}
