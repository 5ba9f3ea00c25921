/*
 * Composes one of the player panels again, chosen by kind. It passes the controller, UI state and
 * close action it captured, the caller's composer, and its saved changed flags with the lowest bit
 * set. Kinds 2 and 3 both reach routesPanel, and kinds 6 and 7 both reach videoPanel. Any kind
 * above 8 and any negative kind falls through to kernelPanel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a player panel (PlayerPanelsKt): it composes the panel again with the same
 * controller, state and close action. kind names the panel: 0 AI language, 1 subtitles, 2-3 routes
 * (its early return and its end), 4 audio, 5 speed, 6-7 video, 8 sources, 9 kernel.
 */
public final class PanelRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerUiState state;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public PanelRecompose(PlaybackController controller, PlayerUiState state, Function0 onClose, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The flags are computed once before the switch, so every branch passes the same value;
        // for example, a saved 6 becomes 7 before updateChangedFlags.
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PlayerPanelsKt.aiLanguagePanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 1:
                PlayerPanelsKt.subtitlePanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 2:
            case 3:
                PlayerPanelsKt.routesPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 4:
                PlayerPanelsKt.audioPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 5:
                PlayerPanelsKt.speedPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 6:
            case 7:
                PlayerPanelsKt.videoPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            case 8:
                PlayerPanelsKt.sourcesPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
            // Kind 9 and every other unmatched value compose the kernel panel, so a new panel kind
            // needs its own case above this default.
            default:
                PlayerPanelsKt.kernelPanel(this.controller, this.state, this.onClose, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
