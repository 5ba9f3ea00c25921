// Stands in for Compose's LazyLayoutPrefetchState.PrefetchHandle: a scheduled prefetch, which can be cancelled or made urgent.
package unnamed;

public class PrefetchHandle {
    public final int index;
    public boolean urgent;
    public boolean cancelled;

    public PrefetchHandle(int index, boolean urgent) {
        this.index = index;
        this.urgent = urgent;
    }

    public void cancel() {
        cancelled = true;
    }

    public void markAsUrgent() {
        urgent = true;
    }
}
