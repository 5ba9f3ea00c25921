/*
 * Lock-based versions of compare-and-set and swap on a FutureState. Each holds the future's
 * monitor, so the check and the write happen as one step. The compare methods replace a field only
 * when it still holds the expected object, compared by identity. The get methods swap in the
 * TOMBSTONE or NONE marker and return the previous value, leaving the field alone when the marker
 * is already there. The two setters on waiter nodes are plain field writes.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends MediaUiUtils2 {
    @Override
    public final boolean compareInStore(FutureState owner, Object update, Object add) {
        synchronized (owner) {
            // Reference comparison: an equal but distinct object does not match, and false is
            // returned without writing.
            if (owner.value != update) {
                return false;
            } else {
                owner.value = add;

                return true;
            }
        }
    }

    @Override
    public final boolean compareEntries(FutureState owner, WaiterNode node, WaiterNode next) {
        synchronized (owner) {
            if (owner.waiters != node) {
                return false;
            } else {
                owner.waiters = next;

                return true;
            }
        }
    }

    @Override
    public final ListenerNode getStoreValue(FutureState future) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (future) {
            ListenerNode value = future.listeners;
            // Once the tombstone is in place, later calls return it unchanged, so the real
            // listener list is handed out only once.
            if (value != tombstone) {
                future.listeners = tombstone;
            }

            return value;
        }
    }

    @Override
    public final WaiterNode getStoreEntry(FutureState future) {
        WaiterNode none = WaiterNode.NONE;
        synchronized (future) {
            WaiterNode waiters = future.waiters;
            // As with listeners, the real waiter chain is returned only once; after that, every
            // call returns NONE.
            if (waiters != none) {
                future.waiters = none;
            }

            return waiters;
        }
    }

    @Override
    public final void setEntryPair(WaiterNode pair, WaiterNode next) {
        pair.next = next;
    }

    @Override
    public final void setEntryThread(WaiterNode thread, Thread owner) {
        thread.owner = owner;
    }
}
