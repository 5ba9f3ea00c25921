package unnamed;

/**
 * The listener that keeps every default of PlaybackListener: it ignores all callbacks.
 */
public final class NoOpPlaybackListener implements PlaybackListener {
}
