/*
 * A node of a lock-free doubly linked chain whose next and prev links live in volatile fields
 * updated through AtomicReferenceFieldUpdater. remove unlinks a node by joining its nearest
 * non-removed neighbours and retries when they change concurrently. Subclasses decide through
 * isRemoved which nodes count as removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode {

    public static final AtomicReferenceFieldUpdater nextUpdater;

    public static final AtomicReferenceFieldUpdater prevUpdater;

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    public LinkedNode(ListSegment prev) {
        super();
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    /**
     * A next link holding CoroutineRunner.CLOSED_MARKER reads as null, like an unset link, so such
     * a node acts as the tail.
     */
    public final LinkedNode getNext() {
        Object obj = nextUpdater.get(this);

        if (obj == CoroutineRunner.CLOSED_MARKER) {
            return null;
        }

        return (LinkedNode) obj;
    }

    public final void remove() {
        // The tail is never unlinked.
        if (this.getNext() == null) {
            return;
        }

        outer_loop:
        while (true) {
            AtomicReferenceFieldUpdater updater = LinkedNode.prevUpdater;
            LinkedNode prev;

            // Search for predecessor (first non-removed node to the left of this).
            for (prev = (LinkedNode) updater.get(this); prev != null && prev.isRemoved(); prev = (LinkedNode) updater.get(prev)) {}

            // Search for successor (first non-removed node to the right of this).
            LinkedNode next = getNext();
            next.getClass();

            LinkedNode following;
            // Skips removed successors but stops at the last node even if it is removed, so next
            // is never null.
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }

            while (true) {
                Object current = updater.get(next);
                // A successor whose prev is already null keeps null instead of gaining a prev
                // link.
                LinkedNode replacement = (LinkedNode) current == null ? null : prev;

                do {
                    if (updater.compareAndSet(next, current, replacement)) {
                        if (prev != null) {
                            // prev.next is set with a plain write after the CAS; the recheck below
                            // restarts the whole search if either neighbour was removed in the
                            // meantime.
                            LinkedNode.nextUpdater.set(prev, next);
                        }

                        // Retry if a neighbour got removed concurrently.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue outer_loop;
                        }
                        return;
                    }
                } while (updater.get(next) == current);
            }
        }
    }

    public abstract boolean isRemoved();

    static {
        // The field names must match the declared volatile fields exactly, or class initialization
        // fails.
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next$volatile");
        prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
    }
}
