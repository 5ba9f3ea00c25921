package unnamed;

/**
 * A closed flag paired with its own lock object, created fresh for each instance.
 */
public final class FlagHolder {
    public final SyncLock lock;
    public boolean closed;
    /** Set while the work it guards runs (SwitchLambda2 kind 12 reads it). */
    public boolean active;

    public FlagHolder() {
        lock = new SyncLock();
    }
}
