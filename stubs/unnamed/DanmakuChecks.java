// Stands in for akdanmaku's item time checks: when an item is on screen, where a rolling one is, and whether a later
// item in the same row would run into an earlier one.
package unnamed;

public final class DanmakuChecks {
    private DanmakuChecks() {
    }

    /** How long the item stays on screen: its own placed duration, else the one given. */
    static long durationOf(DanmakuItem item, long fallback) {
        long duration = item.layout.duration;
        return duration > 0 ? duration : fallback;
    }

    /** True when the item is not on screen at time: before it starts or after its duration ran out. */
    public static boolean isOutdated(DanmakuItem item, long time) {
        long start = item.data.position;
        return time < start || time > start + durationOf(item, 0L);
    }

    /** The left edge of a rolling item at time: the view's right edge at its start, gone past the left edge at its end. */
    public static float rollingLeft(DanmakuItem item, int viewWidth, long time, long duration) {
        long d = Math.max(1L, durationOf(item, duration));
        return viewWidth - (time - item.data.position) * (viewWidth + item.layout.width) / d;
    }

    /**
     * True when later, placed at time in the row of earlier, would touch it. A top or bottom item (and an item checked
     * against itself) collides while it is still on screen; a rolling one when later starts before earlier has fully
     * come in, or catches up with it before earlier has gone out on the left.
     */
    public static boolean willCollide(DanmakuItem earlier, DanmakuItem later, DanmakuDisplayer display, long time, long duration) {
        long earlierEnd = earlier.data.position + durationOf(earlier, duration);
        if (earlier == later || earlier.data.mode != DanmakuItemData.MODE_ROLLING) {
            return time >= earlier.data.position && time <= earlierEnd;
        }
        if (time > earlierEnd) {
            return false;
        }
        int width = display.getWidth();
        long start = Math.max(time, later.data.position);
        float earlierRight = rollingLeft(earlier, width, start, duration) + earlier.layout.width;
        if (rollingLeft(later, width, start, duration) < earlierRight) {
            return true;
        }
        // When earlier has gone out, its right edge is at 0; later must not have passed 0 yet.
        return rollingLeft(later, width, earlierEnd, duration) < 0f;
    }
}
