// Stands in for the libass binding's AssHandler (io.github.peerless2012.ass, not served) under the name ResourceOwner: the ASS session's owner, told the player's video size and tracks.
package unnamed;

public interface ResourceOwner {
    /** The video's size changed (ExoPlayer's onVideoSizeChanged), or is replayed when the session attaches. */
    void onFrameSize(VideoSizeInfo size);

    /** The tracks changed (ExoPlayer's onTracksChanged), or are replayed when the session attaches. */
    void onTracks(TrackGroups tracks);

    /** The subtitles are drawn for this position (the ASS renderer's, less its stream offset and the subtitle delay); nothing is drawn here. */
    default void moveTo(long positionUs) {
    }
}
