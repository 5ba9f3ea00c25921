package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a player panel that reads only the controller and the state (PlayerPanelsKt): kind 0 enhancement, 1 more, 2-3 danmaku episodes (its early return and its end), 4 subtitle style.
 */
public final class StatePanelRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerUiState state;
    public final int changed;
    public final int kind;

    public StatePanelRecompose(PlaybackController controller, PlayerUiState state, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PlayerPanelsKt.enhancementPanel(this.controller, this.state, composer, flags);
                break;
            case 1:
                PlayerPanelsKt.morePanel(this.controller, this.state, composer, flags);
                break;
            case 2:
            case 3:
                PlayerPanelsKt.danmakuEpisodesSection(this.controller, this.state, composer, flags);
                break;
            default:
                PlayerPanelsKt.subtitleStylePanel(this.controller, this.state, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
