package unnamed;

import android.util.Log;

/**
 * The Exo engine's track controller: selects tracks of its player through the player's track
 * selector, counting a type's tracks over all its groups in order.
 */
public final class TrackManager {
    public final PlaybackSession2 session;
    public final TrackPicker selector;

    public TrackManager(PlaybackSession2 session, TrackPicker selector) {
        this.session = session;
        this.selector = selector;
    }

    /** Selects the audio track at audioIndex. */
    public boolean applyTrackIndex(int audioIndex) {
        return applyTrack("Audio", audioIndex, 1);
    }

    /** Selects the track at index among those of trackType (1 audio, 3 text); label names the type in the log. */
    public boolean applyTrack(String label, int index, int trackType) {
        this.session.verifyThread();
        int remaining = index;
        for (TrackSelectionState group : this.session.getSelectionState().groups) {
            if (group.trackGroup.type != trackType) {
                continue;
            }
            if (remaining >= 0 && remaining < group.length) {
                PickerParamsBuilder builder = new PickerParamsBuilder(this.selector.params);
                builder.setDisabledTrack(trackType);
                builder.applyOverride(new TrackSelectionOverride(group.trackGroup, ListUtils2.listOfOne(remaining)));
                this.selector.setParams(new PickerParams(builder));
                Log.d("TrackManager", "Selected " + label + " track " + index);
                return true;
            }
            remaining -= group.length;
        }
        Log.d("TrackManager", label + " track " + index + " not found");
        return false;
    }
}
