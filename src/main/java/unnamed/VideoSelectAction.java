package unnamed;

/**
 * A video version chosen in the video panel (DetailScreenLambda branch 0), given the MediaVersion:
 * the page's model plays it from now on (PlaybackViewModel.selectEdition), the selection holds its id,
 * and the panel closes. item is the page's item; page the page's state, which holds its model.
 */
public final class VideoSelectAction implements th2 {
    private final MutableValueHolder tab;
    private final MutableValueHolder step;
    private final MutableValueHolder loading;
    private final MutableValueHolder selectedSource;
    private final MutableValueHolder extra;
    private final MediaItem item;
    private final MutableValueHolder page;

    public VideoSelectAction(PlayerViewModel controller, MediaItem item, FlagState focusTarget, TaskScope scope,
            MutableValueHolder tab, MutableValueHolder step, MutableValueHolder loading, MutableValueHolder selectedSource,
            MutableValueHolder extra, ContentRepository repository, MutableValueHolder page) {
        this.item = item;
        this.page = page;
        this.tab = tab;
        this.step = step;
        this.loading = loading;
        this.selectedSource = selectedSource;
        this.extra = extra;
    }

    @Override
    public Object a(Object version) {
        String id = version instanceof MediaVersion ? ((MediaVersion) version).id : null;
        PlaybackViewModel model = ((DetailState) page.getValue()).viewModel;
        if (id != null && model != null) {
            model.selectEdition(id, item != null ? item.identity : null);
        }
        PanelAction.close(tab, step, loading, selectedSource, extra);
        selectedSource.setValue(id);
        return kotlin.Unit.INSTANCE;
    }
}
