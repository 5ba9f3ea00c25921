/*
 * Draws the backup settings content for one BackupMode. Ordinal 0 lays out local file export,
 * import and preserved local copies. Ordinal 1 lays out WebDAV configuration, sync, conflict
 * choices and remote backup files. Every value comes from fields captured at construction, and
 * backupState is read again through getValue at each use. Each click action is kept in the
 * composer's remembered slot and is rebuilt only when the inputs it captures change or the slot is
 * still empty. Both modes end by drawing the backup status from backupState and titleState.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class BackupSettingsScreen implements TriFunction {
    public final BackupMode mode;
    public final LocalBackupTarget localBackupTarget;
    public final PlayerViewModel2 scope;
    /**
     * Set from the constructor's fourth argument, named localBackupPrefix there; it keys and feeds
     * the export action.
     */
    public final String fileName;
    public final boolean isEnabled;
    public final Callback onSettingsChanged;
    public final Callback onImport;
    /**
     * Enables the import row and every restore row, independently of the busy flag.
     */
    public final boolean importEnabled;
    /**
     * One callback shared by sync now, both conflict choices, remote backup creation, list refresh
     * and each remote restore.
     */
    public final Callback onSyncNow;
    /**
     * localConfigKey and remoteConfigKey each feed one of the two conflict-resolution actions.
     */
    public final String localConfigKey;
    public final String remoteConfigKey;
    /**
     * Read for busy, localCopies, config, conflict and files; each read calls getValue again
     * rather than keeping a snapshot.
     */
    public final MutableValueHolder backupState;
    public final MutableValueHolder restoreCategories;
    /**
     * Set from the fourteenth constructor argument and passed to every preserved-local-copy
     * action.
     */
    public final String localBackupPrefix;
    public final MutableValueHolder restoreSelection;
    public final MutableValueHolder configState;
    public final String remoteBackupKey;
    /**
     * Its value is cast to String and shown by backupStatus under either mode.
     */
    public final FlowSource titleState;

    public BackupSettingsScreen(BackupMode mode, LocalBackupTarget localTarget, PlayerViewModel2 scope, String localBackupPrefix, boolean isEnabled, Callback onSettingsChanged, Callback onImport, boolean importEnabled, Callback onSyncNow, String localConfigKey, String remoteConfigKey, MutableValueHolder backupState, MutableValueHolder restoreCategories, String localBackupPrefix2, MutableValueHolder restoreSelection, MutableValueHolder configState, String remoteBackupKey, FlowSource titleState) {
        this.mode = mode;
        this.localBackupTarget = localTarget;
        this.scope = scope;
        this.fileName = localBackupPrefix;
        this.isEnabled = isEnabled;
        this.onSettingsChanged = onSettingsChanged;
        this.onImport = onImport;
        this.importEnabled = importEnabled;
        this.onSyncNow = onSyncNow;
        this.localConfigKey = localConfigKey;
        this.remoteConfigKey = remoteConfigKey;
        this.backupState = backupState;
        this.restoreCategories = restoreCategories;
        this.localBackupPrefix = localBackupPrefix2;
        this.restoreSelection = restoreSelection;
        this.configState = configState;
        this.remoteBackupKey = remoteBackupKey;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the scope, the composer and the boxed changed-flags integer,
        // cast in that order; an argument of the wrong type throws ClassCastException.
        ComposeScope composeScope = (ComposeScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = (Integer) obj3;
        // getClass serves as a null check, throwing NullPointerException for a null scope.
        composeScope.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear, so flags
        // 0x10 give false while 0x11 or 0 give true; when shouldExecute returns false, the whole
        // content is skipped in the else branch.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The branch is chosen by ordinal: 0 for the local layout, 1 for the WebDAV layout,
            // and any other value reaches the throw below.
            int ordinal = this.mode.ordinal();
            Object empty = ComposerEmptyValue.EMPTY;
            if (ordinal == 0) {
                // Opens the local-mode group, which is closed by the endGroup after the local-copy
                // loop; each startGroup here needs its matching endGroup.
                composer.startGroup(-191185379);
                FlowHolder defaultOptions = ContentHelper.defaultOptions;
                String stringResource = LocalizedStrings.stringResource("将配置保存为文件，或选择备份文件恢复；无需配置 WebDAV。", "Save configuration to a file or restore from a backup file. WebDAV is optional.", composer);
                RatingCache typographyLocal = CacheHolder.cache;
                TextAppearance textStyle = ((Typography) composer.consume(typographyLocal)).caption;
                RatingCache colorsLocal = ThemeColorResolver.LocalThemeColors;
                NoteTextKt.noteText(stringResource, null, ((ThemeColors) composer.consume(colorsLocal)).textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                String stringResource2 = LocalizedStrings.stringResource("导出本地备份", "Export local backup", composer);
                LocalBackupTarget localBackupTarget = this.localBackupTarget;
                // Uses | instead of || so each comparison runs on every pass, even after an
                // earlier one reports a change.
                boolean changedInstance = composer.changedInstance(localBackupTarget) | composer.changedInstance(this.scope) | composer.changed(this.fileName);
                Object rememberedValue = composer.rememberedValue();
                // A rebuilt action replaces the stored one; otherwise the instance from the
                // previous pass is reused, so an unchanged target, scope and name keep the same
                // object.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new ActionLambda(this.scope, this.fileName, localBackupTarget, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Supplier2 supplier = (Supplier2) rememberedValue;
                Modifier2 iconKey = IconSet.DEFAULT;
                // Export stays disabled while backupState reports busy.
                UiComponents.showTitleWithSubtitle(stringResource2, supplier, RememberIconPainter.rememberPainter(iconKey, "backup-export", null, composer, 54, 2), !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                // The toggle shows isEnabled and reports changes through onSettingsChanged.
                MediaUtils.toggleRow(this.isEnabled, this.onSettingsChanged, composer, 0);
                String stringResource3 = LocalizedStrings.stringResource("还原内容", "Restore content", composer);
                Set set = (Set) this.restoreCategories.getValue();
                MutableValueHolder mutableValueHolder = this.restoreCategories;
                Object rememberedValue2 = composer.rememberedValue();
                // The category callback has no change keys and is built once, on the first pass;
                // it captures the holder rather than its current set, so later set changes need no
                // rebuild.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new CategoryAction(mutableValueHolder, 7);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MediaUtils.categoryPicker(stringResource3, "backup-restore-category", set, (Callback) rememberedValue2, composer, 3120);
                String stringResource4 = LocalizedStrings.stringResource("导入本地备份", "Import local backup", composer);
                Callback callback = this.onImport;
                boolean changed = composer.changed(callback);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new ImportAction(1, callback);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // Import is gated by importEnabled only and, unlike export, does not check busy.
                UiComponents.showTitleWithSubtitle(stringResource4, (Supplier2) rememberedValue3, RememberIconPainter.rememberPainter(iconKey, "backup-import", null, composer, 54, 2), this.importEnabled, false, null, null, composer, 0, 112);
                MediaUtils.sectionTitle(LocalizedStrings.stringResource("本机保留副本", "Preserved local copies", composer), false, composer, 0, 2);
                String preservedNote = LocalizedStrings.stringResource("还原前自动保留的本机配置可在这里恢复。", "Restore a local copy automatically preserved before a previous restore.", composer);
                TextAppearance preservedNoteStyle = ((Typography) composer.consume(typographyLocal)).caption;
                NoteTextKt.noteText(preservedNote, null, ((ThemeColors) composer.consume(colorsLocal)).textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, preservedNoteStyle, composer, 0, 0, 65530);
                // With no preserved copies, a placeholder note is drawn in its own group;
                // otherwise an empty group is opened, so the endGroup after the if closes exactly
                // one group either way.
                if (((BackupState) this.backupState.getValue()).localCopies.isEmpty()) {
                    composer.startGroup(-698857389);
                    NoteTextKt.noteText(LocalizedStrings.stringResource("暂无本机保留副本", "No preserved local copies", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).caption, composer, 0, 0, 65534);
                } else {
                    composer.startGroup(-189625335);
                }
                composer.endGroup(false);
                // Each preserved copy gets a movable group keyed by its path string, so its
                // remembered restore action stays with that entry when the list order changes.
                for (String str : (List<String>) ((BackupState) this.backupState.getValue()).localCopies) {
                    composer.startMovableGroup(-2087522832, str);
                    // The same prefixed key names the row icon and is handed to the restore
                    // action.
                    String str2 = "backup-local:" + str;
                    // The row title is derived from the path, with '/' as the separator and the
                    // whole path as the fallback.
                    String afterLastOrDefault = StringUtil.afterLastOrDefault(str, '/', str);
                    // The action is rebuilt when the prefix, key, scope, path or isEnabled
                    // changes; restoreCategories and restoreSelection are captured but not
                    // compared.
                    boolean changed2 = composer.changed(this.localBackupPrefix) | composer.changed(str2) | composer.changedInstance(this.scope) | composer.changed(str) | composer.changedBoolean(this.isEnabled);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new DeferredTask2(this.localBackupPrefix, str2, (d94) this.restoreCategories, this.scope, str, this.isEnabled, (d94) this.restoreSelection);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Restoring a preserved copy is gated by importEnabled.
                    UiComponents.showTitleWithSubtitle(afterLastOrDefault, (Supplier2) rememberedValue4, RememberIconPainter.rememberPainter(IconSet.DEFAULT, str2, null, composer, 6, 2), this.importEnabled, false, null, null, composer, 0, 112);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (ordinal == 1) {
                // Opens the WebDAV-mode group, which is closed by the endGroup after the
                // remote-file loop.
                composer.startGroup(-188910878);
                FlowHolder defaultOptions = ContentHelper.defaultOptions;
                String stringResource5 = LocalizedStrings.stringResource("连接与同步设置", "Connection and sync settings", composer);
                String configSummary = MediaUtils.configSummary(((BackupState) this.backupState.getValue()).config, composer);
                MutableValueHolder mutableValueHolder3 = this.configState;
                Object rememberedValue5 = composer.rememberedValue();
                // Built once on the first pass and never rebuilt, since no inputs are compared.
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new DeleteAction((d94) mutableValueHolder3, 7);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Supplier2 supplier3 = (Supplier2) rememberedValue5;
                Modifier2 iconKey2 = IconSet.DEFAULT;
                SettingsItemKt.navigationItem(stringResource5, configSummary, supplier3, RememberIconPainter.rememberPainter(iconKey2, "backup-config", null, composer, 54, 2), false, false, composer, 384, 48);
                BackupConfig backupConfig = ((BackupState) this.backupState.getValue()).config;
                // remote actions need a configured, enabled WebDAV account
                boolean z = (StringUtil.isEmpty(backupConfig.baseUrl) || StringUtil.isEmpty(backupConfig.username) || !backupConfig.enabled) ? false : true;
                // For example, an enabled config with an empty username gives false, as does a
                // complete config with enabled false. A configured account opens an empty group
                // and an unconfigured one opens a group holding the explanatory note; either way,
                // one group is closed next.
                if (z) {
                    composer.startGroup(-188433943);
                } else {
                    composer.startGroup(-188679959);
                    String notConfigured = LocalizedStrings.stringResource("请先配置并启用 WebDAV，随后可使用远端备份和同步。", "Configure and enable WebDAV to use remote backups and sync.", composer);
                    TextAppearance notConfiguredStyle = ((Typography) composer.consume(CacheHolder.cache)).caption;
                    NoteTextKt.noteText(notConfigured, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, notConfiguredStyle, composer, 0, 0, 65530);
                }
                composer.endGroup(false);
                MediaUtils.sectionTitle(LocalizedStrings.stringResource("配置同步", "Configuration sync", composer), false, composer, 0, 2);
                String stringResource6 = LocalizedStrings.stringResource("立即同步", "Sync now", composer);
                // Sync now is rebuilt when onSyncNow or scope changes.
                boolean changed3 = composer.changed(this.onSyncNow) | composer.changedInstance(this.scope);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed3 || rememberedValue6 == empty) {
                    Callback callback2 = this.onSyncNow;
                    rememberedValue6 = new NavigationAction(callback2, this.scope, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Supplier2 supplier5 = (Supplier2) rememberedValue6;
                // This and every later remote action except remote restore are enabled only when
                // the account is configured and backupState is not busy.
                UiComponents.showTitleWithSubtitle(stringResource6, supplier5, RememberIconPainter.rememberPainter(iconKey2, "backup-sync", null, composer, 54, 2), z && !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                // The conflict choices appear only while backupState reports a conflict; otherwise
                // an empty group keeps the group structure the same.
                if (((BackupState) this.backupState.getValue()).conflict) {
                    composer.startGroup(-188060672);
                    NoteTextKt.noteText(LocalizedStrings.stringResource("本机与远端存在冲突，请选择要使用的配置；原件将保留。", "Local and remote configurations conflict. Choose which to use; originals are preserved.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(CacheHolder.cache)).caption, composer, 0, 0, 65534);
                    String stringResource7 = LocalizedStrings.stringResource("使用本地覆盖共享配置", "Use local configuration", composer);
                    String str3 = this.localConfigKey;
                    Callback callback3 = this.onSyncNow;
                    boolean changed4 = composer.changed(str3) | composer.changed(callback3) | composer.changedInstance(this.scope);
                    // Both conflict actions share onSyncNow, scope and restoreSelection. They
                    // differ in the key they capture and in the final integer, 0 for the local
                    // choice and 1 for the remote one.
                    MutableValueHolder mutableValueHolder4 = this.restoreSelection;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed4 || rememberedValue7 == empty) {
                        rememberedValue7 = new ConfigSyncAction(str3, callback3, this.scope, mutableValueHolder4, 0);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    UiComponents.showTitleWithSubtitle(stringResource7, (Supplier2) rememberedValue7, RememberIconPainter.rememberPainter(iconKey2, "backup-sync-upload", null, composer, 54, 2), z && !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                    String stringResource8 = LocalizedStrings.stringResource("使用远端共享配置", "Use remote configuration", composer);
                    String str4 = this.remoteConfigKey;
                    boolean changed5 = composer.changed(str4) | composer.changed(callback3) | composer.changedInstance(this.scope);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed5 || rememberedValue8 == empty) {
                        // The new action is stored in the slot before it is assigned to the local
                        // variable, so the remembered slot and the row receive the same instance.
                        ConfigSyncAction configSyncAction = new ConfigSyncAction(str4, callback3, this.scope, mutableValueHolder4, 1);
                        composer.updateRememberedValue(configSyncAction);
                        rememberedValue8 = configSyncAction;
                    }
                    UiComponents.showTitleWithSubtitle(stringResource8, (Supplier2) rememberedValue8, RememberIconPainter.rememberPainter(iconKey2, "backup-sync-restore", null, composer, 54, 2), z && !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                } else {
                    composer.startGroup(-186944951);
                }
                composer.endGroup(false);
                // The create and refresh actions reuse NavigationAction with the same callback and
                // scope as sync now, told apart only by the final integers 1 and 2.
                MediaUtils.sectionTitle(LocalizedStrings.stringResource("远端备份", "Remote backups", composer), false, composer, 0, 2);
                String stringResource9 = LocalizedStrings.stringResource("创建远端备份", "Create remote backup", composer);
                Callback callback4 = this.onSyncNow;
                boolean changed6 = composer.changed(callback4) | composer.changedInstance(this.scope);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed6 || rememberedValue9 == empty) {
                    rememberedValue9 = new NavigationAction(callback4, this.scope, 1);
                    composer.updateRememberedValue(rememberedValue9);
                }
                UiComponents.showTitleWithSubtitle(stringResource9, (Supplier2) rememberedValue9, RememberIconPainter.rememberPainter(iconKey2, "backup-remote-backup", null, composer, 54, 2), z && !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                String stringResource10 = LocalizedStrings.stringResource("刷新远端备份", "Refresh remote backups", composer);
                Callback callback5 = this.onSyncNow;
                boolean changed7 = composer.changed(callback5) | composer.changedInstance(this.scope);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed7 || rememberedValue10 == empty) {
                    rememberedValue10 = new NavigationAction(callback5, this.scope, 2);
                    composer.updateRememberedValue(rememberedValue10);
                }
                UiComponents.showTitleWithSubtitle(stringResource10, (Supplier2) rememberedValue10, RememberIconPainter.rememberPainter(iconKey2, "backup-remote-list", null, composer, 54, 2), z && !((BackupState) this.backupState.getValue()).busy, false, null, null, composer, 0, 112);
                // The restore toggle and category picker repeat the local layout's rows, except
                // that CategoryAction is built with 6 instead of 7.
                MediaUtils.toggleRow(this.isEnabled, this.onSettingsChanged, composer, 0);
                String stringResource11 = LocalizedStrings.stringResource("还原内容", "Restore content", composer);
                Set set2 = (Set) this.restoreCategories.getValue();
                MutableValueHolder mutableValueHolder5 = this.restoreCategories;
                Object rememberedValue11 = composer.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = new CategoryAction(mutableValueHolder5, 6);
                    composer.updateRememberedValue(rememberedValue11);
                }
                MediaUtils.categoryPicker(stringResource11, "backup-restore-category", set2, (Callback) rememberedValue11, composer, 3120);
                String remoteListNote = LocalizedStrings.stringResource("刷新列表后，选择远端备份文件进行还原。", "Refresh the list, then select a remote backup file to restore.", composer);
                TextAppearance remoteListNoteStyle = ((Typography) composer.consume(CacheHolder.cache)).caption;
                NoteTextKt.noteText(remoteListNote, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, remoteListNoteStyle, composer, 0, 0, 65530);
                // Files come from backupState.files, and each one gets a movable group keyed by
                // its name.
                for (RemoteFile remoteFile : (List<RemoteFile>) ((BackupState) this.backupState.getValue()).files) {
                    String str5 = remoteFile.name;
                    composer.startMovableGroup(1217546853, str5);
                    String str6 = "backup-remote:".concat(str5);
                    Number number = remoteFile.size;
                    // The size suffix appears only when the size is known: name "a.zip" with size
                    // 2048 gives "a.zip · 2048 B", and a null size leaves just "a.zip".
                    String title = str5.concat(number != null ? " · " + number.longValue() + " B" : "");
                    // Rebuilt when the key, the file object, the icon key, onSyncNow, scope or
                    // isEnabled changes.
                    boolean changed8 = composer.changed(this.remoteBackupKey) | composer.changedInstance(remoteFile) | composer.changed(str6) | composer.changed(this.onSyncNow) | composer.changedInstance(this.scope) | composer.changedBoolean(this.isEnabled);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed8 || rememberedValue12 == empty) {
                        rememberedValue12 = new RemoteBackupAction(this.remoteBackupKey, remoteFile, str6, this.restoreCategories, this.onSyncNow, this.scope, this.isEnabled, this.restoreSelection);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    // A remote restore needs a configured account and importEnabled; busy is not
                    // checked here.
                    UiComponents.showTitleWithSubtitle(title, (Supplier2) rememberedValue12, RememberIconPainter.rememberPainter(IconSet.DEFAULT, str6, null, composer, 6, 2), z && this.importEnabled, false, null, null, composer, 0, 112);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // Any ordinal other than 0 or 1 ends here in a throw, and no status is drawn.
                throw StringBuilders2.unexpectedGroup(-698902121, composer, false);
            }
            // Runs after either branch, so both layouts end with the same status view.
            MediaUtils.backupStatus((BackupState) this.backupState.getValue(), (String) this.titleState.getValue(), composer, 0);
        } else {
            // Nothing executes; the composer skips this group's content.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
