/*
 * Re-runs the player panel host when Compose restarts it: the block keeps the arguments of one
 * PlayerPanelsKt.playerPanel call and, on invoke, calls it again with the same controller, state,
 * panel, focus requester, inputs and close callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the player's panel host (PlayerPanelsKt.playerPanel; kinds 0-1 its early returns, 2 its end).
 */
public final class PlayerPanelRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerUiState state;
    public final String panel;
    public final FocusRequester focusRequester;
    public final PanelInputs inputs;
    public final Function0 onClose;
    /**
     * The changed flags of the call being restarted; invoke sets their low bit and passes the
     * result through updateChangedFlags before calling again.
     */
    public final int changed;
    public final int kind;

    public PlayerPanelRecompose(PlaybackController controller, PlayerUiState state, String panel, FocusRequester focusRequester,
            PanelInputs inputs, Function0 onClose, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.panel = panel;
        this.focusRequester = focusRequester;
        this.inputs = inputs;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The restart hands a Composer; playerPanel takes a ComposerImpl, so this cast fails on
        // any other Composer.
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        PlayerPanelsKt.playerPanel(this.controller, this.state, this.panel, this.focusRequester, this.inputs, this.onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
