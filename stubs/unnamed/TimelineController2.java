// Stands in for akdanmaku's DanmakuTimer: the video time the comments are shown at. It runs from a base position
// at a speed from the moment it is anchored to the uptime clock; a reset or a seek sets the base and un-anchors it,
// so the next tick starts counting from there. Time stands still while no frames tick (paused).
package unnamed;

import android.os.SystemClock;

public final class TimelineController2 {
    /** The longest gap between two ticks that still counts as playing time. */
    public static final long STALL_MS = 250L;
    /** False until the next tick anchors the base position to the uptime clock. */
    public volatile boolean active;
    /** The uptime, in milliseconds, of the last tick. */
    public volatile long timestamp;
    /** Video milliseconds per uptime millisecond. */
    public volatile float speed = 1f;
    private long basePosition;
    private long anchorUptime;
    private volatile long currentMs;

    /** Sets the position (0 when bit 0 of mask is set, as its default) and lets the next tick anchor it. */
    public static void reset(TimelineController2 timeline, long position, int mask) {
        timeline.reset((mask & 1) != 0 ? 0L : position);
    }

    public synchronized void reset(long position) {
        basePosition = position;
        currentMs = position;
        active = false;
    }

    /**
     * Advances to now: the first tick after a reset anchors, later ones add the uptime passed times the speed. A tick
     * after more than STALL_MS without one (frames stopped while paused) anchors again where the time stood.
     */
    public synchronized long tick() {
        long now = SystemClock.uptimeMillis();
        if (!active) {
            anchorUptime = now;
            active = true;
        } else if (now - timestamp > STALL_MS) {
            basePosition = currentMs;
            anchorUptime = now;
        }
        currentMs = basePosition + (long) ((now - anchorUptime) * speed);
        timestamp = now;
        return currentMs;
    }

    /** The video time of the last tick, in milliseconds. */
    public long getElapsedMs() {
        return currentMs;
    }
}
