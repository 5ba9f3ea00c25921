/*
 * Composes the body of a WebDAV settings dialog from the state it is built with. invoke shows the
 * address, user, folder, sync interval, form error and latest message as settings lines in that
 * order, then adds a save and a cancel action. Save hands every form value and both error texts to
 * MediaUiHelper.validateSyncInterval, while cancel runs onDismiss as given. The constructor only
 * stores its arguments, so each composition reads their current values.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The body of MediaUiHelper.webDavSection's dialog (kind 0): the address, user, folder and sync
 * interval being edited, the form's error and the last message, a save action that checks the form
 * (MediaUiHelper.validateSyncInterval) and hands the save to the action sink, and a cancel action.
 */
public final class WebDavDialogContent implements TriFunction {
    public final CoroutineScope2 scope;
    public final aw5 scrollState;
    public final d94 url;
    public final d94 username;
    public final d94 password;
    public final d94 testing;
    public final d94 autoSync;
    public final d94 syncOnStart;
    public final d94 directory;
    public final d94 interval;
    public final d94 error;
    public final d94 syncItems;
    public final State configs;
    public final State toasts;
    /**
     * Passed unchanged, together with syncItemsError, to the validation call of each save.
     */
    public final String intervalError;
    public final String syncItemsError;
    public final th2 sink;
    public final PlayerViewModel2 viewModel;
    public final rh2 onDismiss;
    public final int kind;

    public WebDavDialogContent(CoroutineScope2 scope, aw5 scrollState, d94 url, d94 username, d94 password, d94 testing, d94 autoSync,
            d94 syncOnStart, d94 directory, d94 interval, d94 error, d94 syncItems, State configs, State toasts, String intervalError,
            String syncItemsError, th2 sink, PlayerViewModel2 viewModel, rh2 onDismiss, int kind) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.url = url;
        this.username = username;
        this.password = password;
        this.testing = testing;
        this.autoSync = autoSync;
        this.syncOnStart = syncOnStart;
        this.directory = directory;
        this.interval = interval;
        this.error = error;
        this.syncItems = syncItems;
        this.configs = configs;
        this.toasts = toasts;
        this.intervalError = intervalError;
        this.syncItemsError = syncItemsError;
        this.sink = sink;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // These casts require url, username, directory, error and toasts to hold strings at the
        // time of composition.
        SettingsDialogFramesKt.SettingsLine((String) this.url.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsLine((String) this.username.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsLine((String) this.directory.getValue(), composer, 0);
        // The label comes from LocalizedStrings in the current language, and the interval value is
        // joined by string concatenation, so it may be of any type; with a value of 15 the line
        // ends in ": 15".
        SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("同步间隔（分钟）", "Sync interval (minutes)", composer) + ": "
                + this.interval.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsLine((String) this.error.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsLine((String) this.toasts.getValue(), composer, 0);
        // The action callback is a Kotlin function returning Unit, hence the explicit
        // Unit.INSTANCE; validation runs only when the action fires, not during composition.
        SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("保存", "Save", composer), () -> {
            MediaUiHelper.validateSyncInterval(this.intervalError, this.syncItemsError, this.sink, this.interval, this.error, this.syncItems,
                    this.viewModel, this.url, this.username, this.password, this.directory, this.autoSync, this.syncOnStart, this.testing, true);
            return Unit.INSTANCE;
        }, composer, 0);
        SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("取消", "Cancel", composer), this.onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
