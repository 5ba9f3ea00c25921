package unnamed;

/** The state of a header's item pool: while active (a load is running) a click clears its items instead of opening them. */
public final class PoolState {
    public final boolean active;

    public PoolState(boolean active) {
        this.active = active;
    }
}
