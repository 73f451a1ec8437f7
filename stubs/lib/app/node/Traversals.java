// Stands for traverseDescendants: visits the children depth first; the visitor's action skips a
// subtree or cancels the walk.
package app.node;

import kotlin.jvm.functions.Function1;

public final class Traversals {
    private Traversals() {
    }

    public static boolean traverseDescendants(app.transform.TraversableNode node, Function1 visitor) {
        for (app.transform.TraversableNode child : node.children) {
            // Visits every child; Compose visits only those sharing the node's traverseKey.
            Object action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal) return false;
            if (action == TraversalAction.ContinueTraversal && !traverseDescendants(child, visitor)) return false;
        }
        return true;
    }
}
