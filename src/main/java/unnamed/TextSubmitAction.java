package unnamed;

/**
 * A panel's submit with the text or switch its state holds, by kind: 0 searches danmaku for the
 * title, 1 saves the blocked danmaku words, 2-5 set or clear a manual skip marker (the state: for
 * the whole season), 6 searches subtitles for the keyword.
 */
public final class TextSubmitAction implements Supplier2 {
    public final PlaybackController controller;
    public final MutableState state;
    public final int kind;

    public TextSubmitAction(PlaybackController controller, MutableState state, int kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = state.getValue();
        switch (kind) {
            case 0:
                controller.searchDanmaku(String.valueOf(value));
                break;
            case 1:
                controller.savePlayerPreference("danmakuBlockedWords", String.valueOf(value).trim());
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                controller.setManualMarker(kind, Boolean.TRUE.equals(value));
                break;
            case 6:
                controller.searchSubtitles(String.valueOf(value));
                break;
            default:
                throw new IllegalStateException("No submit of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
