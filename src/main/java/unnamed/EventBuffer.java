package unnamed;

/**
 * The buffer ContinueWatchingSync's four-argument layout keeps in its forgotten field. No file
 * reads it yet, so it holds only the capacity it was made with.
 */
public final class EventBuffer {
    public final int capacity;

    public EventBuffer(int capacity) {
        this.capacity = capacity;
    }
}
