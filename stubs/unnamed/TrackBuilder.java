// Stands in for Media3's DefaultTrackSelector.TextTrackInfo under the name TrackBuilder: one track of a renderer's track
// group as the selector weighs it: where it is (renderer, group, index), the parameters, the renderer's support of it, the
// language of the audio selected and the preferred language.
package unnamed;

public final class TrackBuilder {
    public final int rendererIndex;
    public final TrackGroups trackGroups;
    public final int trackIndex;
    public final TrackFactory parameters;
    public final int trackSupport;
    public final String selectedAudioLanguage;
    public final String preferredLanguage;

    public TrackBuilder(int rendererIndex, TrackGroups trackGroups, int trackIndex, TrackFactory parameters, int trackSupport,
            String selectedAudioLanguage, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroups = trackGroups;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.trackSupport = trackSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
        this.preferredLanguage = preferredLanguage;
    }
}
