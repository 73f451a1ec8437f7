// Stands for androidx.compose.ui.Modifier.Node as a traversal reads it: isAttached.
package app.transform;

public class NodeState {
    public boolean isAttached = true;
}
