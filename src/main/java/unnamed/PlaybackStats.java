package unnamed;

/**
 * One sample of mpv's playback statistics, read on a background coroutine and handed to the
 * player's main handler: the moment of reading, the dropped-frame count, the frame rate, whether
 * an HDR source is tone-mapped to an SDR output, and the tone-mapping mode.
 */
public final class PlaybackStats {
    public final long timestamp;
    public final long frames;
    public final double fps;
    public final boolean valid;
    public final String transfer;

    public PlaybackStats(long timestamp, long frames, double fps, boolean valid, String transfer) {
        this.timestamp = timestamp;
        this.frames = frames;
        this.fps = fps;
        this.valid = valid;
        this.transfer = transfer;
    }
}
