package unnamed;

import kotlin.Unit;

/**
 * MainActivity's startup dialog (ComposeBlock kind 10): while a retry is pending it says the app is
 * starting; after a failed startup it offers to try again or to leave the app. onRestore (a
 * backup's address, SettingsCallback kind 14) is taken as the caller passes it; no backup picker
 * offers it here.
 */
public final class DialogsKt {
    private DialogsKt() {
    }

    public static void showPlayerDialog(boolean pending, SimpleCallback onRetry, ValueCallback onRestore,
            SimpleCallback onExit, Composer composer, int changed) {
        composer.startReplaceGroup(-1939212734);
        SheetHost.column((c, ch) -> {
            Composer inner = (Composer) c;
            if (pending) {
                SheetHost.text(LocalizedStrings.stringResource("\u6b63\u5728\u542f\u52a8\u2026", "Starting\u2026", inner), inner);
            } else {
                SheetHost.text(LocalizedStrings.stringResource("\u542f\u52a8\u5931\u8d25", "Startup failed", inner), inner);
                SheetHost.action(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", inner), onRetry, inner);
                SheetHost.action(LocalizedStrings.stringResource("\u9000\u51fa", "Exit", inner), onExit, inner);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
