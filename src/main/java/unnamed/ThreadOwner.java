package unnamed;

/**
 * Linked node holding a thread. NO_OWNER never records a thread.
 */
public final class ThreadOwner {
    public static final ThreadOwner NO_OWNER = new ThreadOwner(0);
    public volatile Thread thread;
    public volatile ThreadOwner next;

    public ThreadOwner() {
        // Records the constructing thread through the shared atomic helper.
        AbstractFutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates an owner without recording the current thread.
    public ThreadOwner(int marker) {
    }
}
