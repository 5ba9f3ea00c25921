package unnamed;

import kotlin.Unit;

/** The confirmed disconnect of an account, chosen by kind: 2 closes the Trakt disconnect dialog and disconnects Trakt. */
public final class DisconnectAction implements Supplier2 {
    public final PlayerViewModel2 viewModel;
    public final MutableValueHolder dialog;
    public final int kind;

    public DisconnectAction(PlayerViewModel2 viewModel, MutableValueHolder dialog, int kind) {
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            dialog.setValue(Boolean.FALSE);
            viewModel.disconnectTrakt();
        }
        return Unit.INSTANCE;
    }
}
