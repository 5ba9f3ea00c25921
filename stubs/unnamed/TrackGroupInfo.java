// Stands in for Media3's TrackGroup under the name the track selection policy gives it: see TrackGroup.
package unnamed;

public class TrackGroupInfo extends TrackGroup {
    public TrackGroupInfo(String id, AudioFormat... formats) {
        super(id, formats);
    }
}
