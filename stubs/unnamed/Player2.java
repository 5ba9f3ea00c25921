// Stands in for Media3's MediaCodecAudioRenderer as its audio sink listener (NetworkHolder) reaches it: the event dispatcher, the loudness controller (API 35), the wakeup listener and the flags the sink's callbacks set.
package unnamed;

public class Player2 {
    public final Listeners listeners;
    /** The loudness codec controller, told the audio session id (API 35); null without one. */
    public Tracker tracker;
    /** The wakeup listener of an offloaded playback; null when none is set. */
    public ActionTracker actionTracker;
    /** The sink's position advanced since the renderer last looked. */
    public boolean positionAdvanced;
    /** The sink skipped silence that is not reported yet. */
    public boolean prepared;
    /** The sink's audio capabilities changed: the renderer's capabilities are stale. */
    public boolean released;
    /** The sink's position jumped: the next position may go back. */
    public boolean allowPositionDiscontinuity;

    public Player2(Listeners listeners) {
        this.listeners = listeners;
    }

    /** The sink's position was discontinuous. */
    public void handleEnded() {
        allowPositionDiscontinuity = true;
    }
}
