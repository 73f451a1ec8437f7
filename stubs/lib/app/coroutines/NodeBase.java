// Stands for kotlinx.coroutines.JobNode: it is one.
package app.coroutines;

public abstract class NodeBase extends kotlinx.coroutines.JobNode {
}
