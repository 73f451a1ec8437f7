// Stands for androidx.compose.foundation.text.selection.SingleSelectionLayout: a() is crossStatus
// (CROSSED 1), d the SelectableInfo, b isStartHandle.
package b;

public class r_2 {
    public final boolean b;
    public final Object d;
    private final int crossStatus;

    public r_2(boolean isStartHandle, e2.j_2 info, int crossStatus) {
        this.b = isStartHandle;
        this.d = info;
        this.crossStatus = crossStatus;
    }

    public int a() {
        return crossStatus;
    }
}
