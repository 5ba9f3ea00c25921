package unnamed;

/**
 * Counts the loads a holder still waits for (ClickAction kind 5 counts one down): at zero it is
 * complete; a count below zero is a failure that releases the holder's session. Guarded by lock;
 * a cancelled counter ignores what comes after.
 */
public final class PendingCounter {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pending;
    public Throwable failure;
    public NetworkHolder holder;
    public boolean completed;

    public PendingCounter(long pending, NetworkHolder holder) {
        this.pending = pending;
        this.holder = holder;
    }

    /** Marks the count done and wakes whoever waits on lock (the caller holds it). */
    public void complete() {
        this.completed = true;
        this.lock.notifyAll();
    }
}
