// Stands in for the argument of the audio analytics event kind 0 (PlaybackEventListener.r) under the obfuscated name n04: the
// audio sink's error as it is reported.
package unnamed;

public class n04 {
    public final Exception error;

    public n04(Exception error) {
        this.error = error;
    }
}
