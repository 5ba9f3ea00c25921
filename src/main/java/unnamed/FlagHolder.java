package unnamed;

/**
 * A closed flag paired with its own lock object, created fresh for each instance.
 */
public final class FlagHolder {
    public final SyncLock lock;
    public boolean closed;

    public FlagHolder() {
        lock = new SyncLock();
    }
}
