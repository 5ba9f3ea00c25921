package unnamed;

public final class SharedLease implements AutoCloseable {
    public final LeaseOwner owner;
    public final CacheEntry2 entry;
    public boolean released;

    public SharedLease(LeaseOwner owner, CacheEntry2 entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Later closes return early, so one lease lowers the count at most once.
        if (this.released) {
            return;
        }
        this.released = true;
        LeaseOwner owner = this.owner;
        synchronized (owner.lock) {
            CacheEntry2 entry = this.entry;
            int i = entry.sequenceNumber - 1;
            entry.sequenceNumber = i;
            if (i == 0 && entry.writable) {
                owner.evict(entry);
            }
        }
    }
}
