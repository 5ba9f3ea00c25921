/*
 * Playback callback interface with a shared NO_OP instance; all four callbacks default to doing
 * nothing.
 */
package unnamed;

public interface PlaybackListener {
    NoOpPlaybackListener NO_OP = new NoOpPlaybackListener();

    default void onEvent(PlaybackEvent event) {
    }

    default void onStarted() {
    }

    default void onStopped() {
    }

    default void onReleased() {
    }
}
