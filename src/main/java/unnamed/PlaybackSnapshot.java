/*
 * Carries one progress reading as an immutable value whose equality covers position, buffered
 * position and the seekable ranges, so two readings with the same three values compare equal.
 */
package unnamed;

import java.util.List;

/**
 * The mpv core's progress as PlaybackTicker posts it: position, buffered position and seekable
 * ranges; equal snapshots are not posted again.
 */
public final class PlaybackSnapshot extends PlayerEvent {
    public final long positionMs;
    public final long bufferedMs;
    public final List seekableRanges;

    public PlaybackSnapshot(long positionMs, long bufferedMs, List seekableRanges) {
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.seekableRanges = seekableRanges;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot other = (PlaybackSnapshot) obj;
        // The ranges compare by the list's own equals, element by element, and Objects.equals also
        // treats two null lists as equal.
        return positionMs == other.positionMs && bufferedMs == other.bufferedMs && java.util.Objects.equals(seekableRanges, other.seekableRanges);
    }

    @Override
    public int hashCode() {
        // Folds the three fields with factor 31 in the order equals checks them, so equal
        // snapshots hash alike; a null ranges list contributes 0.
        return (Long.hashCode(positionMs) * 31 + Long.hashCode(bufferedMs)) * 31 + java.util.Objects.hashCode(seekableRanges);
    }

    @Override
    public String toString() {
        return "PlaybackSnapshot(positionMs=" + positionMs + ", bufferedMs=" + bufferedMs + ", seekableRanges=" + seekableRanges + ")";
    }
}
