package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.renvorio.capyplayer.tv.CapyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonArray;

/**
 * The settings screen's sections that no first-commit file holds (SettingsContent's categories and
 * SettingsScreenContent's pages name them): the root frame, the rows of the display, danmaku,
 * sources and help categories, the Trakt and audio rows, and the frames of the pages whose content
 * is not in the app yet (logs, feedback, AI services, danmaku and source sections,
 * advanced display): those show their title and Close, which goes back.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    /** The root list's frame: the title over the content (the root list, called with a column's scope). */
    public static void SettingsScaffold(String title, Object navigation, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1895676600);
        SheetHost.column((Function2) (c, flags) -> {
            SheetHost.text(title, (Composer) c);
            content.invoke(lm0.a, c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A page of the settings screen: its title, its content (a column block, or nothing) and Close (onBack). */
    static void page(String title, Supplier2 onBack, Object content, Composer composer) {
        Object block = content != null ? content : (TriFunction) (scope, c, flags) -> Unit.INSTANCE;
        rc5.h(title, onBack, block, composer, 0);
    }

    /** The error logs page (ErrorLogsKey; kind "errors"): the category's log files (SettingsLogsPage). */
    public static void LogsSection(String kind, PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 onBack, Composer composer, int changed) {
        SettingsLogsPageKt.SettingsLogsPage(LocalizedStrings.stringResource("错误日志", "Error logs", composer), kind, viewModel, registry, onBack,
                composer, 0);
    }

    /**
     * The feedback page (FeedbackPage): StorageSettingsContent variant 3 over the view model's states, a focus group of
     * the settings' registry (also its coroutine scope): the open ticket (the reply typed and its attach-logs choice),
     * else "My feedback" and the form (type, description, contact, attach logs; Submit, Refresh, Close).
     */
    public static void FeedbackScreen(FeedbackViewModel viewModel, FocusRegistry registry, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358613357);
        SnapshotMutableState ticket = StateCollectors.collectAsState(viewModel.getSubmitState(), composer, 0);
        SnapshotMutableState tickets = StateCollectors.collectAsState(viewModel.getTicketsFlow(), composer, 0);
        SnapshotMutableState loading = StateCollectors.collectAsState(viewModel.getLoading(), composer, 0);
        SnapshotMutableState error = StateCollectors.collectAsState(viewModel.getError(), composer, 0);
        SnapshotMutableState form = StateCollectors.collectAsState(viewModel.getUiState(), composer, 0);
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmptyValue.EMPTY) {
            holders = new Object[] {StateUtils.createMutableState(""), StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(""),
                    StateUtils.createMutableState(""), java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)};
            composer.updateRememberedValue(holders);
        }
        Object[] h = (Object[]) holders;
        StorageSettingsContent body = new StorageSettingsContent(((FeedbackTicketState) ticket.getValue()).token, ticket, (d94) h[0], (d94) h[1],
                (java.text.DateFormat) h[4], viewModel, onBack::invoke, (g11) registry, registry, (FocusHandle) registry, (d94) h[2], (d94) h[3],
                tickets, loading, error, form);
        // Under its heading (no frame Close: the page has its own).
        UiComponents.showHeading(LocalizedStrings.stringResource("反馈", "Feedback", composer), onBack, null, null, 0.0f,
                CommonUtilsKt.rememberFlowState(-358613358, (TriFunction) (scope, c, flags) -> {
                    FocusRegistry.renderFocusSection("feedback", registry, "feedback-category", true, (Function3) (group, inner, innerFlags) -> {
                        body.e(lm0.a, inner, 0);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                }, composer),
                composer, 196608, 28);
        composer.endReplaceGroup();
    }

    /**
     * The MoviePilot configuration page (GeneralPage): the form of ComposeLambda4 case 7 (status, address, sign-in mode,
     * account or token, hint and error; "Validate and save" and "Test connection" through MoviePilotSaveAction) over the
     * store's state, a focus group of the settings' registry that opens on its address.
     */
    public static void GeneralSection(PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358606265);
        MutableValueHolder state = StateCollectors.collectAsState(viewModel.getMetricsState(), composer, 0);
        Object hint = composer.rememberedValue();
        if (hint == ComposerEmptyValue.EMPTY) {
            hint = ComposeHelpers2.rememberMutableState(null);
            composer.updateRememberedValue(hint);
        }
        Object error = composer.rememberedValue();
        if (error == ComposerEmptyValue.EMPTY) {
            error = ComposeHelpers2.rememberMutableState(null);
            composer.updateRememberedValue(error);
        }
        MoviePilotSaveAction onSave = new MoviePilotSaveAction(viewModel, (MutableValueHolder) hint, (MutableValueHolder) error);
        Object messages = hint;
        Object errors = error;
        page(LocalizedStrings.stringResource("MoviePilot 配置", "MoviePilot configuration", composer), onBack,
                (TriFunction) (scope, c, flags) -> {
                    FocusRegistry.renderFocusSection("moviepilot", registry, "url", true, (Function3) (group, inner, innerFlags) -> {
                        new ComposeLambda4((Object) lm0.a, (Object) state, (Object) registry, (Object) viewModel, (Object) messages,
                                (Object) errors, (Object) onSave, (Object) (ClickAction2) onBack::invoke, 7).invoke(group, inner, 0);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The AI services page (AccountPage): ScreenLambda2 kind 6 (the providers, Add provider and the subtitle
     * translation provider, a focus group of the settings' registry) over the container's AI services, with the page's
     * holders: the key to focus once a provider is added, and the provider being edited, whose editor (AiProviderEditor)
     * shows instead of the list while it is set.
     */
    public static void AccountSection(PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358602739);
        AppContainer container = ((com.renvorio.capyplayer.tv.CapyApplication.ReadyState) viewModel.getPreferences().app.appState.getValue()).container;
        MutableValueHolder aiState = SettingsRowStatesKt.rememberAiServices(container, composer, 0);
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmptyValue.EMPTY) {
            holders = new MutableValueHolder[] {StateUtils.createMutableState(null), StateUtils.createMutableState(null)};
            composer.updateRememberedValue(holders);
        }
        MutableValueHolder[] h = (MutableValueHolder[]) holders;
        if (h[1].getValue() != null) {
            // The provider being edited (Add provider, a provider's row) shows the editor in the page's place.
            AiProviderEditor.show((AiProvider) h[1].getValue(), registry, aiState, h[0], h[1], viewModel, composer);
            composer.endReplaceGroup();
            return;
        }
        ScreenLambda2 body = new ScreenLambda2(registry, aiState, h[0], viewModel, h[1], (rh2 & di2) onBack::invoke);
        // Under its heading (no frame Close: the list has its own).
        UiComponents.showHeading(LocalizedStrings.stringResource("AI 服务", "AI services", composer), onBack, null, null, 0.0f,
                CommonUtilsKt.rememberFlowState(-358602740, (TriFunction) (scope, c, flags) -> body.invoke(lm0.a, c, 0), composer),
                composer, 196608, 28);
        composer.endReplaceGroup();
    }

    /**
     * The badge settings page (AdvancedPage): WorkBadgeLambda variant 0, the first commit's Custom badges screen, over the
     * stored packs and a focus group of the settings' registry: ScreenLambda2 kind 0 (Import badge pack, the badge switches,
     * the packs with Delete, the selected pack's preview), its import dialog (MediaUiHelper.importBadgePack, closed by
     * closeImport) in the page's place, and the confirm of a pack's delete.
     */
    public static void AdvancedSection(PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358536280);
        MutableValueHolder badges = SettingsRowStatesKt.rememberBadgeState(viewModel, composer, 0);
        MutableValueHolder preview = StateCollectors.collectAsState(viewModel.getPreviewState(), composer, 0);
        MutableValueHolder message = StateCollectors.collectAsState(viewModel.getToasts(), composer, 0);
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmptyValue.EMPTY) {
            holders = new MutableValueHolder[] {StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(null)};
            composer.updateRememberedValue(holders);
        }
        MutableValueHolder importDialog = ((MutableValueHolder[]) holders)[0];
        MutableValueHolder deleteTarget = ((MutableValueHolder[]) holders)[1];
        // The page and the confirm of a pack's delete (emitted after the page's column) share a box: the confirm stands over
        // the page as a dialog does, not under its Close, off the screen.
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, DefaultModifier.instance);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        new WorkBadgeLambda(((PreviewState) preview.getValue()).loading, (BadgeState) badges.getValue(), viewModel, onBack, importDialog,
                (SettingsFocus) registry, registry, badges, deleteTarget, preview, message).invoke(lm0.a, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * A danmaku section's page (DanmakuSectionKey), a focus group of the settings' registry: the comment sources (ScreenLambda2
     * kind 4) over the stored danmaku_sources, or a section of the comment display settings (kind 3) with its blocked words
     * dialog (MediaUiHelper's danmakuFilterWords text setting).
     */
    public static void DanmakuSectionScreen(DanmakuSection section, SettingsBundle settings, PlayerViewModel2 viewModel, FocusRegistry registry,
            AboutDetails details, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358570100);
        MutableValueHolder error = StateCollectors.collectAsState(viewModel.mutableErrorState, composer, 0);
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmptyValue.EMPTY) {
            // The blocked words dialog; the sources' restore state, error, new-source flag, edited source and restore confirm.
            holders = new MutableValueHolder[] {StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(null),
                StateUtils.createMutableState(null), StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(null),
                StateUtils.createMutableState(Boolean.FALSE)};
            composer.updateRememberedValue(holders);
        }
        MutableValueHolder[] h = (MutableValueHolder[]) holders;
        Object stored = settings.extras.get("danmaku_sources");
        List sources = stored instanceof JsonArray ? (List) JsonDefaults.json.decodeFromJsonElement(
                new SerializerWrapper(DanmakuSource.Companion.serializer(), 0), (JsonArray) stored) : new ArrayList<>();
        if (section == DanmakuSection.SOURCES && h[4].getValue() != null) {
            // A source row or Add comment source opened the editor in the page's place.
            CommentSourceEditor.show((DanmakuSource) h[4].getValue(), sources, Boolean.TRUE.equals(h[3].getValue()), h[4], h[2], registry,
                    viewModel, composer);
            composer.endReplaceGroup();
            return;
        }
        TriFunction body = section == DanmakuSection.SOURCES
                ? new ScreenLambda2(sources, h[1], h[2], (Object) h[3], h[4], h[5], 4)
                : new ScreenLambda2(section, settings, viewModel, (FocusHandle) registry, h[0], error);
        page(LocalizedStrings.stringResource(section.titleZh, section.titleEn, composer), onBack, (TriFunction) (scope, c, flags) -> {
            FocusRegistry.renderFocusSection("danmaku-section:" + section.name(), registry, section.initialFocus, true,
                    (Function3) (group, inner, innerFlags) -> {
                        body.invoke(lm0.a, inner, 0);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        if (section == DanmakuSection.SOURCES && Boolean.TRUE.equals(h[5].getValue())) {
            // Restore default comment source asks first (RestoreDefaultsAction); Confirm takes the stored sources off.
            UiComponents.showConfirmDialog(LocalizedStrings.stringResource("恢复默认弹幕源", "Restore default comment source", composer),
                    LocalizedStrings.stringResource("恢复默认会替换现有弹幕源，是否继续？", "Restore the default and replace the current comment sources?", composer),
                    (CoroutineScope2) registry, "reset-danmaku-sources", new ResetDismissAction((CoroutineScope) registry, h[5], (PersistentValueState) registry, 5),
                    new ResetConfirmAction((CoroutineScope) registry, h[5], h[1], h[2], viewModel, "danmaku_sources", (PersistentValueState) registry), composer, 0);
        }
        if (Boolean.TRUE.equals(h[0].getValue())) {
            MediaUiHelper.settingsSection("danmakuFilterWords", settings, viewModel, (CoroutineScope2) registry, () -> {
                h[0].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (bj2) composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * A backup page (TogglePage): BackupSettingsPage's form for the mode, its confirm sheet on the settings' focus registry. The
     * page is a focus group of the registry that opens on its first row (Export local backup; WebDAV's configuration row).
     */
    public static void SourceSectionScreen(BackupMode section, PlayerViewModel2 viewModel, FocusRegistry registry, AboutDetails details,
            boolean enabled, Callback onToggle, Supplier2 onBack, Composer composer, int changed) {
        FocusRegistry.renderFocusSection("settings-backup:" + section.name(), registry, section == BackupMode.LOCAL ? "backup-export" : "backup-config",
                true, (Function3) (group, c, flags) -> {
                    BackupSettingsPage.show(section, viewModel, registry, onBack, (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** The title of a section of the library display settings (ScreenLambda2 kind 12's sections). */
    static String displaySectionTitle(ItemSelector section, Composer composer) {
        switch (section) {
            case LAYOUT:
                return LocalizedStrings.stringResource("布局与排序", "Layout and sorting", composer);
            case VISIBILITY:
                return LocalizedStrings.stringResource("显示内容", "Visible content", composer);
            default:
                return LocalizedStrings.stringResource("内容来源", "Content sources", composer);
        }
    }

    /** A section of the display settings (MediaDisplay): its rows are ScreenLambda2 kind 12's. */
    public static void MediaDisplayScreen(ItemSelector section, SettingsBundle settings, SettingsState display, PlayerViewModel2 viewModel,
            FocusRegistry registry, AboutDetails details, Supplier2 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-358577200);
        MutableValueHolder error = StateCollectors.collectAsState(viewModel.mutableErrorState, composer, 0);
        TriFunction body = new ScreenLambda2(section, display, (FocusHandle) registry, viewModel, settings, error);
        // The section is a focus group of the registry that opens on its first row, as the danmaku sections do.
        String initialKey = section == ItemSelector.LAYOUT ? "layout" : section == ItemSelector.VISIBILITY ? "display:watched" : "detail-image-source";
        page(displaySectionTitle(section, composer), onBack, (TriFunction) (scope, c, flags) -> {
            FocusRegistry.renderFocusSection("media-display:" + section.name(), registry, initialKey, true,
                    (Function3) (group, inner, innerFlags) -> {
                        body.invoke(lm0.a, inner, 0);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The display category of the root list: the badges row (on or off; onNavigate opens their page), then one row a section of the display settings, opened through openSection. */
    public static void displaySection(PlayerState settings, SettingsState display, boolean badgesEnabled, PlayerViewModel2 viewModel,
            Supplier2 onNavigate, Supplier2 onUpdates, Callback openSection, Composer composer, int changed) {
        composer.startReplaceGroup(466490900);
        SettingsItemKt.select(LocalizedStrings.stringResource("徽章", "Badges", composer), badgesEnabled
                ? LocalizedStrings.stringResource("已启用", "On", composer) : LocalizedStrings.stringResource("已关闭", "Off", composer),
                onNavigate, RememberIconPainter.tagged(IconSet.fillWidth, "badges", null, composer, 54, 2), false, true, composer, 0, 0);
        for (ItemSelector section : ItemSelector.values()) {
            SettingsItemKt.select(displaySectionTitle(section, composer), null, () -> {
                openSection.invoke(section);
                return Unit.INSTANCE;
            }, RememberIconPainter.tagged(IconSet.fillWidth, "media-display:" + section.name(), null, composer, 54, 2), false, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** The danmaku category of the root list: one row a danmaku section. */
    public static void danmakuSection(PlayerState settings, PlayerViewModel2 viewModel, FocusRegistry registry, Callback openSection,
            Composer composer, int changed) {
        composer.startReplaceGroup(466508800);
        for (DanmakuSection section : DanmakuSection.values()) {
            SettingsItemKt.select(LocalizedStrings.stringResource(section.titleZh, section.titleEn, composer), null, () -> {
                openSection.invoke(section);
                return Unit.INSTANCE;
            }, RememberIconPainter.tagged(IconSet.fillWidth, "danmaku-section:" + section.name(), null, composer, 54, 2), false, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** The title of a backup page (BackupSettingsPage's heading for the mode). */
    static String backupTitle(BackupMode mode, Composer composer) {
        return mode == BackupMode.LOCAL ? LocalizedStrings.stringResource("本地备份", "Local backup", composer)
                : LocalizedStrings.stringResource("WebDAV 同步与备份", "WebDAV sync and backups", composer);
    }

    /** The backup category of the root list: one row a backup page (the local file, WebDAV), opened through openSection. */
    public static void sourcesSection(PlayerViewModel2 viewModel, Callback openSection, Composer composer, int changed) {
        composer.startReplaceGroup(466650600);
        for (BackupMode mode : BackupMode.values()) {
            SettingsItemKt.select(backupTitle(mode, composer), null, () -> {
                openSection.invoke(mode);
                return Unit.INSTANCE;
            }, RememberIconPainter.tagged(IconSet.fillWidth, "backup:" + mode.name(), null, composer, 54, 2), false, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** The logs and feedback category of the root list: the developer entries, the error logs and the feedback pages. */
    public static void actionsSection(PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 openLogs, Supplier2 openFeedback,
            Callback focus, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1582646800);
        // The developer entries: the UI performance log (PerfLog, switched off it writes its summary) and the
        // performance self-test; the log's header names the TV config.
        HostActivity activity = (HostActivity) BackupSettingsPage.activityOf((Context) composer.consume(AndroidLocals.context));
        Object app = ((CapyApplication) activity.getApplication()).appState.getValue();
        String appSettings = app instanceof CapyApplication.ReadyState ? AppServices.json.encodeToString(SettingsState.serializer(),
                ((CapyApplication.ReadyState) app).container.host.getTvConfig().getValue()) : "-";
        SettingsItemKt.row(LocalizedStrings.stringResource("性能日志", "Performance log", composer),
                StateCollectors.collectAsState(PerfLog.logFileName, composer, 0).getValue() != null, new SwitchLambda2(0, activity, appSettings),
                RememberIconPainter.tagged(IconSet.fillWidth, "perf-log", null, composer, 54, 2), null, false, true, composer, 0, 0x10);
        SettingsItemKt.select(LocalizedStrings.stringResource("性能自测", "Performance self-test", composer), null,
                new TaskLambda(1, activity, appSettings), RememberIconPainter.tagged(IconSet.fillWidth, "perf-self-test", null, composer, 54, 2),
                false, true, composer, 0, 0);
        SettingsItemKt.select(LocalizedStrings.stringResource("错误日志", "Error logs", composer), null, openLogs,
                RememberIconPainter.tagged(IconSet.fillWidth, "error-logs", null, composer, 54, 2), false, true, composer, 0, 0);
        SettingsItemKt.select(LocalizedStrings.stringResource("反馈", "Feedback", composer), null, openFeedback,
                RememberIconPainter.tagged(IconSet.fillWidth, "feedback", null, composer, 54, 2), false, true, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** The Trakt row of the services category: the account's state; a click opens the Trakt page. */
    public static void traktItem(ConnectionSnapshot snapshot, Supplier2 onClick, Modifier2 modifier, Composer composer, int changed) {
        String status = snapshot != null && snapshot.status == ConnectionStatus.CONNECTED
                ? LocalizedStrings.stringResource("已连接", "Connected", composer)
                : snapshot != null && snapshot.status == ConnectionStatus.EXPIRED
                ? LocalizedStrings.stringResource("已过期", "Expired", composer)
                : LocalizedStrings.stringResource("未连接", "Not connected", composer);
        SettingsItemKt.select(LocalizedStrings.stringResource("Trakt 账户", "Trakt account", composer), status, onClick, modifier, false, true,
                composer, 0, 0);
    }

    /** The name of a cache kind in the storage category. */
    public static String cacheLabel(CacheKind kind, Composer composer) {
        switch (kind) {
            case API:
                return LocalizedStrings.stringResource("接口缓存", "API cache", composer);
            case DANMAKU:
                return LocalizedStrings.stringResource("弹幕缓存", "Danmaku cache", composer);
            case THUMBNAILS:
                // ThumbnailCacheTask's failure names it ("缩略图缓存清理失败").
                return LocalizedStrings.stringResource("缩略图缓存", "Thumbnail cache", composer);
            default:
                return LocalizedStrings.stringResource("播放缓存", "Playback cache", composer);
        }
    }

    /** The compressed audio encodings the output devices declare (AudioFormat.ENCODING_*), for MPV's passthrough switch. */
    public static List passthroughEncodings(Context context) {
        ArrayList<Integer> result = new ArrayList<>();
        AudioManager audio = context.getSystemService(AudioManager.class);
        if (audio == null) {
            return result;
        }
        for (AudioDeviceInfo device : audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int encoding : device.getEncodings()) {
                boolean compressed = encoding != AudioFormat.ENCODING_PCM_16BIT && encoding != AudioFormat.ENCODING_PCM_8BIT
                        && encoding != AudioFormat.ENCODING_PCM_FLOAT && encoding != AudioFormat.ENCODING_DEFAULT
                        && encoding != AudioFormat.ENCODING_PCM_24BIT_PACKED && encoding != AudioFormat.ENCODING_PCM_32BIT;
                if (compressed && !result.contains(encoding)) {
                    result.add(encoding);
                }
            }
        }
        return result;
    }

    /** The preferred audio language row of the audio category: the languages of the app, or the player's default. */
    public static void audioLanguageItem(boolean enabled, String language, PlayerViewModel2 viewModel, FocusRegistry registry,
            Composer composer, int changed) {
        ArrayList<Pair2> options = new ArrayList<>();
        options.add(new Pair2("", LocalizedStrings.stringResource("默认", "Default", composer)));
        for (ResourceScope scope : ResourceScope.values()) {
            options.add(new Pair2(scope.code, scope.label()));
        }
        OptionSelectorKt.choiceSetting(LocalizedStrings.stringResource("首选音频语言", "Preferred audio language", composer),
                language == null ? "" : language, options, registry, "audio-language", (Callback) value -> {
                    String chosen = ((String) value).isEmpty() ? null : (String) value;
                    viewModel.launchSecondary((Function1) state -> {
                        PlayerState current = (PlayerState) state;
                        return PlayerState.copy(current, false, false, null, null, null, false,
                                PlaybackSettings.copy$default(current.playbackSettings, false, false, null, null, chosen, null, null, 111),
                                null, null, null, 959);
                    });
                    return Unit.INSTANCE;
                }, null, enabled, null, composer, 0, 0x140);
    }

    /** The app update check of the settings view model (ActionContinuation kind 16, as "Check TV updates" runs it). */
    public static void checkForUpdates(PlayerViewModel2 viewModel) {
        viewModel.launch(new ActionContinuation(viewModel, (Supplier2) () -> Unit.INSTANCE, null, 16));
    }

    /** onDismiss as the settings dialogs take it (rh2). */
    public static rh2 dismiss(Supplier2 onDismiss) {
        return onDismiss::invoke;
    }

    /** The root list's view model actions: 0 locks the hidden space, 1 reads the cache usage again. */
    public static final class ViewModelAction implements Supplier2 {
        final PlayerViewModel2 viewModel;
        final int kind;

        public ViewModelAction(PlayerViewModel2 viewModel, int kind) {
            this.viewModel = viewModel;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            if (kind == 0) {
                viewModel.getConfig().lockAll();
            } else {
                viewModel.refreshCache();
                SettingsStorage.refresh(viewModel);
            }
            return Unit.INSTANCE;
        }
    }

    /** The AI services row's trailing content: the chosen provider's model. */
    public static final class ProviderModel implements SuspendFunction2 {
        final AiProvider provider;

        public ProviderModel(AiProvider provider) {
            this.provider = provider;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (provider.model != null && !provider.model.isEmpty()) {
                zc.n(provider.model, DefaultModifier.instance, (Composer) composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /** The automatic update check switch of the general category: stored as auto_check_update in the common settings. */
    public static final class AutoUpdateToggle implements Callback {
        final PlayerViewModel2 viewModel;

        public AutoUpdateToggle(PlayerViewModel2 viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object enabled) {
            viewModel.launchSecondary(new SettingsUpdater((Boolean) enabled, 0));
            return Unit.INSTANCE;
        }
    }

    /** Focuses the root list's item tagged with the key it is given. */
    public static final class FocusReturn implements Callback {
        final LaunchScope scope;
        final PersistentValueState focus;

        public FocusReturn(LaunchScope scope, PersistentValueState focus) {
            this.scope = scope;
            this.focus = focus;
        }

        @Override
        public Object invoke(Object key) {
            focus.commit((String) key);
            return Unit.INSTANCE;
        }
    }

    /**
     * The settings screen's focus registry. The settings pages written in Kotlin (MediaUiHelper's
     * Trakt and TMDB pages) take it typed as their CoroutineScope2, so it is one, on the main thread
     * with the UI's frame clock, as a composition's remembered scope (focus steps await a frame);
     * the screen's frame (CacheSettingsContent) is composed with it as its PersistentValueState.
     */
    public static final class SettingsFocus extends PersistentValueState implements CoroutineScope2 {
        /** Whether the chosen category's page (the root list's right pane) has focus: the frame's Back then focuses its category. */
        public final MutableValueHolder paneFocused = rc5.D(Boolean.FALSE);
        /** Right from a category (SettingsFocusAction): focuses the page's row its Back left, kept per category. */
        public Supplier2 enterContent;

        @Override
        public ExecutionContext getCoroutineContext() {
            return CoroutineContext.of(Dispatchers.getMain().plus(FrameClock.INSTANCE));
        }
    }

    /** A map with each of keys mapped to value (the settings screen's per-section states). */
    static Map sectionMap(Object[] keys, Object value) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object key : keys) {
            map.put(key, value);
        }
        return map;
    }
}
