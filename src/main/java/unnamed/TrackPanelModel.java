package unnamed;

/** The track panel's model (AppSuspendTask mode 5): the key shown, its selection and the panel's state. */
public final class TrackPanelModel {
    public final MediaInfoRepository repository;
    public final MutableStateFlow state = StateFlowFactory.create(new TrackPanelState(null, null, null, 0));
    public String currentKey;
    public ValuePair selection;

    public TrackPanelModel(MediaInfoRepository repository) {
        this.repository = repository;
    }
}
