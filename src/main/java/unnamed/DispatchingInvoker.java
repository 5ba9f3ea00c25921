/*
 * Composable callback that renders one player panel chosen by kind, passing the stored controller
 * and the stored state cast to PlayerUiState. The first invoke argument is the composer; the
 * second must be an Integer and is only null-checked.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingInvoker implements SuspendFunction2 {
    public final int kind;
    public final PlaybackController receiver;
    public final PlayerStateValue options;

    public DispatchingInvoker(PlaybackController playbackController, PlayerStateValue playerState, int i, int i2) {
        this.kind = i2;
        this.receiver = playbackController;
        this.options = playerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders the enhancement panel and kind 1 the more panel; kinds 2 and 3 render the
        // same episodes section, and every other value renders the subtitle style panel.
        int i = this.kind;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        PlayerStateValue playerState = this.options;
        PlaybackController playbackController = this.receiver;
        switch (i) {
            case 0:
                PlayerPanelsKt.enhancementPanel(playbackController, (PlayerUiState) playerState, composer, PairFactory.spreadBits(73));
                return unit;
            case 1:
                PlayerPanelsKt.morePanel(playbackController, (PlayerUiState) playerState, composer, PairFactory.spreadBits(73));
                return unit;
            case 2:
                PlayerPanelsKt.danmakuEpisodesSection(playbackController, (PlayerUiState) playerState, composer, PairFactory.spreadBits(73));
                return unit;
            case 3:
                PlayerPanelsKt.danmakuEpisodesSection(playbackController, (PlayerUiState) playerState, composer, PairFactory.spreadBits(73));
                return unit;
            default:
                PlayerPanelsKt.subtitleStylePanel(playbackController, (PlayerUiState) playerState, composer, PairFactory.spreadBits(73));
                return unit;
        }
    }
}
