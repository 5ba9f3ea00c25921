package unnamed;

/**
 * A node that collects a value from its listeners: TaskLambda kind 16 runs them in order on one
 * ReadScope and keeps the result as value.
 */
public final class ScrollCollectorNode {
    public final ParcelableList listeners = new ParcelableList();
    public ScrollValue value;

    /** Adds a listener (a Callback taking the ReadScope). */
    public void addListener(Callback listener) {
        listeners.add(listener);
    }
}
