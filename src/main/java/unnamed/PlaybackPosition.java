/*
 * Mutable playback bookkeeping: three times fixed at construction, a changeable position and
 * repeat mode, a pending-seek flag, its own PlaybackQueue and a last-update time.
 */
package unnamed;

public final class PlaybackPosition {
    public PlaybackPosition(final long initialPosition, final long initialDuration, final long initialOffset, final long position, final int repeatMode) {
        this.pendingSeek = false;
        this.queue = new PlaybackQueue();
        // lastUpdateTime starts at the same sentinel value that UNSET passes for every time field.
        this.lastUpdateTime = -9223372036854775807L;
        this.initialPosition = initialPosition;
        this.initialDuration = initialDuration;
        this.initialOffset = initialOffset;
        this.position = position;
        this.repeatMode = repeatMode;
    }
    
    /**
     * A single static default with all four times at the sentinel and repeat mode 0. Its mutable
     * fields and queue are shared by every user of UNSET.
     */
    public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -9223372036854775807L, 0);
    public final long initialPosition;
    public final long initialDuration;
    public final long initialOffset;
    public long position;
    public int repeatMode;
    public boolean pendingSeek;
    public final PlaybackQueue queue;
    public long lastUpdateTime;
}
