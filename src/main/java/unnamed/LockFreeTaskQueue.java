/*
 * Keeps a task queue as a chain of segments and holds the current segment in one volatile field
 * that changes only through CUR_UPDATER. Each operation delegates to the current segment. When the
 * segment signals that it is frozen, the queue moves the field to the segment's successor and
 * retries there. The first segment is built with 8 and false; when a segment freezes is decided
 * inside TaskQueueSegment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    private volatile Object _cur$volatile;
    public static final AtomicReferenceFieldUpdater CUR_UPDATER;

    static {
        CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    }

    public LockFreeTaskQueue() {
        this._cur$volatile = new TaskQueueSegment(8, false);
    }

    public final boolean addLast(Runnable element) {
        while(true) {
            AtomicReferenceFieldUpdater updater = LockFreeTaskQueue.CUR_UPDATER;
            TaskQueueSegment current = (TaskQueueSegment)updater.get(this);
            int result = current.addLast(element);
            if(result == 0) {
                return true;
            }
            // Result 0 means added and 2 means closed, giving false. Result 1 advances to the
            // successor, and the CAS loop stops once this thread or another has replaced the
            // current segment before the add is retried. Any other value retries on the same
            // segment.
            if(result == 1) {
                TaskQueueSegment next = current.next();
                do {
                    if(updater.compareAndSet(this, current, next)) {
                        break;
                    }
                }
                while(updater.get(this) == current);
            }
            else if(result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while(true) {
            AtomicReferenceFieldUpdater updater = LockFreeTaskQueue.CUR_UPDATER;
            TaskQueueSegment current = (TaskQueueSegment)updater.get(this);
            // When close returns false, the queue advances to the segment's successor and retries
            // there.
            if((current.close())) {
                return;
            }
            TaskQueueSegment next = current.next();
            do {
                if(updater.compareAndSet(this, current, next)) {
                    break;
                }
            }
            while(updater.get(this) == current);
        }
    }

    public final int size() {
        // The head is in the low 30 bits and the tail in bits 30 to 59. Masking the difference to
        // 30 bits keeps it correct after wrap-around; for example, head 0x3ffffffe and tail 2 give
        // 4.
        TaskQueueSegment current = (TaskQueueSegment)LockFreeTaskQueue.CUR_UPDATER.get(this);
        long state = TaskQueueSegment.STATE_UPDATER.get(current);
        // Tail index minus head index, both packed into the state word.
        return 0x3fffffff & (int)((state & 0xfffffffc0000000L) >> 30) - (int)(0x3fffffffL & state);
    }

    public final Object removeFirst() {
        while(true) {
            AtomicReferenceFieldUpdater updater = LockFreeTaskQueue.CUR_UPDATER;
            TaskQueueSegment current = (TaskQueueSegment)updater.get(this);
            Object first = current.removeFirstOrNull();
            // Only REMOVE_FROZEN makes the queue advance and retry; any other value the segment
            // returns goes straight to the caller.
            if(first != TaskQueueSegment.REMOVE_FROZEN) {
                return first;
            }
            TaskQueueSegment next = current.next();
            do {
                if(updater.compareAndSet(this, current, next)) {
                    break;
                }
            }
            while(updater.get(this) == current);
        }
    }
}
