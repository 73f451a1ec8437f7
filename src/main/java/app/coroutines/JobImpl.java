/*
 * Job that starts active under an optional parent. At construction it decides once whether it is a
 * root node, by walking the chain of node-list states reachable from its own state. isRootNode
 * returns that fixed answer, and isInternalNode always returns true.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.Job;

public class JobImpl extends JobSupport {
    public final boolean handlesException;

    public JobImpl(Job parent) {
        super(true);
        initParentJob(parent);
        boolean handles = false;
        AtomicReferenceFieldUpdater updater = JobSupport.STATE_UPDATER;
        JobState jobState = (JobState) updater.get(this);
        NodeListState nodeListState = jobState instanceof NodeListState ? (NodeListState) jobState : null;
        if (nodeListState != null) {
            JobSupport list = nodeListState.getList();
            // Walk up the parents until one of them reports itself as root
            while (true) {
                if (list.isRootNode()) {
                    handles = true;
                    break;
                }
                JobState jobState2 = (JobState) updater.get(list);
                NodeListState nodeListState2 = jobState2 instanceof NodeListState ? (NodeListState) jobState2 : null;
                // The walk ends with false as soon as a job's state is not a NodeListState.
                // Because handlesException is final, later state changes do not alter the answer.
                if (nodeListState2 == null) {
                    break;
                }
                list = nodeListState2.getList();
            }
        }
        this.handlesException = handles;
    }

    @Override
    public final boolean isRootNode() {
        return this.handlesException;
    }

    @Override
    public final boolean isInternalNode() {
        return true;
    }
}
