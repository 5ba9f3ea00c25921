package unnamed;

/**
 * One watch report of a playback: its kind (start, progress or stop), the position and duration
 * in milliseconds, whether playback is paused, whether the item is to be marked watched (the
 * position has reached 90% of the duration), and an error message, if playback failed.
 */
public final class ShaderTarget {
    public final PlaybackEvent type;
    public final long positionMs;
    public final long durationMs;
    public final boolean paused;
    public final boolean markWatched;
    public final String error;

    public ShaderTarget(PlaybackEvent type, long positionMs, long durationMs, boolean paused, boolean markWatched, String error) {
        type.getClass();
        this.type = type;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.paused = paused;
        this.markWatched = markWatched;
        this.error = error;
    }
}
