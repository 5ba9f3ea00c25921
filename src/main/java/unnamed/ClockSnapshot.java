package unnamed;

/**
 * A snapshot taken of a ClockState.
 */
public final class ClockSnapshot {
    public final Object state;

    public ClockSnapshot(Object state) {
        this.state = state;
    }
}
