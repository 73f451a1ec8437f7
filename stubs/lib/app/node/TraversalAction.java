// Stands for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package app.node;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
