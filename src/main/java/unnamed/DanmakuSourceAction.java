package unnamed;

/** The danmaku search's source choice (a source id, null for all): kept, and the title searched again when one is typed. */
public final class DanmakuSourceAction implements Callback {
    public final PlaybackController controller;
    public final MutableState keyword;

    public DanmakuSourceAction(PlaybackController controller, MutableState keyword) {
        this.controller = controller;
        this.keyword = keyword;
    }

    @Override
    public Object invoke(Object sourceId) {
        controller.selectDanmakuSource((String) sourceId);
        String title = String.valueOf(keyword.getValue());
        if (!title.trim().isEmpty()) {
            controller.searchDanmaku(title);
        }
        return kotlin.Unit.INSTANCE;
    }
}
