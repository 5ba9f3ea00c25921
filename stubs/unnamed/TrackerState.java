package unnamed;

import java.util.concurrent.locks.ReentrantLock;

// Stands in for Room's observed table states: dirty marks that the triggers must be synced again
// (set when a connection is opened), guarded by lock.
public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean dirty;
}
