// Stands in for Media3's DefaultTrackSelector.Parameters: the track selection constraints; only whether audio and video tracks may exceed them when nothing else fits is held.
package unnamed;

public final class PickerParams {
    public static final PickerParams DEFAULT = new PickerParams(new PickerParamsBuilder());

    /** Select an audio track that breaks the constraints rather than none. */
    public final boolean relaxAudioChecks;
    /** Select a video track that breaks the constraints rather than none. */
    public final boolean relaxVideoChecks;

    public PickerParams(PickerParamsBuilder builder) {
        this.relaxAudioChecks = builder.relaxAudioChecks;
        this.relaxVideoChecks = builder.relaxVideoChecks;
    }
}
