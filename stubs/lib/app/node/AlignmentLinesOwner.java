// Stands for androidx.compose.ui.node.AlignmentLinesOwner.
package app.node;

public interface AlignmentLinesOwner {
    boolean isPlaced();

    AlignmentLines getAlignmentLines();

    void layoutChildren();

    NodeCoordinator getInnerCoordinator();
}
