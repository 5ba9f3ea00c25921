package unnamed;

/**
 * The delayed report of an mpv "could not open codec" line: mpv often recovers by itself (another
 * decoder), so the error is reported only if, when this runs, the same load is still current, no
 * frame has been shown and no error reported. Only one such task is pending at a time (codecRetryTask).
 */
public final class CodecRetryRunnable implements Runnable {
    public final MpvPlayerCore player;
    public final long generation;
    public final String message;
    public final int attempt;

    public CodecRetryRunnable(MpvPlayerCore player, long generation, String message, int attempt) {
        this.player = player;
        this.generation = generation;
        this.message = message;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        MpvPlayerCore player = this.player;
        if (player.codecRetryTask == this) {
            player.codecRetryTask = null;
        }
        if (player.released.get() || player.playbackGeneration != this.generation || player.playbackState.hasRenderedFirstFrame || player.playbackState.hasError) {
            return;
        }
        player.handlePlaybackError(this.message);
    }
}
