// Stands in for the thread locals of Compose's derived states (SnapshotThreadLocal): each thread's stack of derived state observers and how deeply derived calculations nest on it.
package unnamed;

public final class DerivedStateSupport {
    private DerivedStateSupport() {
    }

    /** The observers told when a derived state of this thread starts and ends a calculation. */
    public static final ThreadLocal observers = new ThreadLocal();

    /** How many derived calculations run inside each other on this thread. */
    public static final ThreadLocal nestingLevel = new ThreadLocal();
}
