// Stands in for Media3's Tracks: the track groups of the current item, each with its support and selection (TrackSelectionState).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TracksInfo {
    public static final TracksInfo EMPTY = new TracksInfo(Collections.emptyList());

    public final List<TrackSelectionState> groups;

    public TracksInfo(List<TrackSelectionState> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    /** Whether a track of the type (1 audio, 2 video, 3 text) is selected. */
    public boolean isTrackTypeSelected(int trackType) {
        for (TrackSelectionState group : groups) {
            if (group.trackGroup.type == trackType && group.hasSelectedTrack()) {
                return true;
            }
        }
        return false;
    }
}
