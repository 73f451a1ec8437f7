// Stands for androidx.compose.ui.node.NodeCoordinator: wrappedBy.
package app.node;

public class NodeCoordinator {
    public NodeCoordinator wrappedBy;
}
