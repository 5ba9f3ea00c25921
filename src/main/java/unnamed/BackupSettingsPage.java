package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' backup page (Settings › Backup): its heading, and under it BackupSettingsScreen's
 * form for the mode (LOCAL: export, import and the preserved local copies; WEBDAV: sync and remote
 * backups), with the states that form reads: the backup manager's state, the restore categories,
 * whether a restore takes the secrets, the restore waiting for a confirm (shown as a sheet) and the
 * page's error. The local export and import go through the system's document screens
 * (LocalBackupTarget; the activity hands their results to LocalBackupTarget.dispatch).
 */
public final class BackupSettingsPage {
    private BackupSettingsPage() {
    }

    /**
     * Composes the page for mode. viewModel is the settings' view model (its backup manager runs the
     * work), focusScope the settings' focus scope (the confirm sheet's, when it is a CoroutineScope2;
     * otherwise the sheet makes its own), onBack what the heading's back does (null: none).
     */
    public static void show(BackupMode mode, PlayerViewModel2 viewModel, Object focusScope, Supplier2 onBack,
            Composer composer, int changed) {
        // A restart group of its own, so that a change of the states read here (the pending
        // confirm) recomposes the page.
        composer = composer.startRestartGroup(-1093461228 + mode.ordinal());
        Object empty = ComposerEmptyValue.EMPTY;
        WebDavSyncManager manager = viewModel.getBackupManager();
        SnapshotMutableState backupState = StateCollectors.collectAsState(manager.getStateFlow(), composer, 0);
        SnapshotMutableState errorState = StateCollectors.collectAsState(viewModel.mutableErrorState, composer, 0);
        // The page's own holders, made once: restore categories (all), secrets (off), the pending
        // confirm (none), whether the WebDAV form is open and the row to focus once it closes.
        Object holders = composer.rememberedValue();
        if (holders == empty) {
            holders = new MutableValueHolder[] {
                    StateUtils.createMutableState(SyncConstants.ALL), StateUtils.createMutableState(Boolean.FALSE),
                    StateUtils.createMutableState(null), StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(null)};
            composer.updateRememberedValue(holders);
        }
        MutableValueHolder restoreCategories = ((MutableValueHolder[]) holders)[0];
        MutableValueHolder includeSecrets = ((MutableValueHolder[]) holders)[1];
        MutableValueHolder restoreSelection = ((MutableValueHolder[]) holders)[2];
        MutableValueHolder configState = ((MutableValueHolder[]) holders)[3];

        String noPicker = LocalizedStrings.stringResource("未找到文件选择器，请先安装文件管理器", "No file picker found. Install a file manager first.", composer);
        String restoreQuestion = LocalizedStrings.stringResource("还原将替换本机配置，原配置与恢复记录会保留副本，当前 WebDAV 配置将保留。确认继续？",
                "Restore replaces local configuration and preserves copies of the current configuration and recovery record. Current WebDAV settings will be kept. Continue?", composer);
        String useLocalQuestion = LocalizedStrings.stringResource("用本机配置覆盖远端共享配置？", "Replace the shared remote configuration with the local one?", composer);
        String useRemoteQuestion = LocalizedStrings.stringResource("用远端共享配置替换本机配置？原配置将保留副本。", "Replace the local configuration with the shared remote one? A copy of the local one is preserved.", composer);

        // The export and import document screens, made once for the activity the page is shown in.
        Activity activity = activityOf((Context) composer.consume(AndroidLocals.context));
        Object targets = composer.rememberedValue();
        if (targets == empty) {
            LocalBackupTarget export = new LocalBackupTarget(activity, uri -> {
                if (uri != null) {
                    viewModel.launch(new LocalBackupJob(manager, uri.toString(), false, (java.util.Set) restoreCategories.getValue(), 1));
                }
                return Unit.INSTANCE;
            });
            LocalBackupTarget importTarget = new LocalBackupTarget(activity, null);
            targets = new LocalBackupTarget[] {export, importTarget};
            composer.updateRememberedValue(targets);
        }
        LocalBackupTarget exportTarget = ((LocalBackupTarget[]) targets)[0];
        LocalBackupTarget importTarget = ((LocalBackupTarget[]) targets)[1];
        // A chosen import file is restored only after its confirm, with the choices made by then.
        importTarget.onResult = uri -> {
            if (uri != null) {
                restoreSelection.setValue(new ConfirmDialogState(restoreQuestion, "backup-import", new SelectionCallback(viewModel,
                        uri.toString(), (Boolean) includeSecrets.getValue(), (java.util.Set) restoreCategories.getValue(), 0)));
            }
            return Unit.INSTANCE;
        };
        Callback onImport = types -> {
            try {
                importTarget.launchOpen((String[]) types);
            } catch (ActivityNotFoundException e) {
                viewModel.mutableErrorState.setValue(noPicker);
            }
            return Unit.INSTANCE;
        };
        // Sync and remote requests run as soon as the form hands them over.
        Callback runNow = action -> ((Supplier2) action).invoke();
        Callback onSecretsChanged = value -> {
            includeSecrets.setValue(value);
            return Unit.INSTANCE;
        };
        BackupState state = (BackupState) backupState.getValue();
        BackupSettingsScreen form = new BackupSettingsScreen(mode, exportTarget, viewModel, noPicker, (Boolean) includeSecrets.getValue(),
                onSecretsChanged, onImport, !state.busy, runNow, useLocalQuestion, useRemoteQuestion, backupState, restoreCategories,
                restoreQuestion, restoreSelection, configState, restoreQuestion, errorState);

        // While the configuration row has opened the WebDAV form (configState), the page shows the form (SettingsComposable
        // kind 1) in place of the rows until its close (SubpageActions' closeConfig).
        boolean configOpen = Boolean.TRUE.equals(configState.getValue());
        MutableValueHolder refocusKey = ((MutableValueHolder[]) holders)[4];
        Supplier2 closeConfig = new SubpageActions((d94) refocusKey, (d94) configState, 0);
        composer.startReplaceGroup(configOpen ? -1093461320 : -1093461321);
        Function3 configForm = configOpen ? configForm(state, backupState, errorState, viewModel, closeConfig, composer) : null;
        if (configOpen) {
            PlayerUiUtils.BackHandlerEffect(true, closeConfig, composer, 0, 0);
        }
        composer.endReplaceGroup();
        String title = mode == BackupMode.LOCAL ? LocalizedStrings.stringResource("本地备份", "Local backup", composer)
                : LocalizedStrings.stringResource("WebDAV 同步与备份", "WebDAV sync and backups", composer);
        ComposableLambdaImpl body = CommonUtilsKt.rememberFlowState(-1301284487, (TriFunction) (scope, c, ch) -> {
            // Form and rows are focus groups of their own (the form's first item its URL field), so that the rows
            // focus the row focused last (the configuration row) once the form closes.
            Composer inner = (Composer) c;
            inner.startReplaceGroup(configOpen ? -1093461330 : -1093461331);
            if (focusScope instanceof FocusRegistry) {
                FocusRegistry.renderFocusSection(configOpen ? "backup-config-form" : "backup-rows:" + mode.name(), focusScope,
                        configOpen ? "backup-url" : null, true, (Function3) (group, c2, f) -> {
                            UiComponents.ScrollableBox(DefaultModifier.instance, null, configOpen ? configForm : form, (Composer) c2, 0, 0);
                            return Unit.INSTANCE;
                        }, inner, 0, 0);
            } else {
                UiComponents.ScrollableBox(DefaultModifier.instance, null, configOpen ? configForm : form, inner, 0, 0);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        // A restore waiting for its confirm shows as a sheet in the page's place (on screen, as a modal sheet over it); either
        // button closes it and brings the page back.
        ConfirmDialogState pending = (ConfirmDialogState) restoreSelection.getValue();
        composer.startReplaceGroup(pending == null ? -1093461310 : -1093461311);
        if (pending == null) {
            UiComponents.showHeading(title, configOpen ? closeConfig : onBack, null, null, 0.0f, body, composer, 196608, 28);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(pending == null ? -1093461300 : -1093461301);
        if (pending != null) {
            Supplier2 cancel = () -> {
                restoreSelection.setValue(null);
                return Unit.INSTANCE;
            };
            Supplier2 confirm = () -> {
                restoreSelection.setValue(null);
                return pending.onConfirm.invoke();
            };
            UiComponents.showSheet(LocalizedStrings.stringResource("确认还原", "Confirm restore", composer), pending.message,
                    focusScope instanceof CoroutineScope2 ? (CoroutineScope2) focusScope : null, "backup-restore-confirm", cancel, confirm, composer, 0);
        }
        composer.endReplaceGroup();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                show(mode, viewModel, focusScope, onBack, (Composer) restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The WebDAV form (SettingsComposable kind 1) over holders made when it opens, from the saved configuration: URL,
     * user, password (blank: the saved one stays), clear-password, enabled, automatic sync, directory, interval,
     * message and sync categories; under them the backup state and the page's error. Below it, its buttons
     * (StorageSettingsContent variant 4): Validate and save, Test connection (the view model's WebDAV check) and Close.
     */
    static Function3 configForm(BackupState state, SnapshotMutableState backupState, SnapshotMutableState errorState,
            PlayerViewModel2 viewModel, Supplier2 close, Composer composer) {
        Object formHolders = composer.rememberedValue();
        if (formHolders == ComposerEmptyValue.EMPTY) {
            BackupConfig config = state.config;
            formHolders = new MutableValueHolder[] {
                    StateUtils.createMutableState(config.url), StateUtils.createMutableState(config.username),
                    StateUtils.createMutableState(""), StateUtils.createMutableState(Boolean.FALSE),
                    StateUtils.createMutableState(config.enabled), StateUtils.createMutableState(config.autoSync),
                    StateUtils.createMutableState(config.path), StateUtils.createMutableState(String.valueOf(config.intervalMinutes)),
                    StateUtils.createMutableState(null), StateUtils.createMutableState(config.categories)};
            composer.updateRememberedValue(formHolders);
        }
        MutableValueHolder[] h = (MutableValueHolder[]) formHolders;
        SettingsComposable form = new SettingsComposable((d94) h[0], (d94) h[1], (d94) h[2], (d94) h[3], (d94) h[4], (d94) h[5], (d94) h[6], (d94) h[7],
                (d94) h[8], (d94) h[9], backupState, errorState);
        String badInterval = LocalizedStrings.stringResource("同步间隔应为整数分钟", "The sync interval must be a whole number of minutes", composer);
        String noContent = LocalizedStrings.stringResource("请至少选择一项同步内容", "Choose at least one kind of sync content", composer);
        StorageSettingsContent buttons = new StorageSettingsContent(badInterval, noContent, new StateSetter(h[8], 4), viewModel, close::invoke,
                (d94) h[0], (d94) h[1], (d94) h[2], (d94) h[3], (d94) h[4], (d94) h[5], (d94) h[6], (d94) h[7], (d94) h[8], (d94) h[9], backupState);
        return (Function3) (scope, c, f) -> {
            form.e(scope, c, f);
            kv3.D(buttons, (Composer) c, 6);
            return Unit.INSTANCE;
        };
    }

    /** The activity a context belongs to (the composition's context may wrap it). */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
