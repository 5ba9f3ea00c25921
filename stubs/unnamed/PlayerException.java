// Stands in for Media3's ExoPlaybackException under the name the player's message loop catches: see PlaybackException.
package unnamed;

public class PlayerException extends PlaybackException {
    public PlayerException(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, AudioFormat format) {
        super(type, cause, errorCode, rendererName, rendererIndex, format);
    }
}
