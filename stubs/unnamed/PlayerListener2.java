// Stands in for Media3's Player.Listener: what a player tells the app about its state; each event does nothing unless overridden.
package unnamed;

import java.util.List;

public interface PlayerListener2 {
    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int playbackState) {
    }

    /** reason: 1 user request, 5 end of the media item. */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    /** reason: 0 automatic transition, 1 seek. */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    /** reason: 0 repeat, 1 automatic, 2 seek, 3 playlist changed. */
    default void onMediaItemTransition(MediaItem2 item, int reason) {
    }

    /** The playlist changed; reason: 0 playlist changed, 1 source update. */
    default void onStateChanged(int reason) {
    }

    default void onTracksChanged(TracksInfo tracksInfo) {
    }

    default void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    default void onPlaybackParametersChanged(TransferSource params) {
    }

    /** The cues to show now. */
    default void onListChanged(List cues) {
    }

    default void onPlaybackInfo(PlaybackInfo playbackInfo) {
    }

    default void onValueChanged(int value) {
    }

    /** The current item's metadata changed (Media3's onMediaMetadataChanged). */
    default void onMetadata(DefaultValue metadata) {
    }

    /** The playlist's metadata changed (Media3's onPlaylistMetadataChanged). */
    default void onSessionData(DefaultValue playlistMetadata) {
    }
}
