package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import kotlin.Unit;

/**
 * MainActivity's startup dialog (ComposeBlock kind 10): the first commit's startup failure dialog
 * (StartupScreenLambda kind 2) as the focus group "startup" of a registry of its own, opening on
 * Retry. Restore local backup opens the system's document picker (ImportAction.BACKUP_TYPES); the
 * file chosen waits for the startup-restore-confirm sheet, whose Confirm hands its address to
 * onRestore (SettingsCallback kind 14). While a retry is pending (pending) its actions are disabled.
 */
public final class DialogsKt {
    private DialogsKt() {
    }

    public static void showPlayerDialog(boolean pending, SimpleCallback onRetry, ValueCallback onRestore,
            SimpleCallback onExit, Composer composer, int changed) {
        composer.startReplaceGroup(-1939212734);
        // Made once: the key to focus, the backup waiting for its confirm, whether no picker answered, the focus registry and the picker.
        Context context = (Context) composer.consume(AndroidLocals.context);
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmptyValue.EMPTY) {
            MutableValueHolder target = StateUtils.createMutableState(null);
            LocalBackupTarget picker = new LocalBackupTarget(BackupSettingsPage.activityOf(context), uri -> {
                if (uri != null) {
                    target.setValue(uri.toString());
                }
                return Unit.INSTANCE;
            });
            holders = new Object[] {StateUtils.createMutableState("retry"), target, StateUtils.createMutableState(Boolean.FALSE), new PersistentValueState(), picker};
            composer.updateRememberedValue(holders);
        }
        Object[] held = (Object[]) holders;
        MutableValueHolder pickerMissing = (MutableValueHolder) held[2];
        Callback pick = ignored -> {
            try {
                ((LocalBackupTarget) held[4]).launchOpen(ImportAction.BACKUP_TYPES);
            } catch (ActivityNotFoundException e) {
                pickerMissing.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        };
        Object scope = composer.rememberedValue();
        if (scope == ComposerEmptyValue.EMPTY) {
            scope = ScopeSupport.rememberScope(composer);
        }
        CoroutineScope2 sheetScope = (CoroutineScope2) scope;
        // The dialog and, under it, its confirm sheet.
        SheetHost.column((c, ch) -> {
            FocusRegistry.renderFocusSection("startup", held[3], "retry", false, ComposableLambdas.lambda(-1939212735,
                    new StartupScreenLambda((MutableValueHolder) held[0], (MutableValueHolder) held[1], pickerMissing, pending, onRetry, pick, onExit,
                            sheetScope, onRestore), (Composer) c), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
