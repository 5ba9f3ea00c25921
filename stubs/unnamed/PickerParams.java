// Stands in for Media3's DefaultTrackSelector.Parameters: the track selection constraints; whether audio and video tracks may exceed them when nothing else fits, and the overrides that pick tracks of a group.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PickerParams {
    public static final PickerParams DEFAULT = new PickerParams(new PickerParamsBuilder());

    /** Select an audio track that breaks the constraints rather than none. */
    public final boolean relaxAudioChecks;
    /** Select a video track that breaks the constraints rather than none. */
    public final boolean relaxVideoChecks;
    /** The overrides by track group. */
    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    public PickerParams(PickerParamsBuilder builder) {
        this.relaxAudioChecks = builder.relaxAudioChecks;
        this.relaxVideoChecks = builder.relaxVideoChecks;
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
    }
}
