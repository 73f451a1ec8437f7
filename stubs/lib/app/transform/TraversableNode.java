// Stands for a traversable modifier node: its node (attached or not) and a pending node and target.
package app.transform;

public class TraversableNode {
    public final app.transform.NodeState node = new app.transform.NodeState();
    public TraversableNode pending;
    public Object pendingTarget;
    public final java.util.List<TraversableNode> children = new java.util.ArrayList<>();
}
