// Stands in for Media3's DefaultTrackSelector.TrackInfo.Factory under the name IteratorSource: the track infos of one
// renderer's track group, one for each track, with the renderer's support of each.
package unnamed;

public interface IteratorSource {
    FrozenList create(int rendererIndex, TrackGroups trackGroups, int[] supportFlags);
}
