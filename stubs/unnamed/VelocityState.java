// Stands in for Compose's VelocityTracker: one VelocityBuffer per axis and the time of the last move.
package unnamed;

public final class VelocityState {
    public final Object xTracker = new VelocityBuffer();
    public final Object yTracker = new VelocityBuffer();
    public long lastMoveTime;

    /** Adds a packed position sample to both axes. */
    public void addPosition(long timeMillis, long position) {
        ((VelocityBuffer) xTracker).addDataPoint(timeMillis, ElapsedResult.x(position));
        ((VelocityBuffer) yTracker).addDataPoint(timeMillis, ElapsedResult.y(position));
    }
}
