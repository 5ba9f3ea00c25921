/*
 * Twelve playback commands, with ordinals fixed by the declaration order below.
 */
package unnamed;

public enum PlaybackAction {
    Play,
    Pause,
    Toggle,
    Next,
    Previous,
    Forward,
    Rewind,
    ShowControls,
    ShowEpisodes,
    ShowMore,
    SpeedBoostStart,
    SpeedBoostEnd
}
