package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A panel row's action on its item, by kind: 6 turns the subtitle off (and closes: item is
 * onClose), 7 shows a secondary subtitle track, 8 opens a danmaku search title, 9 plays an
 * episode's danmaku, 10 downloads a found subtitle.
 */
public final class ItemAction implements Supplier2 {
    public final int kind;
    public final PlaybackController controller;
    public final Object item;

    public ItemAction(int kind, PlaybackController controller, Object item) {
        this.kind = kind;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public Object invoke() {
        PlaybackSession player = controller.player;
        switch (kind) {
            case 6:
                if (player != null) {
                    player.selectSubtitle(null, false);
                }
                ((Function0) item).invoke();
                break;
            case 7:
                if (player != null) {
                    player.selectSubtitle(((UnifiedSubtitleTrack) item).index, true);
                }
                break;
            case 8:
                controller.openDanmakuGroup((DanmakuGroup) item);
                break;
            case 9:
                controller.selectDanmakuEpisode((DanmakuEpisode) item);
                break;
            case 10:
                controller.downloadSubtitle((SubtitleResult) item);
                break;
            default:
                throw new IllegalStateException("No item action of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
