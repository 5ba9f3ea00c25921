package unnamed;

import kotlin.Unit;

/**
 * The Cancel button of the resource form's Plex dialogs (kind 0 the sign-in PIN's, kind 1 the server choice's): it
 * dismisses its dialog as Back does (PlexActionLambda kind 0 or 2).
 */
public final class CancelDialogButton implements TriFunction {
    public final ConnectionViewModel viewModel;
    public final g11 scope;
    public final qe2 registry;
    public final int kind;

    public CancelDialogButton(ConnectionViewModel viewModel, g11 scope, qe2 registry, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            Supplier2 dismiss = new PlexActionLambda(this.viewModel, this.scope, this.registry, this.kind == 0 ? 0 : 2);
            ActionButton.show(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), dismiss,
                    RememberIconPainter.rememberIcon(DefaultModifier.instance, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
