/*
 * Implements the compare-and-set and lazy-write operations of AtomicOps using five field updaters
 * supplied by the caller. Each method always uses the same updater: casListeners uses itemUpdater,
 * casValue threadUpdater, casWaiters nextUpdater, putNext headUpdater and putThread stateUpdater.
 * Each CAS method tries compareAndSet and retries only while the field still reads as the expected
 * value. It returns false once the field holds anything else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends AtomicOps {
    public final AtomicReferenceFieldUpdater itemUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater itemUpdater, AtomicReferenceFieldUpdater threadUpdater) {
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.nextUpdater = nextUpdater;
        this.itemUpdater = itemUpdater;
        this.threadUpdater = threadUpdater;
    }

    @Override
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            // Success ends the loop at once. A failed attempt is retried only if a re-read still
            // shows expect, so a real competing update makes the method return false.
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.threadUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.nextUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void putNext(WaiterNode first, WaiterNode next) {
        // lazySet is an ordered write without the full fence of a volatile set, so other threads
        // may see the new link a little later.
        this.headUpdater.lazySet(first, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.stateUpdater.lazySet(waiter, thread);
    }
}
