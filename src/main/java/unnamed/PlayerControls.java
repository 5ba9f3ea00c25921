/*
 * Player contract: play state, events, millisecond duration and position, seeking.
 */
package unnamed;

public interface PlayerControls {
    boolean isPlaying();

    boolean onEvent(PlayerEvent event);

    long getDurationMs();

    long getPositionMs();

    void seekTo(long positionMs);
}
