// Stands for androidx.compose.ui.input.pointer.PointerInputChange: c is its position.
package j1;

public class t_2 {
    public final long c;

    public t_2(long position) {
        this.c = position;
    }
}
