package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/**
 * A playback settings page's content (renderScalingSettings' focus group): a scrolling column of
 * the page's settings rows, on the MPV page the upscaling and SDR-to-HDR rows, whose HDR row is
 * off while unsupportedReason is set, and on the habits page the continue-watching switch. The
 * other captured values (the page's menus, the display and track states) are the page's extra
 * rows, which this content does not draw.
 */
public final class PlaybackCategoryContent implements Function3 {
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
            return UnitValue.INSTANCE;
        }, composer, 0, 2);
        return UnitValue.INSTANCE;
    }
}
