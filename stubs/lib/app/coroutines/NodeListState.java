// Stands for kotlinx.coroutines.ChildHandleNode, the parent link of a job; getList() is its job (the
// parent).
package app.coroutines;

public final class NodeListState implements JobState {
    private final JobSupport parent;

    NodeListState(JobSupport parent) {
        this.parent = parent;
    }

    public JobSupport getList() {
        return parent;
    }
}
