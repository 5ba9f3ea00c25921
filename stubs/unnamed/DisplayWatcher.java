// Stands in for the spatializer side of Media3's DefaultTrackSelector under the name DisplayWatcher (TrackPicker is its
// parameters side): when the spatializer changes and channel counts follow the device (config.enabled), the player
// (engine) is told to select tracks again (ClickAction kind 15).
package unnamed;

public class DisplayWatcher {
    /** parameters.constrainAudioChannelCountToDeviceCapabilities as enabled. */
    public static final class Config {
        public boolean enabled = true;
    }

    public final Config config = new Config();
    /** The spatializer, null before API 32 or on a TV. */
    public DisplaySession session;
    /** The player told to re-select (the track selector's invalidation listener); null before init. */
    public PlayerEngine engine;
}
