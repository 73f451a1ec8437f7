// Stands for androidx.compose.runtime.snapshots.GlobalSnapshot: h is its modified set.
package o0;

public class GlobalSnapshot {
    public app.scatter.ScatterMap h;
}
