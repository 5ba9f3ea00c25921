package unnamed;

/**
 * A video version chosen in the video panel (DetailScreenLambda branch 0), given the MediaVersion:
 * the selection holds its id, and the panel closes. item is the item the versions are of.
 */
public final class VideoSelectAction implements th2 {
    private final MutableValueHolder tab;
    private final MutableValueHolder step;
    private final MutableValueHolder loading;
    private final MutableValueHolder selectedSource;
    private final MutableValueHolder extra;

    public VideoSelectAction(PlayerViewModel controller, MediaItem item, FlagState focusTarget, TaskScope scope,
            MutableValueHolder tab, MutableValueHolder step, MutableValueHolder loading, MutableValueHolder selectedSource,
            MutableValueHolder extra, ContentRepository repository) {
        this.tab = tab;
        this.step = step;
        this.loading = loading;
        this.selectedSource = selectedSource;
        this.extra = extra;
    }

    @Override
    public Object a(Object version) {
        String id = version instanceof MediaVersion ? ((MediaVersion) version).id : null;
        PanelAction.close(tab, step, loading, selectedSource, extra);
        selectedSource.setValue(id);
        return kotlin.Unit.INSTANCE;
    }
}
