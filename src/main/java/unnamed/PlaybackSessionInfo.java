/*
 * Value holding a playback session's start time, live flag, bitrate, title, duration, buffered
 * amount and media details in final fields. equals compares all seven fields, using Objects.equals
 * so that a null title or mediaItem equals only another null. hashCode hashes the same seven
 * fields, so objects that are equal always have equal hashes.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackSessionInfo {

    public final long startTimeMs;
    public final boolean isLive;
    public final int bitrate;
    public final String title;
    public final long durationMs;
    public final long bufferedMs;
    public final MediaDetails mediaItem;

    public PlaybackSessionInfo(long startTimeMs, boolean isLive, int bitrate, String title, long durationMs, long bufferedMs, MediaDetails mediaItem) {
        this.startTimeMs = startTimeMs;
        this.isLive = isLive;
        this.bitrate = bitrate;
        this.title = title;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.mediaItem = mediaItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof PlaybackSessionInfo)) {
            return false;
        }
        PlaybackSessionInfo other = (PlaybackSessionInfo) obj;
        return this.startTimeMs == other.startTimeMs &&
               this.isLive == other.isLive &&
               this.bitrate == other.bitrate &&
               Objects.equals(this.title, other.title) &&
               this.durationMs == other.durationMs &&
               this.bufferedMs == other.bufferedMs &&
               Objects.equals(this.mediaItem, other.mediaItem);
    }

    @Override
    public int hashCode() {
        Object[] fields = new Object[]{
            Long.valueOf(this.startTimeMs),
            Boolean.valueOf(this.isLive),
            Integer.valueOf(this.bitrate),
            this.title,
            Long.valueOf(this.durationMs),
            Long.valueOf(this.bufferedMs),
            this.mediaItem
        };
        // Objects.hash boxes nothing further here since the array is already built; its result
        // depends on field order, which matches equals.
        return Objects.hash(fields);
    }
}
