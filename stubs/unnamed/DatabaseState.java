package unnamed;

// Stands in for the invalidation tracker state that Room's generated onOpen reads: how the
// tracker's log table is set up (config) and the lock it is set up under (monitor).
public final class DatabaseState {
    public final TrackerConfig config;
    public final Object monitor = new Object();

    public DatabaseState(TrackerConfig config) {
        this.config = config;
    }
}
