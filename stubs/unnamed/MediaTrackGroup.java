// Stands in for Media3's TrackGroup under the name a track selection factory takes it: see TrackGroup.
package unnamed;

public class MediaTrackGroup extends TrackGroup {
    public MediaTrackGroup(String id, AudioFormat... formats) {
        super(id, formats);
    }
}
