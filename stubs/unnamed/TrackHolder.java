// Stands in for Media3's TrackGroupArray under the name the load control's track selection callback gives it: see TrackGroupArray.
package unnamed;

public class TrackHolder extends TrackGroupArray {
    public TrackHolder(TrackGroup... groups) {
        super(groups);
    }
}
