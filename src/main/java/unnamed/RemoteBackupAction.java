package unnamed;

import kotlin.Unit;

/**
 * A remote backup row of the WebDAV form: asks first (message, focus back to the row's key); a
 * confirm hands the restore of that file to emitter (RemoteRequestJob variant 2 restores it, the chosen restore content).
 */
public final class RemoteBackupAction implements Supplier2 {
    public final String message;
    public final RemoteFile file;
    public final String focusKey;
    public final MutableValueHolder categories;
    public final Callback emitter;
    public final PlayerViewModel2 viewModel;
    public final boolean includeSecrets;
    public final MutableValueHolder confirmState;

    public RemoteBackupAction(String message, RemoteFile file, String focusKey, MutableValueHolder categories, Callback emitter, PlayerViewModel2 viewModel, boolean includeSecrets, MutableValueHolder confirmState) {
        this.message = message;
        this.file = file;
        this.focusKey = focusKey;
        this.categories = categories;
        this.emitter = emitter;
        this.viewModel = viewModel;
        this.includeSecrets = includeSecrets;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke() {
        PlayerViewModel2 viewModel = this.viewModel;
        String name = this.file.name;
        Supplier2 restore = () -> {
            RemoteRequestJob job = new RemoteRequestJob(viewModel, name, null, 2);
            job.setCategories((java.util.Set<?>) this.categories.getValue());
            viewModel.launch(job);
            return Unit.INSTANCE;
        };
        this.confirmState.setValue(new ConfirmDialogState(this.message, this.focusKey, () -> {
            this.emitter.invoke(restore);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
