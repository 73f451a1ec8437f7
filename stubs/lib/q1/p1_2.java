// Stands for androidx.compose.ui.platform.GlobalSnapshotManager: b is its sent flag.
package q1;

public final class p1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean();

    private p1_2() {
    }
}
