// Stands for androidx.compose.ui.node.DrawModifierNode as invalidateDraw sees it: how often it was
// invalidated.
package p1;

public class DrawNode {
    public int invalidations;
}
