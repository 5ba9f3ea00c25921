package unnamed;

import kotlin.Unit;

/** The startup failure dialog's "Restore local backup" click (DialogContent kind 1): it starts the restore the callback offers. */
public final class RestoreBackupAction implements Supplier2 {
    public final Callback onRestoreBackup;

    public RestoreBackupAction(Callback onRestoreBackup) {
        this.onRestoreBackup = onRestoreBackup;
    }

    @Override
    public Object invoke() {
        onRestoreBackup.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
