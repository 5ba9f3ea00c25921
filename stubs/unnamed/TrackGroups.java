// Stands in for Media3's TrackGroupArray under the name the extractor bundle and offset period use: see TrackGroupArray.
package unnamed;

public class TrackGroups extends TrackGroupArray {
    public TrackGroups(TrackGroup... groups) {
        super(groups);
    }
}
