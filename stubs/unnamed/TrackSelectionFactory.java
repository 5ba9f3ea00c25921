// Stands in for Media3's DefaultTrackSelector.TrackInfo.Factory: one track info for each track of a group.
package unnamed;

import java.util.List;

public interface TrackSelectionFactory {
    List createTasks(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport);
}
