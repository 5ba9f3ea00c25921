/*
 * Lets the player's skip panel compose again when its scope is invalidated: invoke calls skipPanel
 * with the controller, UI state, panel inputs and close action captured at the first call. The
 * panel is redrawn against the same playback controller and state object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of the player's skip panel (PlayerPanelsKt.skipPanel; kind 19). */
public final class SkipPanelRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerUiState state;
    public final PanelInputs inputs;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public SkipPanelRecompose(PlaybackController controller, PlayerUiState state, PanelInputs inputs, Function0 onClose, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.inputs = inputs;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the first call's changed flags makes skipPanel recompose rather
        // than skip. The second argument is not read.
        PlayerPanelsKt.skipPanel(this.controller, this.state, this.inputs, this.onClose, (ComposerImpl) composer,
                CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
