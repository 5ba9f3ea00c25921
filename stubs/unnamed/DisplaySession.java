// Stands in for Media3's DefaultTrackSelector.SpatializerWrapperV32 under the name DisplaySession: whether the device's
// spatializer is available and on (active), which limits the audio channel count the track selection may pick.
package unnamed;

public class DisplaySession {
    public boolean active;
}
