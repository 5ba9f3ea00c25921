// Stands in for Media3's DefaultTrackSelector.Parameters as its track infos keep them (TrackBuilder): the selection
// parameters a track is scored against; no track info here reads any of them.
package unnamed;

public class TrackFactory {
}
