/*
 * Base timeline that maps window indices to period indices and turns window positions into period
 * positions for playback. Subclasses supply the counts, lookup by index or uid, and fill the
 * TimelineWindow and PlaybackPeriod holders passed in by the caller. The shared methods reuse
 * these holders instead of allocating new ones, so each call overwrites the holder it is given.
 * Navigation supports repeat modes 0, 1 and 2. Equality and hashing cover windows, periods, and
 * the window order walked in repeat mode 0 with shuffle on.
 */
package unnamed;

import android.util.Pair;

/**
 * Ordered windows, each covering a contiguous period range: firstPeriodIndex to lastPeriodIndex.
 * An index of -1 means none.
 */
public abstract class Timeline4 {
    public static final EmptyTimeline EMPTY_WINDOW = new EmptyTimeline();

    static {
        y67.M(0);
        y67.M(1);
        y67.M(2);
    }

    /**
     * The base order starts at 0 whatever shuffleModeEnabled is; -1 means the timeline is empty.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    /**
     * Within a window this adds one; from a window's last period it moves to the first period of
     * the next window, or -1. Example: window 0 covers periods 0-2 and window 1 covers 3-4. Period
     * 2 then gives 3, and period 4 gives -1 in mode 0, 3 in mode 1 and 0 in mode 2.
     */
    public final int getNextPeriodIndex(int periodIndex, PlaybackPeriod playbackPeriod, TimelineWindow timelineWindow, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, playbackPeriod, false).windowIndex;
        if (getWindowAt(windowIndex, timelineWindow, 0L).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return getWindowAt(nextWindowIndex, timelineWindow, 0L).firstPeriodIndex;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mode 0 returns -1 after the last window, mode 1 returns the same window, and mode 2
        // wraps from the last window to the first; any other mode goes to Assertions.fail and
        // returns 0.
        if (repeatMode == 0) {
            if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                return -1;
            }
            return windowIndex + 1;
        }
        if (repeatMode != 1) {
            if (repeatMode != 2) {
                Assertions.fail();
                return 0;
            }
            return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
        }
        return windowIndex;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public abstract PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod playbackPeriod, boolean setIds);

    public abstract int getPeriodCount();

    public PlaybackPeriod getPeriodByUid(Object uid, PlaybackPeriod playbackPeriod) {
        // Converts the uid to an index first and passes setIds true, while index-based navigation
        // passes false.
        return getPeriod(getIndexOfPeriod(uid), playbackPeriod, true);
    }

    public final Pair getPeriodPosition(TimelineWindow timelineWindow, PlaybackPeriod playbackPeriod, int windowIndex, long windowPositionUs) {
        Pair periodPositionUs = getPeriodPositionUs(timelineWindow, playbackPeriod, windowIndex, windowPositionUs, 0L);
        // getClass() throws a NullPointerException when getPeriodPositionUs returns null, which
        // happens when both the requested and the default positions are unset.
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(TimelineWindow timelineWindow, PlaybackPeriod playbackPeriod, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        // Checks windowIndex against the window count before the window holder is filled.
        TextAppender.checkElementIndex(windowIndex, getWindowCount());
        getWindowAt(windowIndex, timelineWindow, defaultPositionProjectionUs);
        // Long.MIN_VALUE + 1 is the unset value here: an unset request uses the window's default
        // position, and if that is also unset the result is null.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = timelineWindow.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = timelineWindow.firstPeriodIndex;
        getPeriod(periodIndex, playbackPeriod, false);
        // Moves forward while the next period's defaultPositionUs is not past the target, and
        // stops early on an exact match. Example: periods start at 0, 5,000,000 and 9,000,000 us;
        // a target of 6,000,000 stops on the second period.
        while (periodIndex < timelineWindow.lastPeriodIndex && playbackPeriod.defaultPositionUs != windowPositionUs) {
            int nextPeriodIndex = periodIndex + 1;
            if (getPeriod(nextPeriodIndex, playbackPeriod, false).defaultPositionUs > windowPositionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // Fetches the chosen period again, because a break in the loop leaves the holder filled
        // with the following period.
        getPeriod(periodIndex, playbackPeriod, true);
        long periodPositionUs = windowPositionUs - playbackPeriod.defaultPositionUs;
        long durationUs = playbackPeriod.durationUs;
        if (durationUs != -9223372036854775807L) {
            // With a known duration the offset is capped at duration - 1, then floored at 0.
            // Example: duration 3,000,000 with offset 4,000,000 gives 2,999,999.
            periodPositionUs = Math.min(periodPositionUs, durationUs - 1);
        }
        long clampedPositionUs = Math.max(0L, periodPositionUs);
        Object uid = playbackPeriod.uid;
        uid.getClass();
        return Pair.create(uid, Long.valueOf(clampedPositionUs));
    }

    public abstract int getIndexOfPeriod(Object uid);

    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        if (repeatMode == 0) {
            if (windowIndex == getFirstWindowIndex(false)) {
                return -1;
            }
            return windowIndex - 1;
        }
        if (repeatMode != 1) {
            if (repeatMode != 2) {
                Assertions.fail();
                return 0;
            }
            // Mirrors the next-window rules, using the unshuffled first and last indices.
            return windowIndex == getFirstWindowIndex(false) ? getLastWindowIndex(false) : windowIndex - 1;
        }
        return windowIndex;
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    public final void getWindow(int windowIndex, TimelineWindow timelineWindow) {
        getWindowAt(windowIndex, timelineWindow, 0L);
    }

    public abstract TimelineWindow getWindowAt(int windowIndex, TimelineWindow timelineWindow, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline4)) {
            return false;
        }
        Timeline4 other = (Timeline4) obj;
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // Each timeline fills its own holders so that filling one side does not overwrite the
        // values being compared.
        TimelineWindow timelineWindow = new TimelineWindow();
        PlaybackPeriod playbackPeriod = new PlaybackPeriod();
        TimelineWindow otherWindow = new TimelineWindow();
        PlaybackPeriod otherPeriod = new PlaybackPeriod();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindowAt(i, timelineWindow, 0L).equals(other.getWindowAt(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < getPeriodCount(); i++) {
            if (!getPeriod(i, playbackPeriod, true).equals(other.getPeriod(i, otherPeriod, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != other.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != other.getLastWindowIndex(true)) {
            return false;
        }
        // Walks the shuffled order in repeat mode 0 from first to last, and both timelines must
        // give the same next index at each step.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != other.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TimelineWindow timelineWindow = new TimelineWindow();
        PlaybackPeriod playbackPeriod = new PlaybackPeriod();
        int windowHash = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowHash = (windowHash * 31) + getWindowAt(i, timelineWindow, 0L).hashCode();
        }
        int result = (windowHash * 31) + getPeriodCount();
        for (int i = 0; i < getPeriodCount(); i++) {
            result = (result * 31) + getPeriod(i, playbackPeriod, true).hashCode();
        }
        // Mixes in the shuffled window order; the loop ends when getNextWindowIndex returns -1
        // after the last window in repeat mode 0.
        for (int windowIndex = getFirstWindowIndex(true); windowIndex != -1; windowIndex = getNextWindowIndex(windowIndex, 0, true)) {
            result = (result * 31) + windowIndex;
        }
        return result;
    }
}
