/*
 * Deadline-ordered task that enters and leaves a j22 heap under nested locks. _heap holds the
 * owning queue or the nl7.g marker. Once a() stores that marker, schedule returns 2 and setHeap
 * fails, so removal is final. heapIndex starts at -1 and is the slot a() passes to queue.b.
 * schedule and a() both lock the task first and the queue second, so both paths take the locks in
 * the same order.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, mq1 {
    public long deadlineNanos;
    public int heapIndex;
    private volatile Object _heap;

    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        this.heapIndex = -1;
    }

    public final void setHeap(j22 queue) {
        // Rejects attaching a task that a() has already marked removed.
        if (this._heap != nl7.g){
            this._heap = queue;
        } else {
            Logger2.failRequirement("Failed requirement.");
        }
    }

    // Returns 0 when queued, 1 when the loop flag is set, 2 when the task was already removed.
    public final int schedule(long now, j22 queue, k22 eventLoop) {
        synchronized (this) {
            if (this._heap == nl7.g) {
                return 2;
            } else {
                synchronized (queue) {
                    // The heap head is read from slot 0; a null array counts as an empty queue.
                    DelayedTask delayedTask0 = queue.a != null ? queue.a[0] : null;
                    // When this flag reads 1 the task is not inserted.
                    if (k22.s.get(eventLoop) == 1) {
                        return 1;
                    } else {
                        // queue.c only moves forward, and never past the earliest queued deadline.
                        // Example: c=100, head deadline 90, now 120: now drops to 90, which is not
                        // above 100, so c stays 100.
                        if (delayedTask0 == null) {
                            queue.c = now;
                        } else {
                            long untilStarted2 = delayedTask0.deadlineNanos;
                            if (untilStarted2 - now < 0) {
                                now = untilStarted2;
                            }
                            if (now - queue.c > 0) {
                                queue.c = now;
                            }
                        }
                        // A deadline before queue.c is raised to it; with c=100, a task due at 80
                        // is stored as 100.
                        long untilStarted = this.deadlineNanos - queue.c;
                        if (untilStarted < 0) {
                            this.deadlineNanos = queue.c;
                        }
                        queue.a(this);
                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            Object heap = this._heap;
            zq1 removed = nl7.g;
            if (heap != removed) {
                tq6 queue = heap instanceof j22 ? (j22) heap : null;
                if (queue != null) {
                    synchronized (queue) {
                        // Re-reads _heap under the queue lock so the index is used only while the
                        // task still belongs to a queue.
                        Object current = this._heap;
                        if ((current instanceof tq6 ? (tq6) current : null) != null) {
                            queue.b(this.heapIndex);
                        }
                    }
                }
                // Marks the task removed even if it was never queued, so later calls do nothing.
                this._heap = removed;
            }
        }
    }

    @Override
    public int compareTo(Object obj) {
        DelayedTask other = (DelayedTask) obj;
        long untilStarted2 = this.deadlineNanos;
        long untilStarted = other.deadlineNanos;
        // Compares by the sign of the difference, which stays correct across long wraparound while
        // two deadlines are within 2^63 of each other.
        if (untilStarted2 - untilStarted > 0) {
            return 1;
        } else {
            return untilStarted2 - untilStarted < 0 ? -1 : 0;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadlineNanos + "]";
    }
}
