package unnamed;

/**
 * The kind of a playback report sent to the media server: playback started, progressed, or stopped.
 */
public enum PlaybackEvent {
    START,
    PROGRESS,
    STOP
}
