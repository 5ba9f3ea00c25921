package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The danmaku search panel's start effect: an empty title field takes the title of the item
 * playing (the series' name for an episode), so a search needs only a press.
 */
public final class KeywordEffect implements Function2 {
    public final PlaybackController controller;
    public final MutableState keyword;
    public final int kind;

    public KeywordEffect(PlaybackController controller, MutableState keyword, Object continuation, int kind) {
        this.controller = controller;
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object current = keyword.getValue();
        if (current == null || String.valueOf(current).trim().isEmpty()) {
            PlayerMedia media = ((PlayerUiState) controller.state.getValue()).media;
            if (media != null) {
                String title = media.item.seriesName != null ? media.item.seriesName : media.item.title;
                if (title != null) {
                    keyword.setValue(title);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
