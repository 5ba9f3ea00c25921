package unnamed;

// Stands in for Room's trigger based tracker setup: whether its modification log is a TEMP table,
// and the state of its observed tables.
public final class TrackerConfig {
    public final boolean useTempTables;
    public final TrackerState state;

    public TrackerConfig(boolean useTempTables, TrackerState state) {
        this.useTempTables = useTempTables;
        this.state = state;
    }
}
