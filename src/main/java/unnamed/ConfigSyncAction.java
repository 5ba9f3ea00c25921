package unnamed;

import kotlin.Unit;

/**
 * The WebDAV form's conflict choices: kind 0 "Use local configuration" (uploads the local one),
 * kind 1 "Use remote configuration" (restores the remote one). Either asks first (message); a
 * confirm hands the sync request to emitter, as Sync now does (NavigationAction 3 uploads, 4 restores).
 */
public final class ConfigSyncAction implements Supplier2 {
    public final String message;
    public final Callback emitter;
    public final PlayerViewModel2 viewModel;
    public final MutableValueHolder confirmState;
    public final int kind;

    public ConfigSyncAction(String message, Callback emitter, PlayerViewModel2 viewModel, MutableValueHolder confirmState, int kind) {
        this.message = message;
        this.emitter = emitter;
        this.viewModel = viewModel;
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String focusKey = this.kind == 0 ? "backup-sync-upload" : "backup-sync-restore";
        NavigationAction request = new NavigationAction(this.emitter, this.viewModel, this.kind == 0 ? 3 : 4);
        this.confirmState.setValue(new ConfirmDialogState(this.message, focusKey, request));
        return Unit.INSTANCE;
    }
}
