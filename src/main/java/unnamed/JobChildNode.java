/*
 * A list node tied to a CancellableJob that unlinks itself from the job's state when completion is
 * reported. notifyCompletion reads the job's STATE and takes one of three paths. When this node is
 * the whole state, it swaps that state to the shared empty active state; when the state holds a
 * node list, it marks this node removed; when another single node is the state, it stops. isActive
 * returning true and getList returning null let a lone node stand in as an active state without a
 * list. The job field must be set first, since getJob, notifyCompletion and toString all go
 * through it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobChildNode extends LinkedNode implements NodeHandle, JobState {
    public CancellableJob job;

    public abstract boolean isCancelling();

    @Override
    public final void notifyCompletion() {
        CancellableJob job = getJob();
        // The outer loop runs again when the job's state changes between the read and a failed
        // compare-and-set.
        while (true) {
            AtomicReferenceFieldUpdater updater = CancellableJob.STATE;
            Object state = updater.get(job);
            if (!(state instanceof JobChildNode)) {
                // The job holds a node list: unlink this node from it
                if (state instanceof JobState && ((JobState) state).getList() != null) {
                    while (true) {
                        AtomicReferenceFieldUpdater selfUpdater = LinkedNode.NEXT;
                        Object current = selfUpdater.get(this);
                        if (current instanceof RemovedNode) {
                            return;
                        }
                        if (current == this) {
                            LinkedNode owner = (LinkedNode) current;
                            return;
                        }
                        current.getClass();
                        LinkedNode owner = (LinkedNode) current;
                        AtomicReferenceFieldUpdater removedRef = LinkedNode.REMOVED_REF;
                        // The RemovedNode marker is cached on the successor through REMOVED_REF,
                        // so later removals that point at the same successor reuse it.
                        RemovedNode removed = (RemovedNode) removedRef.get(owner);
                        if (removed == null) {
                            removed = new RemovedNode(owner);
                            removedRef.set(owner, removed);
                        }
                        // The swap is retried while NEXT still holds the same successor; if the
                        // successor moved, the outer read is repeated. finishRemoval runs only
                        // after a successful swap.
                        do {
                            if (selfUpdater.compareAndSet(this, current, removed)) {
                                owner.finishRemoval();
                                return;
                            }
                        } while (selfUpdater.get(this) == current);
                    }
                }
                return;
            }
            if (state != this) {
                break;
            }
            // This node is the job's only state: replace it with the empty active state
            EmptyState empty = CoroutineSentinels.emptyActive;
            do {
                if (updater.compareAndSet(job, state, empty)) {
                    return;
                }
            } while (updater.get(job) == state);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final JobNodeList getList() {
        return null;
    }

    public JobElement getParent() {
        return getJob();
    }

    public final CancellableJob getJob() {
        CancellableJob job = this.job;
        if (job == null) {
            MediaDetailsKt.throwUninitialized("job");
            throw null;
        }
        return job;
    }

    public abstract void invoke(Throwable p0);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + Closeables.hexAddress(this) + "[job@" + Closeables.hexAddress(getJob()) + "]";
    }
}
