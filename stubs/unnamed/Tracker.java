// Stands in for Media3's LoudnessCodecController under the name Tracker: told the audio session id its codecs play on (API 35); nothing to adjust here.
package unnamed;

public class Tracker {
    public int audioSessionId;

    public void update(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }
}
