package unnamed;

import java.util.Set;
import kotlin.Unit;

/**
 * The confirmed restore of a backup file (kind 0: a preserved local copy, by its file Uri): runs
 * on the view model as one backup operation, restoring the chosen categories, with or without the
 * secrets the backup holds (LocalBackupJob kind 0).
 */
public final class SelectionCallback implements Supplier2 {
    public final PlayerViewModel2 viewModel;
    public final String uri;
    public final boolean includeSecrets;
    public final Set categories;
    public final int kind;

    public SelectionCallback(PlayerViewModel2 viewModel, String uri, boolean includeSecrets, Set categories, int kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.includeSecrets = includeSecrets;
        this.categories = categories;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.viewModel.launch(new LocalBackupJob(this.viewModel.getBackupManager(), this.uri, this.includeSecrets, this.categories, 0));
        return Unit.INSTANCE;
    }
}
