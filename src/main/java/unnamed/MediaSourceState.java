/*
 * Mutable per-track state for a media source, identified by track id, start time and URI.
 * pendingSeekUs, lastSeekUs and deadlineUs start at Long.MIN_VALUE + 1. The track starts enabled
 * with zero retries and an empty label.
 */
package unnamed;

import android.net.Uri;

public final class MediaSourceState {

    public final long startTimeUs;
    public final int trackId;
    public long pendingSeekUs = -9223372036854775807L;
    public long lastSeekUs = -9223372036854775807L;
    public long lastUpdateUs;
    public long deadlineUs = -9223372036854775807L;
    public long bufferedUs;
    public long timeoutUs;
    public ClockHolder timeline;
    public final Uri uri;
    public int retryCount;
    public boolean enabled;
    public String label;
    public String language;
    public boolean completed;
    public boolean isForced;
    public boolean isLive;

    public MediaSourceState(int trackId, long startTimeUs, Uri uri) {
        this.trackId = trackId;
        this.startTimeUs = startTimeUs;
        this.label = "";
        // The uri is checked for null before it is stored.
        uri.getClass();
        this.uri = uri;
        // 60000000 is 60 seconds when read as microseconds.
        this.timeoutUs = 60000000L;
        this.retryCount = 0;
        ClockCursor emptyCursor = ClockHolder.EMPTY_CURSOR;
        // Starts as the shared empty holder; the field is not final, so it can be replaced.
        this.timeline = RegularClockHolder.EMPTY;
        this.enabled = true;
    }
}
