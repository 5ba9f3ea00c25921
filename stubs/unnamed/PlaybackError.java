// Stands in for Media3's ExoPlaybackException under the name the playback listeners and the position tracker use: see PlaybackException.
package unnamed;

public class PlaybackError extends PlaybackException {
    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(type, cause, errorCode, null, -1, null);
    }
}
