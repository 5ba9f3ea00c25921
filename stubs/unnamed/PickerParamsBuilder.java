// Stands in for Media3's DefaultTrackSelector.Parameters.Builder: a copy of the parameters to change and build again.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PickerParamsBuilder {
    public boolean relaxAudioChecks = true;
    public boolean relaxVideoChecks = true;
    public final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();

    public PickerParamsBuilder() {
    }

    public PickerParamsBuilder(PickerParams params) {
        this.relaxAudioChecks = params.relaxAudioChecks;
        this.relaxVideoChecks = params.relaxVideoChecks;
        this.overrides.putAll(params.overrides);
    }

    /** Media3's clearOverridesOfType: drops the overrides of groups of trackType. */
    public PickerParamsBuilder setDisabledTrack(int trackType) {
        Iterator<TrackSelectionOverride> it = overrides.values().iterator();
        while (it.hasNext()) {
            if (it.next().getType() == trackType) {
                it.remove();
            }
        }
        return this;
    }

    /** Media3's addOverride: the override replaces any other of its group. */
    public PickerParamsBuilder applyOverride(TrackSelectionOverride override) {
        overrides.put(override.mediaTrackGroup, override);
        return this;
    }
}
