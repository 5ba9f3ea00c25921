package unnamed;

/** The track label's model (AppSuspendTask mode 6): the key shown and its label, "" when none. */
public final class TrackLabelModel {
    public final MediaInfoRepository repository;
    public final MutableStateFlow label = StateFlowFactory.create("");
    public String currentKey;

    public TrackLabelModel(MediaInfoRepository repository) {
        this.repository = repository;
    }
}
