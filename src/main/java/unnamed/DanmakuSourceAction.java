package unnamed;

import java.util.UUID;

/**
 * Two danmaku source actions. As a Callback (the two-argument form): the danmaku search's source
 * choice (a source id, null for all): kept, and the title searched again when one is typed. As a
 * Supplier2 (kind 0, the comment sources settings' "Add comment source", ScreenLambda2 kind 4):
 * unless the defaults are being restored, the source editor opens on a new, empty source.
 */
public final class DanmakuSourceAction implements Callback, Supplier2 {
    public final PlaybackController controller;
    public final MutableState keyword;
    /** Kind 0: what the sources settings are busy with (DanmakuUiState; null: nothing). */
    public final MutableValueHolder restoreState;
    /** Kind 0: the error line under the buttons. */
    public final MutableValueHolder error;
    /** Kind 0: whether the edited source is a new one (a row's action sets false). */
    public final MutableValueHolder isNew;
    /** Kind 0: the source the editor shows (null: no editor). */
    public final MutableValueHolder editing;
    public final int kind;

    public DanmakuSourceAction(PlaybackController controller, MutableState keyword) {
        this.controller = controller;
        this.keyword = keyword;
        this.restoreState = null;
        this.error = null;
        this.isNew = null;
        this.editing = null;
        this.kind = 1;
    }

    public DanmakuSourceAction(MutableValueHolder restoreState, MutableValueHolder error, MutableValueHolder isNew,
            MutableValueHolder editing, int kind) {
        this.controller = null;
        this.keyword = null;
        this.restoreState = restoreState;
        this.error = error;
        this.isNew = isNew;
        this.editing = editing;
        this.kind = kind;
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

    @Override
    public Object invoke() {
        // As a row's action (StateActionRunner kind 4): nothing opens while a restore runs.
        if (restoreState.getValue() == null) {
            error.setValue(null);
            isNew.setValue(Boolean.TRUE);
            editing.setValue(new DanmakuSource(UUID.randomUUID().toString(), "", "", "", "", true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
