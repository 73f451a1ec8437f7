// Stands for androidx.compose.ui.window.DialogProperties (R8-reduced constructor).
package o2;

public final class s_2 {
    public final int flags;

    public s_2(int flags) {
        this.flags = flags;
    }
}
