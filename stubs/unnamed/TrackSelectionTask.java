// Stands in for Media3's DefaultTrackSelector.TrackInfo: one track of a group as the selector weighs it.
package unnamed;

public class TrackSelectionTask {
    public final int rendererIndex;
    public final MediaTrackGroup trackGroup;
    public final int trackIndex;
    public final AudioFormat format;
    public final PickerParams parameters;
    public final int formatSupport;

    public TrackSelectionTask(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, PickerParams parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
