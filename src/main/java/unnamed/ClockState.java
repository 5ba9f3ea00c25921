/*
 * Holds a last timestamp that starts at Long.MIN_VALUE (unset) and can be captured in a
 * ClockSnapshot.
 */
package unnamed;

public final class ClockState {

    public long lastTimestamp;

    public ClockState() {
        lastTimestamp = Long.MIN_VALUE;
    }

    public ClockSnapshot snapshot() {
        return new ClockSnapshot(this);
    }

    /**
     * Leaves lastTimestamp at 0 instead of the unset marker.
     */
    public ClockState(int ignored) {}
}
