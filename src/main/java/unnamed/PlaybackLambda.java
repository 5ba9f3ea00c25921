package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A player step over the controller and a captured value, chosen by kind: 28 (a live translation
 * ended) lets go of the translation the holder names, if it is still the controller's.
 */
public final class PlaybackLambda implements Function0 {
    public final int kind;
    public final PlaybackController playback;
    public final Object value;

    public PlaybackLambda(int kind, PlaybackController playback, Object value) {
        this.kind = kind;
        this.playback = playback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            Object translator = ((ObjectRef) value).element;
            if (playback.subtitleLoader == translator) {
                playback.subtitleLoader = null;
                playback.setSubtitleStatus(StatusIdle.INSTANCE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
