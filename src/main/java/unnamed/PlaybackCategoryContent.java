package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/**
 * A playback settings page's content (renderScalingSettings' focus group): a scrolling column of
 * the page's settings rows, on the MPV page the upscaling and SDR-to-HDR rows, whose HDR row is
 * off while unsupportedReason is set, on the habits page the continue-watching switch, and on the
 * EXO page the disk cache rows of audioTracks (the settings' cache map). The other captured values
 * (the page's menus, the display and selected track states) are the page's extra rows, which this
 * content does not draw. The engine pages (MPV, EXO) end with "Manage playback
 * logs" (SettingsPageContent kind 0's row: SettingsLambda kind 7 sets displayId), which shows the
 * engine's playback logs (SettingsLogsPage of PlaybackLogManager's "mpv" or "exo" logs) in place of
 * the rows until its Close or Back; the MPV page then has "Custom configuration" (SettingsLambda kind 8
 * sets resLabel), which shows the mpvUserConfig text dialog (MediaUiHelper.settingsSection) in place of
 * the rows until its Done, Close or Back.
 */
public final class PlaybackCategoryContent implements TriFunction {
    public final boolean cutout;
    public final MutableValueHolder menuOpen;
    public final g11 scope;
    public final MutableValueHolder displayId;
    public final MutableValueHolder resLabel;
    public final ClickAction2 navigator;
    public final SettingsBundle settings;
    public final PlayerViewModel2 viewModel;
    public final FocusRegistry host;
    public final PlaybackCategory section;
    public final AboutDetails options;
    public final boolean displayReportsHdr;
    public final SettingsState state;
    public final String unsupportedReason;
    public final MutableValueHolder audioTracks;
    public final MutableValueHolder selectedTrack;

    public PlaybackCategoryContent(boolean cutout, MutableValueHolder menuOpen, g11 scope, MutableValueHolder displayId, MutableValueHolder resLabel,
            ClickAction2 navigator, SettingsBundle settings, PlayerViewModel2 viewModel, FocusRegistry host, PlaybackCategory section,
            AboutDetails options, boolean displayReportsHdr, SettingsState state, String unsupportedReason, MutableValueHolder audioTracks,
            MutableValueHolder selectedTrack) {
        this.cutout = cutout;
        this.menuOpen = menuOpen;
        this.scope = scope;
        this.displayId = displayId;
        this.resLabel = resLabel;
        this.navigator = navigator;
        this.settings = settings;
        this.viewModel = viewModel;
        this.host = host;
        this.section = section;
        this.options = options;
        this.displayReportsHdr = displayReportsHdr;
        this.state = state;
        this.unsupportedReason = unsupportedReason;
        this.audioTracks = audioTracks;
        this.selectedTrack = selectedTrack;
    }

