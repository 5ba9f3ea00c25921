/*
 * Draws the playback settings screens from PlayerSettings.settingDefinitions. The top page shows
 * the engine rows and then one navigation row per PlaybackCategory. A category page wraps its rows
 * in a focus group and works out whether the display supports HDR. A plain group draws one row per
 * setting, and the scaling group turns three integer settings into choice selectors. On its normal
 * path, each renderer merges per-argument bits into changed2, either runs its body or calls X
 * depending on composer.U, and then stores a restart object built from its own arguments.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PlaybackSectionsKt {
    public static final Set PASSTHROUGH_KEYS = CollectionUtils.setOf(new String[]{"mpvAudioPassthrough", "exoPreferFfmpegAudio"});
    public static final Set SCALING_KEYS = CollectionUtils.setOf(new String[]{"mpvSuperResolutionType", "mpvFsrLevel", "mpvSdrToHdrLevel"});
    /**
     * Keys of the engine pages' settings that a group of their own draws (scaling, passthrough,
     * buffering, preloading, logs); the rest of an engine page's settings form its decoding group.
     */
    public static final Set knownKeys = collectKnownKeys();

    /**
     * Builds the set in insertion order: the scaling keys, then the passthrough keys, then every
     * setting whose key contains one of the five fragments. contains is case-sensitive, so a key
     * such as "exoPrebufferMs" matches only "Prebuffer", not "Buffer". A key that matches several
     * fragments is still stored once.
     */
    private static Set collectKnownKeys() {
        java.util.LinkedHashSet keys = new java.util.LinkedHashSet(SCALING_KEYS);
        keys.addAll(PASSTHROUGH_KEYS);
        for (Object item : PlayerSettings.settingDefinitions) {
            String key = ((PlayerSetting) item).key;
            for (String part : new String[]{"Buffer", "Prebuffer", "PrefetchNextEpisode", "Preload", "KeepPlaybackLogs"}) {
                if (key.contains(part)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /**
     * Draws one row per element of items, in list order, through PlayerUiUtils.SettingItem; every
     * element must be a PlayerSetting. Each argument has a three-bit group: items 2/4, settings
     * 16/32, viewModel 128/256, host 1024/2048, enabled 8192/16384.
     */
    public static final void renderSettingList(List items, final SettingsBundle settings, final PlayerViewModel2 viewModel, final FocusRegistry host, final boolean enabled, bj2 composer, int changed) {
        composer.e0(-1862490606);
        int changed2 = changed | (composer.h(items) ? 4 : 2) | (composer.j(settings) ? 32 : 16) | (composer.j(viewModel) ? 256 : 128) | (composer.j(host) ? 2048 : 1024) | (composer.i(enabled) ? 16384 : 8192);
        // 9363 selects bit 0 and the low bit of each group (2, 16, 128, 1024, 8192). The second
        // argument to U is false only when all five low bits are set and bit 0 is clear, that is,
        // when changed2 & 9363 is 9362.
        if (composer.U(changed2 & 1, (changed2 & 9363) != 9362)) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PlayerSetting item = (PlayerSetting) it.next();
                composer.b0(944105570, item.key);
                // SettingItem's arguments after item sit in the same bit slots as here, so the
                // settings, viewModel, host and enabled groups (112, 896, 7168, 57344) pass
                // through unchanged. The items group (14) is dropped, and 512 and 4096 are always
                // added.
                PlayerUiUtils.SettingItem(item, settings, viewModel, host, enabled, null, null, null, composer, (changed2 & 112) | 512 | (changed2 & 896) | 4096 | (changed2 & 7168) | (changed2 & 57344), 224);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            // The stored SettingListUpdate gets the caller's original changed, not changed2.
            restartScope.d = new SettingListUpdate(items, settings, viewModel, host, enabled, changed);
        }
    }

    /**
     * Draws the top playback page. It first shows the "playerEngineType" and
     * "autoSwitchEngineOnError" rows with enabled false. It then shows one navigation row per
     * PlaybackCategory entry, each with a localized title and subtitle, an icon, and a
     * SectionClick built from onSectionClick and that section.
     */
    public static final void renderPlaybackSections(final SettingsBundle settings, final PlayerViewModel2 viewModel, final FocusRegistry host, final Callback onSectionClick, bj2 composer, int changed) {
        composer.e0(2080299361);
        int changed2 = changed | (composer.j(settings) ? 4 : 2) | (composer.j(viewModel) ? 32 : 16) | (composer.j(host) ? 256 : 128) | (composer.j(onSectionClick) ? 2048 : 1024);
        if (composer.U(changed2 & 1, (changed2 & 1171) != 1170)) {
            composer.d0(2007899998);
            keys:
            for (String key : (List<String>) ListUtils2.listOf(new String[]{"playerEngineType", "autoSwitchEngineOnError"})) {
                // A linear scan finds the first definition for each key. A key with no definition
                // goes to Checks.noSuchElement, and the method returns at once, skipping the
                // section rows and the restart step.
                for (PlayerSetting element : (List<PlayerSetting>) PlayerSettings.settingDefinitions) {
                    if (element.key.equals(key)) {
                        // Shifting by 3 moves each group up one slot to SettingItem's positions:
                        // settings 4 becomes 32, viewModel 32 becomes 256, and host 256 becomes
                        // 2048.
                        int shifted = changed2 << 3;
                        PlayerUiUtils.SettingItem(element, settings, viewModel, host, false, null, null, null, composer, (shifted & 112) | 512 | (shifted & 896) | 4096 | (shifted & 7168), 240);
                        continue keys;
                    }
                }
                Checks.noSuchElement("Collection contains no element matching the predicate.");
                return;
            }
            composer.s(false);
            List entries = PlaybackCategory.entries;
            IndexIterator sections = new IndexIterator(0, entries);
            while (sections.hasNext()) {
                PlaybackCategory section = (PlaybackCategory) sections.next();
                String titleKey = section.titleKey;
                String titleFallback = section.titleFallback;
                RatingCache locale = LocalizedStrings.localeKey;
                String title = LocalizedStrings.stringResource(titleKey, titleFallback, composer);
                String subtitle = LocalizedStrings.stringResource(section.subtitleKey, section.subtitleFallback, composer);
                // True only when onSectionClick's group (7168) holds exactly 2048.
                boolean callbackChanged = (changed2 & 7168) == 2048;
                boolean invalid = composer.f(section.ordinal()) | callbackChanged;
                Object onClick = composer.P();
                // A new SectionClick is built and passed to n0 when that flag or f(ordinal) is
                // true, or when P returns ComposerEmptyValue.EMPTY; otherwise the value from P is
                // reused.
                if (invalid || onClick == ComposerEmptyValue.EMPTY) {
                    onClick = new SectionClick(2, onSectionClick, section);
                    composer.n0(onClick);
                }
                // The icon key is "playback-section:" plus the enum name, the same string
                // renderScalingSettings uses as its focus group's name.
                SettingsItemKt.navigationItem(title, subtitle, (ClickAction2) onClick, RememberIconPainter.rememberIcon(IconSet.DEFAULT, Concat.concat2("playback-section:", section.name()), null, composer, 6, 2), false, false, composer, 0, 48);
            }
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new SectionUpdate(settings, viewModel, host, onSectionClick, changed, 1);
        }
    }

    /**
     * Draws one category page inside a focus group named "playback-section:" plus the section
     * name. The group's third argument is "player:" plus the key of the first item, so
     * section.getItems() must not be empty. Its content gets the collected track states, a
     * remembered scope, three Boolean states, the display's HDR flag and the unsupported reason.
     */
    public static final void renderScalingSettings(final PlaybackCategory section, final SettingsBundle settings, final SettingsState state, final PlayerViewModel2 viewModel, final FocusRegistry host, final AboutDetails options, final ClickAction2 navigator, bj2 composer, int changed) {
        composer.e0(119831808);
        int changed2 = changed | (composer.f(section.ordinal()) ? 4 : 2) | (composer.j(settings) ? 32 : 16) | (composer.j(state) ? 256 : 128) | (composer.j(viewModel) ? 2048 : 1024) | (composer.j(host) ? 16384 : 8192) | (composer.h(options) ? 131072 : 65536);
        if (composer.U(changed2 & 1, (changed2 & 599187) != 599186)) {
            MutableValueHolder selectedTrack = StateCollectors.collectAsState(viewModel.selectedTrack, composer, 0);
            MutableValueHolder audioTracks = StateCollectors.collectAsState(viewModel.audioTracks, composer, 0);
            Object rememberCoroutineScope = composer.P();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            if (rememberCoroutineScope == empty) {
                rememberCoroutineScope = EffectsKt.rememberScope(composer);
                composer.n0(rememberCoroutineScope);
            }
            g11 scope = (g11) rememberCoroutineScope;
            ViewInsetsState viewInsets = InsetsKt.rememberViewInsets(composer);
            he1 density = (he1) composer.l(CompositionLocals.LOCAL_DENSITY);
            // Positive bottom bounds give true: 48 gives true, 0 gives false.
            boolean cutout = viewInsets.getBounds().bottom > 0;
            // Each of the three Boolean states starts as false. It is recreated as false whenever
            // the section's group (14) equals 4, and also whenever P returns EMPTY.
            boolean sectionChanged = (changed2 & 14) == 4;
            Object rememberedValue = composer.P();
            if (sectionChanged || rememberedValue == empty) {
                rememberedValue = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.n0(rememberedValue);
            }
            MutableValueHolder menuOpen = (MutableValueHolder) rememberedValue;
            boolean sectionChanged2 = (changed2 & 14) == 4;
            Object rememberedValue2 = composer.P();
            if (sectionChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.n0(rememberedValue2);
            }
            MutableValueHolder displayId = (MutableValueHolder) rememberedValue2;
            boolean sectionChanged3 = (changed2 & 14) == 4;
            Object rememberedValue3 = composer.P();
            if (sectionChanged3 || rememberedValue3 == empty) {
                rememberedValue3 = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.n0(rememberedValue3);
            }
            MutableValueHolder resLabel = (MutableValueHolder) rememberedValue3;
            Context ctx = (Context) composer.l(ad.b);
            boolean contextChanged = composer.h(ctx);
            Object rememberedValue4 = composer.P();
            // The display is looked up only when the h check on ctx is true or nothing is stored
            // yet. It asks for display 0, Display.DEFAULT_DISPLAY, and stores null when there is
            // no DisplayManager.
            if (contextChanged || rememberedValue4 == empty) {
                DisplayManager dm = ctx.getSystemService(DisplayManager.class);
                Object display = dm != null ? dm.getDisplay(0) : null;
                composer.n0(display);
                rememberedValue4 = display;
            }
            Display display2 = (Display) rememberedValue4;
            boolean displayChanged = composer.h(display2);
            Object rememberedValue5 = composer.P();
            if (displayChanged || rememberedValue5 == empty) {
                rememberedValue5 = DisplayHdrInfo.hdrTypeMask(display2) != 0;
                composer.n0(rememberedValue5);
            }
            boolean displayReportsHdr2 = (Boolean) rememberedValue5;
            boolean displayChanged2 = composer.h(display2);
            Object rememberedValue6 = composer.P();
            if (displayChanged2 || rememberedValue6 == empty) {
                String obj = null;
                // Mask 0 gives "DISPLAY_HDR_UNSUPPORTED". A nonzero mask that shares no bit with
                // hdrConfig's mask gives "EGL_COLORSPACE_UNSUPPORTED", for example mask 2 against
                // config mask 1. Any shared bit leaves the value null.
                int mask = DisplayHdrInfo.hdrTypeMask(display2);
                if (mask == 0) {
                    obj = "DISPLAY_HDR_UNSUPPORTED";
                } else if ((mask & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) == 0) {
                    obj = "EGL_COLORSPACE_UNSUPPORTED";
                }
                composer.n0(obj);
                rememberedValue6 = obj;
            }
            String unsupportedReason = (String) rememberedValue6;
            // (changed2 >> 9) & 112 moves host's group (8192/16384) down to focusGroup's second
            // slot (16/32); 24640 adds fixed bits.
            RememberIconPainter.focusGroup(Concat.concat2("playback-section:", section.name()), host, "player:".concat(((PlayerSetting) CollectionUtils2.firstOrNull(section.getItems())).key), false, CommonUtilsKt.rememberFlowState(-1192337911, new PlaybackCategoryContent(cutout, menuOpen, scope, displayId, resLabel, navigator, settings, viewModel, host, section, options, displayReportsHdr2, state, unsupportedReason, audioTracks, selectedTrack), composer), composer, 24640 | ((changed2 >> 9) & 112), 8);
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new PlaybackCategoryRowFactory(section, settings, state, viewModel, host, options, navigator, changed, 9);
        }
    }

    /**
     * Draws the scaling rows from three settings. mpvSuperResolutionType (default 1) picks the
     * mode that the FSR and Anime4K selectors share. mpvFsrLevel (default 2, kept in 1..3) sets
     * the FSR strength, and mpvSdrToHdrLevel (default 0, kept in 0..3) sets the SDR-to-HDR level.
     * A non-null supportReason adds a translated note below the rows.
     */
    public static final void renderScalingRows(final SettingsBundle settings, final PlayerViewModel2 viewModel, final FocusRegistry host, final String supportReason, bj2 composer, int changed) {
        composer.e0(-1209240282);
        int changed2 = changed | (composer.j(settings) ? 4 : 2) | (composer.j(viewModel) ? 32 : 16) | (composer.j(host) ? 256 : 128) | (composer.h(supportReason) ? 2048 : 1024);
        if (composer.U(changed2 & 1, (changed2 & 1171) != 1170)) {
            List allSettings = PlayerSettings.settingDefinitions;
            JsonObject config = PlayerSettings.getSettingsMap(settings);
            int srType = getIntSetting(1, config, "mpvSuperResolutionType");
            int fsrLevel = StringNumbers.coerceIn(getIntSetting(2, config, "mpvFsrLevel"), 1, 3);
            // Values 0 to 3, with fallback labels Off, Low, Medium and High; the FSR and
            // SDR-to-HDR selectors share this list.
            Pair2[] pairs = new Pair2[4];
            RatingCache locale = LocalizedStrings.localeKey;
            String stringResource = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
            pairs[0] = new Pair2(0, stringResource);
            String stringResource2 = LocalizedStrings.stringResource("\u4f4e", "Low", composer);
            pairs[1] = new Pair2(1, stringResource2);
            String stringResource3 = LocalizedStrings.stringResource("\u4e2d", "Medium", composer);
            pairs[2] = new Pair2(2, stringResource3);
            String stringResource4 = LocalizedStrings.stringResource("\u9ad8", "High", composer);
            pairs[3] = new Pair2(3, stringResource4);
            List list = ListUtils2.listOf(pairs);
            String stringResource5 = LocalizedStrings.stringResource("\u901a\u7528\u8d85\u5206\uff08FSR\uff09", "FSR upscaling", composer);
            // The FSR selector shows Off unless the mode is 4. With mode 4 and a stored
            // mpvFsrLevel of 5 it shows 3 after clamping; with mode 2 it shows 0.
            if (srType != 4) {
                fsrLevel = 0;
            }
            int viewModelBits = changed2 & 112;
            // The cached callback captures srType, so it is rebuilt when viewModel's group is
            // exactly 32, when composer.j(viewModel) is true, or when f(srType) is true.
            boolean fsrChanged = (viewModelBits == 32 || composer.j(viewModel)) | composer.f(srType);
            Object rv = composer.P();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            if (fsrChanged || rv == empty) {
                rv = new ScalingCallback(viewModel, srType, 0);
                composer.n0(rv);
            }
            Callback onFsrChange = (Callback) rv;
            // Moves host's group from 128/256 to choiceSetting's fourth slot 1024/2048, so 256
            // becomes 2048.
            int hostBits = (changed2 << 3) & 7168;
            int flags = 28672 | hostBits;
            OptionSelectorKt.choiceSetting(stringResource5, fsrLevel, list, host, "player:mpvFsr", onFsrChange, null, false, null, composer, flags, 448);
            // Anime4K shows the mode only when it is 2 or 3; any other mode, including FSR's 4,
            // shows 1 (Off). As a result the two selectors never both show an active choice.
            int safeLevel = 2 <= srType && srType < 4 ? srType : 1;
            List list2 = ListUtils2.listOf(new Pair2[]{new Pair2(1, LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer)), new Pair2(2, LocalizedStrings.stringResource("\u9ad8\u6548", "Efficient", composer)), new Pair2(3, LocalizedStrings.stringResource("\u753b\u8d28", "Quality", composer))});
            boolean typeChanged = (viewModelBits == 32 || composer.j(viewModel)) | composer.f(srType);
            Object rv2 = composer.P();
            if (typeChanged || rv2 == empty) {
                rv2 = new ScalingCallback(viewModel, srType, 1);
                composer.n0(rv2);
            }
            Callback onTypeChange = (Callback) rv2;
            OptionSelectorKt.choiceSetting("Anime4K", safeLevel, list2, host, "player:mpvSuperResolutionType", onTypeChange, null, false, null, composer, 28678 | hostBits, 448);
            String stringResource7 = LocalizedStrings.stringResource("SDR \u8f6c HDR", "SDR to HDR", composer);
            // Clamping keeps the value on an entry of the four-option list, so a stored 7 shows
            // High.
            int hdrLevel = StringNumbers.coerceIn(getIntSetting(0, config, "mpvSdrToHdrLevel"), 0, 3);
            boolean viewModelChanged = viewModelBits == 32 || composer.j(viewModel);
            Object rv3 = composer.P();
            if (viewModelChanged || rv3 == empty) {
                rv3 = new ActionHandler2(viewModel, 23);
                composer.n0(rv3);
            }
            // The boolean argument is true only when supportReason is null.
            OptionSelectorKt.choiceSetting(stringResource7, hdrLevel, list, host, "player:mpvSdrToHdrLevel", (Callback) rv3, null, supportReason == null, null, composer, flags, 320);
            if (supportReason != null) {
                composer.d0(1710046285);
                String text = LocalizedText.translate(supportReason, composer);
                aq6 textStyle = ((Typography) composer.l(CacheHolder.cache)).labelStyle;
                NoteTextKt.noteText(text, null, ((yl0) composer.l(ThemeColorResolver.LocalThemeColors)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.s(false);
            } else {
                composer.d0(1710183708);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ScalingRowsUpdate(settings, viewModel, host, supportReason, changed, 17);
        }
    }

    /**
     * Returns fb unless the key holds a JSON primitive whose content parses as a double, which is
     * then truncated toward zero: "2.7" gives 2, "-1.5" gives -1, and a quoted "3" gives 3.
     * JsonNull's content "null" does not parse, so fb is kept. Values past the int range saturate,
     * so 1e12 gives Integer.MAX_VALUE.
     */
    public static final int getIntSetting(int fb, JsonObject root, String key) {
        Object element = root.get(key);
        JsonPrimitive prim = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (prim != null) {
            Double asDouble = kotlin.text.StringsKt.toDoubleOrNull(prim.getContent());
            if (asDouble != null) {
                fb = (int) asDouble.doubleValue();
            }
        }
        return fb;
    }
    /**
     * renderSettingList under the name the playback settings pages call it (a group of setting
     * rows). Like RememberIconPainter.focusGroup it takes the focus registry as an Object: the pages
     * hand it on under other types.
     */
    public static final void PlaybackSection(List items, SettingsBundle settings, PlayerViewModel2 viewModel, Object host, boolean enabled, bj2 composer, int changed) {
        // Throws ClassCastException when host is not a FocusRegistry.
        renderSettingList(items, settings, viewModel, (FocusRegistry) host, enabled, composer, changed);
    }

    /** renderScalingRows under the name the MPV page calls it (its upscaling and SDR-to-HDR rows). */
    public static final void EnhancementSection(SettingsBundle settings, PlayerViewModel2 viewModel, Object host, String supportReason, bj2 composer, int changed) {
        renderScalingRows(settings, viewModel, (FocusRegistry) host, supportReason, composer, changed);
    }

    /** renderPlaybackSections under the name the settings screen calls it (the playback page's rows; every PlayerState is a SettingsBundle). */
    public static final void playbackSection(PlayerState settings, PlayerViewModel2 viewModel, Object host, Callback onSectionClick, Composer composer, int changed) {
        renderPlaybackSections((SettingsBundle) settings, viewModel, (FocusRegistry) host, onSectionClick, (bj2) composer, changed);
    }
}
