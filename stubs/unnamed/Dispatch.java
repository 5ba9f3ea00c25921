// Stands in for Guava's AbstractFuture.ATOMIC_HELPER and complete under the name Dispatch: a future's value is set once, then its waiters are woken.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Dispatch {
    /** Sets a MediaRequest's value when it still holds the expected one. */
    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<MediaRequest, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(MediaRequest.class, Object.class, "value");

        public boolean compareAndSet(MediaRequest future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static final Helper helper = new Helper();

    private Dispatch() {
    }

    /** Wakes the threads waiting on the future. */
    public static void complete(MediaRequest future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