    @Override
    public final Object invoke(Object registry, Object c, Object changed) {
        bj2 composer = (bj2) c;
        if (!composer.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.X();
            return UnitValue.INSTANCE;
        }
        if (this.section.engine != null && Boolean.TRUE.equals(this.displayId.getValue())) {
            composer.d0(-1192337912);
            String kind = this.section == PlaybackCategory.MPV ? "mpv" : "exo";
            Object closeLogs = composer.rememberedValue();
            if (closeLogs == ComposerEmptyValue.EMPTY) {
                closeLogs = (Supplier2) () -> {
                    this.displayId.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                };
                composer.updateRememberedValue(closeLogs);
            }
            PlayerUiUtils.BackHandlerEffect(true, (Supplier2) closeLogs, composer, 0, 0);
            SettingsLogsPageKt.SettingsLogsPage(this.section.titleFallback + " " + LocalizedStrings.stringResource("日志", "Logs", composer), kind,
                    this.viewModel, this.host, (Supplier2) closeLogs, composer, 0);
            composer.s(false);
            return UnitValue.INSTANCE;
        }
        if (this.section == PlaybackCategory.MPV && Boolean.TRUE.equals(this.resLabel.getValue())) {
            // The MPV page's custom configuration (SettingsLambda kind 8 sets resLabel): the mpvUserConfig text dialog.
            composer.d0(-1192337914);
            Object closeConfig = composer.rememberedValue();
            if (closeConfig == ComposerEmptyValue.EMPTY) {
                closeConfig = (rh2) () -> {
                    this.resLabel.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                };
                composer.updateRememberedValue(closeConfig);
            }
            PlayerUiUtils.BackHandlerEffect(true, (Supplier2) closeConfig, composer, 0, 0);
            MediaUiHelper.settingsSection("mpvUserConfig", this.settings, this.viewModel, (CoroutineScope2) this.host, (rh2) closeConfig, composer, 0);
            composer.s(false);
            return UnitValue.INSTANCE;
        }
        composer.d0(-1192337913);
        // The rows are a focus group of their own, so that closing the logs focuses their row again.
        String firstRow = "player:" + ((PlayerSetting) this.section.getItems().get(0)).key;
        FocusRegistry.renderFocusSection("playback-rows:" + this.section.name(), this.host, firstRow, true, (Function3) (group, rowsComposer, rowsChanged) -> {
            // The setting rows are TvSupport's keyed requesters: once shown, the registry's item focused last, else the first row.
            if (((bj2) rowsComposer).rememberedValue() == ComposerEmptyValue.EMPTY) {
                ((bj2) rowsComposer).updateRememberedValue(firstRow);
                ((bj2) rowsComposer).recordSideEffect(() -> this.host.requestFocus() || TvSupport.requestFocus(firstRow));
            }
            CommonViews.scrollColumn(DefaultModifier.instance, null, (Function3) (column, inner, innerChanged) -> {
                bj2 innerComposer = (bj2) inner;
                ArrayList rows = new ArrayList();
                for (Object item : this.section.getItems()) {
                    if (this.section != PlaybackCategory.MPV || !PlaybackSectionsKt.SCALING_KEYS.contains(((PlayerSetting) item).key)) {
                        rows.add(item);
                    }
                }
                PlaybackSectionsKt.renderSettingList(rows, this.settings, this.viewModel, this.host, true, innerComposer, 0);
                if (this.section == PlaybackCategory.MPV) {
                    PlaybackSectionsKt.renderScalingRows(this.settings, this.viewModel, this.host, this.unsupportedReason, innerComposer, 0);
                }
                if (this.section == PlaybackCategory.HABITS) {
                    // The continue-watching switch of the habits page (a TV config setting, ActionHandler2 kind 24).
                    Object directPlay = innerComposer.rememberedValue();
                    if (innerComposer.changedInstance(this.viewModel) || directPlay == ComposerEmptyValue.EMPTY) {
                        directPlay = new ActionHandler2(this.viewModel, 24);
                        innerComposer.updateRememberedValue(directPlay);
                    }
                    SettingsItemKt.row(LocalizedStrings.stringResource("继续观看直接播放", "Play from continue watching", innerComposer),
                            this.state.continueWatchingDirectPlay, (Callback) directPlay,
                            RememberIconPainter.focusTag(DefaultModifier.instance, "continue-watching-direct-play", null, innerComposer, 54, 2),
                            LocalizedStrings.stringResource("首页继续观看行直接开始播放；长按仍可查看详情",
                                    "Home continue-watching rows start playback; long press still opens details", innerComposer),
                            false, true, innerComposer, 0, 0x20);
                }
                if (this.section == PlaybackCategory.EXO && this.audioTracks.getValue() instanceof java.util.Map
                        && ((java.util.Map) this.audioTracks.getValue()).get("exo") instanceof em4) {
                    // The disk cache rows (SettingsPageContent kind 0's EXO group) of the cache map's "exo" entry (audioTracks),
                    // once it is read: its capacity, 0 (Off) to 20 GB, and its clearing after playback (IntConsumer2 kinds 1 and 0).
                    em4 exoCache = (em4) ((java.util.Map) this.audioTracks.getValue()).get("exo");
                    String off = LocalizedStrings.stringResource("\u5173\u95ed", "Off", innerComposer);
                    ArrayList capacities = new ArrayList();
                    for (int gb = 0; gb <= 20; gb++) {
                        capacities.add(new em4(gb, gb == 0 ? off : gb + " GB"));
                    }
                    SettingsWidgets.DropdownSetting(LocalizedStrings.stringResource("\u78c1\u76d8\u7f13\u5b58\u5bb9\u91cf", "Disk cache capacity", innerComposer),
                            exoCache.k, capacities, null, "video:exo", new IntConsumer2(this.viewModel, exoCache, 1), null, false, null, innerComposer, 0, 0);
                    SettingsWidgets.toggleRow(LocalizedStrings.stringResource("\u64ad\u653e\u540e\u6e05\u7406\u7f13\u5b58", "Clear cache after playback", innerComposer),
                            (Boolean) exoCache.l, new IntConsumer2(this.viewModel, exoCache, 0),
                            RememberIconPainter.keyed(g86.a, "video-clear:exo", null, innerComposer, 54, 2), null, false, true, innerComposer, 0, 0);
                }
                if (this.section.engine != null) {
                    // Manage playback logs (SettingsPageContent kind 0's row on the engine pages).
                    Object openLogs = innerComposer.rememberedValue();
                    if (openLogs == ComposerEmptyValue.EMPTY) {
                        openLogs = new SettingsLambda((d94) this.displayId, 7);
                        innerComposer.updateRememberedValue(openLogs);
                    }
                    SettingsWidgets.itemRow(LocalizedStrings.stringResource("管理播放日志", "Manage playback logs", innerComposer),
                            LocalizedStrings.stringResource("查看、导出与清理", "View, export and clear", innerComposer), (rh2) openLogs,
                            RememberIconPainter.keyed(g86.a, "playback-logs", null, innerComposer, 54, 2), false, false, innerComposer, 0, 0x30);
                }
                if (this.section == PlaybackCategory.MPV) {
                    // Custom configuration (SettingsPageContent kind 0's MPV row: SettingsLambda kind 8 sets resLabel).
                    Object openConfig = innerComposer.rememberedValue();
                    if (openConfig == ComposerEmptyValue.EMPTY) {
                        openConfig = new SettingsLambda((d94) this.resLabel, 8);
                        innerComposer.updateRememberedValue(openConfig);
                    }
                    SettingsWidgets.itemRow(LocalizedStrings.stringResource("自定义配置", "Custom configuration", innerComposer),
                            LocalizedStrings.stringResource("编辑 MPV 参数", "Edit MPV options", innerComposer), (rh2) openConfig,
                            RememberIconPainter.keyed(g86.a, "mpv-config", null, innerComposer, 54, 2), false, false, innerComposer, 0, 0x30);
                }
                return UnitValue.INSTANCE;
            }, (bj2) rowsComposer, 0, 2);
            return UnitValue.INSTANCE;
        }, composer, 0, 0);
        composer.s(false);
        return UnitValue.INSTANCE;
    }
}
