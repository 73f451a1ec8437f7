// Stands for androidx.compose.ui.node.LayoutNode as requireLayoutNode returns it: B is its
// viewConfiguration.
package p1;

public class RequiredLayoutNode {
    public final Object B;

    public RequiredLayoutNode(Object viewConfiguration) {
        this.B = viewConfiguration;
    }
}
