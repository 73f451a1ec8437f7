// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl, with the layout
// node that requireLayoutNode finds.
package j1;

public class f0_2 implements x_2 {
    public final p1.RequiredLayoutNode layoutNode;

    public f0_2(p1.RequiredLayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
