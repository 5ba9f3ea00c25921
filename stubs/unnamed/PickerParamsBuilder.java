// Stands in for Media3's DefaultTrackSelector.Parameters.Builder: a copy of the parameters to change and build again.
package unnamed;

public final class PickerParamsBuilder {
    public boolean relaxAudioChecks = true;
    public boolean relaxVideoChecks = true;

    public PickerParamsBuilder() {
    }

    public PickerParamsBuilder(PickerParams params) {
        this.relaxAudioChecks = params.relaxAudioChecks;
        this.relaxVideoChecks = params.relaxVideoChecks;
    }
}
