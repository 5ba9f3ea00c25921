/*
 * Draws one of four settings screens through the single entry point e, chosen by the kind value
 * that the building constructor fixes. Kind 0 lays out a playback category's settings, either
 * whole or split into key-based groups, with extra rows for HABITS, PICTURE, MPV and EXO. Kind 1
 * edits a component entry and swaps its heading for a picker while a selection is set. Kind 2,
 * through renderBody, shows a resource form through its loading, failed, locked and editable
 * states. Kind 3 shows subtitle settings under a key-handling column, with an overlay drawn while
 * a flag is set. Most fields are Object slots that each kind fills differently and casts back
 * before use.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The constructor that is called decides kind. The one taking a HomeSettingsViewModel sets 1, the
 * one taking a ConnectionViewModel sets 2, the one starting with a PlayerViewModel2 sets 3, and
 * the one starting with a PlaybackCategory sets 0. Since kind is final and set to one of those
 * four values, an object draws the same screen on every call to e, and the default branch of the
 * switch serves kind 3.
 */
public final class SettingsPageContent implements ii2 {

    /**
     * Holds editing in kind 1, offlineState in kind 2, and the compact or compactLayout argument
     * in kinds 3 and 0. Kind 1 uses it to pick the heading text, kind 2 to pick the icon input
     * over the plain settings item, kind 0 passes it to each PlaybackSection, and kind 3 feeds it
     * to the key handler.
     */
    public final boolean compact;
    /**
     * Holds a PlaybackCategory in kind 0, the ComponentEditor in kind 1, the ConnectionViewModel
     * in kind 2, and a g11 in kind 3. Each branch casts it back to the type its own constructor
     * stored.
     */
    public final Object category;
    /**
     * In kind 0 an nd6 whose value is a Map read under the key "exo" for the disk cache rows. In
     * kind 1 the onEdit th2. In kind 2 an nd6 whose Boolean value gates the locked message. In
     * kind 3 the d94 passed as fontSelectedValue, read there as an nd6.
     */
    public final Object cacheState;
    /**
     * In kind 0 an nd6 whose String value is null or a cache error message. In kind 1 the entryKey
     * String used in dialog keys. In kind 2 the rh2 passed to the footer. In kind 3 an aw5 handed
     * to the titled sheet content.
     */
    public final Object errorState;
    /**
     * In kind 0 the SettingsState that supplies continueWatchingDirectPlay. In kind 1 the List of
     * ParamInfo searched by key. In kind 2 a qe2 that renderBody also casts to FocusHandle. In
     * kind 3 the onDismiss th2.
     */
    public final Object extra;
    /**
     * Read as a SettingsBundle in kinds 0 and 3, where it is passed to each section. In kind 1 it
     * holds the back callback rh2. In kind 2 it holds the MediaServerResource being edited.
     */
    public final Object playerState;
    /**
     * The only Object-free slot that keeps one role in every kind: a CoroutineScope2 passed on to
     * the widgets, sections and dialogs the branch draws.
     */
    public final CoroutineScope2 scope;
    /**
     * In kinds 0 and 1 a route String passed to EnhancementSection or to the heading content. In
     * kind 2 the title used in error keys and in the retry action. In kind 3 the SubtitleSection
     * that picks which section is shown.
     */
    public final Object route;
    /**
     * In kind 0 the d94 given to the priority row's callback. In kind 1 the picker selection,
     * whose non-null value hides the heading. In kind 2 the holder of the ResourceFormState. In
     * kind 3 the flag that shows the overlay, distinct from the font flag held in valueState.
     */
    public final d94 settingsState;
    /**
     * In kind 0 the d94 given to the MPV configuration row. In kind 1 the HomeSettingsViewModel.
     * In kind 2 the th2 given to the footer. In kind 3 the rh2 used as the back action by the key
     * handler, the service section and the titled sheet.
     */
    public final Object uiState;
    /**
     * In kind 0 the d94 given to the playback logs row. In kind 1 the Component passed to the
     * heading and the data source dialog. In kind 2 the selected tab d94. In kind 3 the d94 whose
     * Boolean value switches the page to the subtitleFont section.
     */
    public final Object valueState;
    public final int kind;
    /**
     * Holds a PlayerViewModel2 in kinds 0 and 3 and a g11 in kinds 1 and 2. The g11 is passed to
     * dialog actions as the scope they run in.
     */
    public final Object viewModel;

    /**
     * Builds the kind 1 editor. Arguments land in fields unrelated to their roles: source goes to
     * category, onBack to playerState, coroutineScope to viewModel, component to valueState,
     * entryState to uiState, onEdit to cacheState and entryKey to errorState. Case 1 of e reads
     * them back in exactly this arrangement, so any change here has to be mirrored there.
     */
    public SettingsPageContent(HomeSettingsViewModel entryState, g11 coroutineScope, CoroutineScope2 pageScope, rh2 onBack, th2 onEdit, ComponentEditor source, d94 sourceSelection, Component component, String route, String entryKey, List params, boolean editing) {
        kind = 1;
        compact = editing;
        category = source;
        playerState = onBack;
        settingsState = sourceSelection;
        viewModel = coroutineScope;
        extra = params;
        this.route = route;
        valueState = component;
        uiState = entryState;
        cacheState = onEdit;
        errorState = entryKey;
        scope = pageScope;
    }

    /**
     * p1 is the receiver the content is drawn in (lm0 for kinds 0 and 2, qe2 for kinds 1 and 3),
     * p2 is the composer, and p3 is the change bits as an Integer. Each branch returns o57.a after
     * drawing, or after calling X when U declines.
     */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Each callback below is read back with composer.P() and compared with this sentinel. A
        // match, like a tracked input reporting a change, makes the code build a new callback and
        // store it with n0. Any other value read back is used as it is, so callbacks keep their
        // identity between passes.
        l97 emptyValue = pt0.a;
        switch (kind) {
            case 0: {
                // Kind 0: one playback category. The locals take the names of the kind 0
                // constructor's arguments in reverse, so the field named category holds the
                // PlaybackCategory, extra the SettingsState, and valueState and uiState the two
                // d94 holders used by the logs and MPV configuration rows.
                final PlaybackCategory category = (PlaybackCategory) this.category;
                final SettingsBundle playerState = (SettingsBundle) this.playerState;
                final PlayerViewModel2 viewModel = (PlayerViewModel2) this.viewModel;
                final SettingsState extra = (SettingsState) this.extra;
                final String route = (String) this.route;
                final d94 valueState = (d94) this.valueState;
                final d94 uiState = (d94) this.uiState;
                final nd6 cacheState = (nd6) this.cacheState;
                final nd6 errorState = (nd6) this.errorState;

                final lm0 column = (lm0) p1;
                final bj2 composer = (bj2) p2;
                final int changed = (Integer) p3;

                // U receives changed & 1 and a flag that is false only when the 0x11 bits of
                // changed equal 16. So changed = 0x10 gives false, while 0, 1 or 0x11 give true.
                // When U returns false the whole page is skipped and only X is called.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // A category without a sectionTitle gets its settings as one list, plus the
                    // HABITS and PICTURE extras. A category with a title has its settings split
                    // into the decoding, buffer, preload and advanced groups, plus the
                    // player-specific rows for MPV and EXO.
                    String sectionTitle = category.sectionTitle;
                    q34 playbackIcons = q34.b;
                    CoroutineScope2 playerScope = this.scope;
                    boolean compactLayout = this.compact;
                    if (sectionTitle == null) {
                        composer.d0(-1723441396);
                        // Every setting of the category is passed here unfiltered. The grouping
                        // further down is used only for categories that have a sectionTitle.
                        PlaybackSectionsKt.PlaybackSection(
                                category.getSettings(),
                                playerState,
                                viewModel,
                                playerScope,
                                compactLayout,
                                composer,
                                4608);
                        // HABITS adds three things after the list: the continue-watching direct
                        // play toggle, the video version priority row, and a note on the
                        // completion threshold. Any other untitled category takes the empty else
                        // branch.
                        if (category == PlaybackCategory.HABITS) {
                            composer.d0(-1723293309);
                            ce6 defaultOptions = LocalizedStrings.localeKey;
                            String directPlayTitle =
                                    LocalizedStrings.stringResource(
                                            "\u7ee7\u7eed\u89c2\u770b\u76f4\u63a5\u64ad\u653e",
                                            "Play from continue watching",
                                            composer);
                            boolean directPlay = extra.continueWatchingDirectPlay;
                            // The toggle's callback wraps viewModel. It is rebuilt only when
                            // composer.j reports viewModel as changed or the slot is still the
                            // sentinel, so toggling does not create a new ActionHandler2 each
                            // pass.
                            boolean changedViewModel = composer.j(viewModel);
                            Object directPlayCallback = composer.P();
                            if (changedViewModel || directPlayCallback == emptyValue) {
                                directPlayCallback = new ActionHandler2(viewModel, 24);
                                composer.n0(directPlayCallback);
                            }
                            SettingsWidgets.toggleRow(
                                    directPlayTitle,
                                    directPlay,
                                    (th2) directPlayCallback,
                                    RememberIconPainter.keyed(
                                            playbackIcons,
                                            "continue-watching-direct-play",
                                            null,
                                            composer,
                                            54,
                                            2),
                                    LocalizedStrings.stringResource(
                                            "\u9996\u9875\u7ee7\u7eed\u89c2\u770b\u884c\u76f4\u63a5\u5f00\u59cb\u64ad\u653e\uff1b\u957f\u6309\u4ecd\u53ef\u67e5\u770b\u8be6\u60c5",
                                            "Home continue-watching rows start playback; long press still opens details",
                                            composer),
                                    false,
                                    false,
                                    composer,
                                    0,
                                    0x60);
                            // The priorities are parsed from the SettingsBundle on each pass. An
                            // empty result ends as the No preference text, while a list with two
                            // VideoQualityPriority entries gives a value built from their two
                            // localized labels in list order.
                            List priorities =
                                    PlayerSettingsParser.parseQualityPriorities(playerState);
                            String priorityTitle =
                                    LocalizedStrings.stringResource(
                                            "\u89c6\u9891\u7248\u672c\u4f18\u5148\u7ea7",
                                            "Video version priority",
                                            composer);
                            String priorityValue;
                            // An empty list becomes null here, so the labels step, the joining
                            // step and the fallback below all see null and end at No preference.
                            // No empty joined string reaches the row.
                            List priorityLabels = priorities.isEmpty() ? null : priorities;
                            if (priorityLabels == null) {
                                composer.d0(-1722666242);
                                composer.s(false);
                                priorityLabels = null;
                            } else {
                                composer.d0(-1722666241);
                                List acc = new ArrayList(kl0.K0(priorityLabels, 10));
                                for (Object item : priorityLabels) {
                                    VideoQualityPriority p =
                                            (VideoQualityPriority) item;
                                    // Each priority's label and detail go into the same two slots
                                    // as the literal text pairs used elsewhere on this page, in
                                    // that order.
                                    acc.add(
                                            LocalizedStrings.stringResource(
                                                    p.label, p.detail, composer));
                                }
                                composer.s(false);
                                priorityLabels = acc;
                            }
                            if (priorityLabels != null) {
                                // The localized labels and the separator literal go to il0.g1, and
                                // its result is the row's value text. Null labels skip the call
                                // and leave priorityValue null.
                                priorityValue =
                                        il0.g1(
                                                priorityLabels,
                                                " \u203a ",
                                                null,
                                                null,
                                                null,
                                                62);
                            } else {
                                priorityValue = null;
                            }
                            // Both branches open with their own d0 key and share the single
                            // s(false) after the if. If a branch gets an early exit, that s(false)
                            // must still run.
                            if (priorityValue == null) {
                                composer.d0(1884094309);
                                priorityValue =
                                        LocalizedStrings.stringResource(
                                                "\u4e0d\u6307\u5b9a",
                                                "No preference",
                                                composer);
                            } else {
                                composer.d0(1884091612);
                            }
                            composer.s(false);
                            // The priority row's click callback holds the settings d94. It is
                            // rebuilt when composer.h reports that holder as changed.
                            d94 settingsState = this.settingsState;
                            boolean changedLocal = composer.h(settingsState);
                            Object rememberedValue = composer.P();
                            if (changedLocal || rememberedValue == emptyValue) {
                                rememberedValue =
                                        new SettingsLambda(settingsState, 9);
                                composer.n0(rememberedValue);
                            }
                            SettingsWidgets.itemRow(
                                    priorityTitle,
                                    priorityValue,
                                    (rh2) rememberedValue,
                                    RememberIconPainter.keyed(
                                            g86.a,
                                            "video-priorities",
                                            null,
                                            composer,
                                            54,
                                            2),
                                    false,
                                    false,
                                    composer,
                                    0,
                                    0x30);
                            // This note and the others on the page read their text style from the
                            // z37 found under a47.a and their colour from j() of the yl0 under
                            // am0.a. Only the error text at the end of the page takes c() instead.
                            String priorityDescription =
                                    LocalizedStrings.stringResource(
                                            "\u5b8c\u6210\u9608\u503c\u4ec5\u5f71\u54cd\u9000\u51fa\u64ad\u653e\u540e\u8be6\u60c5\u9875\u7684\u7eed\u64ad\u76ee\u6807\uff1b\u5df2\u89c2\u770b\u72b6\u6001\u4ecd\u6cbf\u7528\u670d\u52a1\u5668\u4e0e\u539f\u751f\u4e0a\u62a5\u89c4\u5219\u3002",
                                            "The completion threshold controls the detail page's resume target after playback. Watched status follows server and native reporting rules.",
                                            composer);
                            aq6 noteTextStyleAndSemantics =
                                    ((z37) composer.l(a47.a)).k;
                            cp6.b(
                                    priorityDescription,
                                    null,
                                    ((yl0) composer.l(am0.a)).j(),
                                    0L,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    noteTextStyleAndSemantics,
                                    composer,
                                    0,
                                    0,
                                    0xFFFA);
                            composer.s(false);
                        } else {
                            // Empty else branches still call d0 with their own key and then
                            // s(false). The calls stay paired whichever way the category test
                            // goes; removing one side would leave them unbalanced.
                            composer.d0(-1722106474);
                            composer.s(false);
                        }
                        // PICTURE gets only a note about thumbnail sources after its settings
                        // list, with the same style and colour as the HABITS note.
                        if (category == PlaybackCategory.PICTURE) {
                            composer.d0(-1722027486);
                            ce6 defaultOptions = LocalizedStrings.localeKey;
                            String note =
                                    LocalizedStrings.stringResource(
                                            "\u7f29\u7565\u56fe\u4f18\u5148\u4f7f\u7528\u5f53\u524d\u670d\u52a1\u5668\uff1b\u5f00\u542f TODB \u540e\uff0c\u4ec5\u5728\u670d\u52a1\u5668\u9884\u89c8\u4e0d\u53ef\u7528\u65f6\u8865\u5145\uff0c\u7f3a\u56fe\u4e0d\u5f71\u54cd\u8df3\u8f6c\u3002",
                                            "Thumbnails use the current server first. TODB supplements unavailable server previews; seeking remains available without images.",
                                            composer);
                            aq6 noteTextStyleAndSemantics =
                                    ((z37) composer.l(a47.a)).k;
                            cp6.b(
                                    note,
                                    null,
                                    ((yl0) composer.l(am0.a)).j(),
                                    0L,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    noteTextStyleAndSemantics,
                                    composer,
                                    0,
                                    0,
                                    0xFFFA);
                            composer.s(false);
                        } else {
                            composer.d0(-1721731498);
                            composer.s(false);
                        }
                        composer.s(false);
                    } else {
                        // The titled layout sorts settings into four new lists, each filled in the
                        // original order by its own pass over the same list. The four tests are
                        // independent of each other, so a setting's place in one list does not
                        // keep it out of another.
                        composer.d0(-1721532633);
                        ArrayList settings = category.getSettings();

                        ArrayList bufferSettings = new ArrayList();
                        int len1 = settings.size();
                        for (int i = 0; i < len1; i++) {
                            Object s = settings.get(i);
                            PlayerSetting setting =
                                    (PlayerSetting) s;
                            // A setting joins bufferSettings when mf6.S accepts its key against
                            // "Buffer", or failing that against "Prebuffer". The third argument,
                            // false, is the same in both calls.
                            if (!mf6.S(setting.key, "Buffer", false)) {
                                if (!mf6.S(setting.key, "Prebuffer", false)) {
                                    continue;
                                }
                            }
                            bufferSettings.add(s);
                        }

                        ArrayList audioSettings = new ArrayList();
                        int len2 = settings.size();
                        for (int i = 0; i < len2; i++) {
                            Object s = settings.get(i);
                            PlayerSetting setting =
                                    (PlayerSetting) s;
                            // The same test with "Prefetch" and "Preload" fills audioSettings.
                            // That list is shown under the Preloading header.
                            if (!mf6.S(setting.key, "Prefetch", false)) {
                                if (!mf6.S(setting.key, "Preload", false)) {
                                    continue;
                                }
                            }
                            audioSettings.add(s);
                        }

                        ArrayList networkSettings = new ArrayList();
                        int len3 = settings.size();
                        for (int i = 0; i < len3; i++) {
                            Object s = settings.get(i);
                            PlayerSetting setting =
                                    (PlayerSetting) s;
                            // tf6.F checks each key against "KeepPlaybackLogs". The matches form
                            // networkSettings, which is drawn under the Advanced header next to
                            // the logs row.
                            boolean containsKeep = tf6.F(
                                    setting.key, "KeepPlaybackLogs", false);
                            if (containsKeep) {
                                networkSettings.add(s);
                            }
                        }

                        ArrayList disabledSettings = new ArrayList();
                        int len4 = settings.size();
                        for (int i = 0; i < len4; i++) {
                            Object s = settings.get(i);
                            PlayerSetting setting =
                                    (PlayerSetting) s;
                            // Keys that PlaybackSectionsKt.knownKeys does not contain form the
                            // base of the decoding group.
                            if (!PlaybackSectionsKt.knownKeys.contains(setting.key)) {
                                disabledSettings.add(s);
                            }
                        }

                        // The base list is combined through nested il0.m1 calls with il0.K1 of
                        // each of the three other groups, in the order buffer, preload, network.
                        // Whether the result is empty decides which of the two blocks below is
                        // drawn.
                        List allDisabled =
                                il0.m1(
                                        il0.m1(
                                                il0.m1(
                                                        disabledSettings,
                                                        (Iterable)
                                                                il0.K1(
                                                                        bufferSettings)),
                                                (Iterable)
                                                        il0.K1(
                                                                audioSettings)),
                                        (Iterable) il0.K1(networkSettings));
                        // A non-empty result gets the Decoding and rendering header followed by
                        // its own PlaybackSection. An empty one gets only the EXO decoder note
                        // instead.
                        if (!allDisabled.isEmpty()) {
                            composer.d0(-1721146156);
                            ce6 defaultOptions = LocalizedStrings.localeKey;
                            String disabledTitle =
                                    LocalizedStrings.stringResource(
                                            "\u89e3\u7801\u4e0e\u6e32\u67d3",
                                            "Decoding and rendering",
                                            composer);
                            // This header is drawn with true and flags 48, while every later
                            // header passes false with flags 0 and 2. Keep that difference if the
                            // headers are unified.
                            SettingsWidgets.sectionHeader(
                                    disabledTitle, true, composer, 48, 0);
                            PlaybackSectionsKt.PlaybackSection(
                                    allDisabled,
                                    playerState,
                                    viewModel,
                                    playerScope,
                                    compactLayout,
                                    composer,
                                    4608);
                            composer.s(false);
                        } else {
                            composer.d0(-1720913408);
                            ce6 defaultOptions = LocalizedStrings.localeKey;
                            String manualDecoder =
                                    LocalizedStrings.stringResource(
                                            "EXO \u81ea\u52a8\u9009\u62e9\u89e3\u7801\u5668\uff0c\u89e3\u7801\u5931\u8d25\u65f6\u5c1d\u8bd5\u5176\u4ed6\u53ef\u7528\u89e3\u7801\u5668\u3002",
                                            "EXO selects decoders automatically and tries available alternatives on decoder failure.",
                                            composer);
                            aq6 noteTextStyleAndSemantics =
                                    ((z37) composer.l(a47.a)).k;
                            cp6.b(
                                    manualDecoder,
                                    null,
                                    ((yl0) composer.l(am0.a)).j(),
                                    0L,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    noteTextStyleAndSemantics,
                                    composer,
                                    0,
                                    0,
                                    0xFFFA);
                            composer.s(false);
                        }
                        // Only MPV gets the video enhancement header and EnhancementSection, which
                        // also receives the route string.
                        if (category == PlaybackCategory.MPV) {
                            composer.d0(-1720540850);
                            String enhancementTitle =
                                    LocalizedStrings.stringResource(
                                            "\u753b\u8d28\u589e\u5f3a",
                                            "Video enhancement",
                                            composer);
                            SettingsWidgets.sectionHeader(enhancementTitle, false, composer, 0, 2);
                            PlaybackSectionsKt.EnhancementSection(
                                    playerState,
                                    viewModel,
                                    playerScope,
                                    route,
                                    composer,
                                    576);
                            composer.s(false);
                        } else {
                            composer.d0(-1720348650);
                            composer.s(false);
                        }
                        String bufferTitle;
                        // MPV labels the buffer group Disk pre-buffer and adds a note after it;
                        // every other titled category uses Buffering and takes the empty branch
                        // that follows.
                        if (category == PlaybackCategory.MPV) {
                            bufferTitle =
                                    LocalizedStrings.stringResource(
                                            "\u78c1\u76d8\u9884\u7f13\u51b2",
                                            "Disk pre-buffer",
                                            composer);
                        } else {
                            bufferTitle =
                                    LocalizedStrings.stringResource(
                                            "\u7f13\u51b2",
                                            "Buffering",
                                            composer);
                        }
                        // The Buffering, Preloading and Advanced headers and their sections are
                        // drawn even when their lists are empty. Only the decoding group checks
                        // for emptiness.
                        SettingsWidgets.sectionHeader(bufferTitle, false, composer, 0, 2);
                        PlaybackSectionsKt.PlaybackSection(
                                bufferSettings,
                                playerState,
                                viewModel,
                                playerScope,
                                compactLayout,
                                composer,
                                4608);
                        if (category == PlaybackCategory.MPV) {
                            composer.d0(-1719961460);
                            String diskBufferNote =
                                    LocalizedStrings.stringResource(
                                            "\u64ad\u653e\u7f51\u7edc\u7247\u6e90\u65f6\u628a\u540e\u7eed\u5185\u5bb9\u9884\u5148\u4e0b\u8f7d\u5230\u4e34\u65f6\u78c1\u76d8\u7f13\u5b58\uff0c\u800c\u4e0d\u662f\u5360\u7528\u5185\u5b58\uff0c\u64ad\u653e\u7ed3\u675f\u540e\u81ea\u52a8\u5220\u9664\u3002",
                                            "Network playback downloads upcoming content to a temporary disk cache instead of memory; it is removed after playback.",
                                            composer);
                            aq6 noteTextStyleAndSemantics =
                                    ((z37) composer.l(a47.a)).k;
                            cp6.b(
                                    diskBufferNote,
                                    null,
                                    ((yl0) composer.l(am0.a)).j(),
                                    0L,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    noteTextStyleAndSemantics,
                                    composer,
                                    0,
                                    0,
                                    0xFFFA);
                            composer.s(false);
                        } else {
                            composer.d0(-1719613578);
                            composer.s(false);
                        }
                        String preloadTitle =
                                LocalizedStrings.stringResource(
                                        "\u9884\u52a0\u8f7d",
                                        "Preloading",
                                        composer);
                        SettingsWidgets.sectionHeader(preloadTitle, false, composer, 0, 2);
                        PlaybackSectionsKt.PlaybackSection(
                                audioSettings,
                                playerState,
                                viewModel,
                                playerScope,
                                compactLayout,
                                composer,
                                4608);
                        // Only EXO gets the Disk cache header and rows. Their content depends on
                        // whether the map held by cacheState has an entry under "exo".
                        if (category == PlaybackCategory.EXO) {
                            composer.d0(-1719213647);
                            String cacheTitle =
                                    LocalizedStrings.stringResource(
                                            "\u78c1\u76d8\u7f13\u5b58",
                                            "Disk cache",
                                            composer);
                            SettingsWidgets.sectionHeader(cacheTitle, false, composer, 0, 2);
                            // The map is read on every pass. A missing entry gives a read-only
                            // capacity row, plus a retry row when an error is set. A present em4
                            // gives the capacity dropdown and the clear-after-playback toggle.
                            em4 exoCache =
                                    (em4) ((Map) cacheState.getValue()).get("exo");
                            if (exoCache == null) {
                                composer.d0(-1719014937);
                                String capacityLabel =
                                        LocalizedStrings.stringResource(
                                                "\u78c1\u76d8\u7f13\u5b58\u5bb9\u91cf",
                                                "Disk cache capacity",
                                                composer);
                                // This callback has no tracked inputs. It is built from
                                // SettingsLambda(null, 20) only while the slot holds the sentinel,
                                // and then reused on later passes.
                                Object rememberedValue = composer.P();
                                if (rememberedValue == emptyValue) {
                                    rememberedValue =
                                            new SettingsLambda(null, 20);
                                    composer.n0(rememberedValue);
                                }
                                rh2 cacheErrorDetails =
                                        (rh2) rememberedValue;
                                // With no error message the row shows the loading text; with one
                                // it shows Unable to load; retry. The same nd6 also feeds the
                                // retry row below and the error text at the end of the page.
                                String cacheErrorMessage =
                                        (String) errorState.getValue();
                                String unavailableText;
                                if (cacheErrorMessage == null) {
                                    composer.d0(1884215027);
                                    unavailableText =
                                            LocalizedStrings.stringResource(
                                                    "\u6b63\u5728\u8bfb\u53d6\u914d\u7f6e\u2026",
                                                    "Loading configuration\u2026",
                                                    composer);
                                    composer.s(false);
                                } else {
                                    composer.d0(1884217747);
                                    unavailableText =
                                            LocalizedStrings.stringResource(
                                                    "\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",
                                                    "Unable to load; retry",
                                                    composer);
                                    composer.s(false);
                                }
                                // The row takes the label, the stored callback and the chosen
                                // status text. The text sits in the fourth argument position, with
                                // flags 196656 and 84.
                                SettingsWidgets.inputRow(
                                        capacityLabel,
                                        cacheErrorDetails,
                                        null,
                                        unavailableText,
                                        false,
                                        false,
                                        null,
                                        composer,
                                        196656,
                                        84);
                                if (((String) errorState.getValue()) != null) {
                                    composer.d0(1884221375);
                                    String refreshText =
                                            LocalizedStrings.stringResource(
                                                    "\u91cd\u8bd5\u8bfb\u53d6\u7f13\u5b58\u914d\u7f6e",
                                                    "Retry cache configuration",
                                                    composer);
                                    // The retry row calls refreshCache on the PlayerViewModel2
                                    // through a method reference. The reference is rebuilt only
                                    // when composer.j reports viewModel as changed.
                                    boolean changedRefresh = composer.j(viewModel);
                                    Object refreshRef = composer.P();
                                    if (changedRefresh || refreshRef == emptyValue) {
                                        refreshRef =
                                                new MethodCallReference(
                                                        0, viewModel,
                                                        PlayerViewModel2.class,
                                                        "refreshCache", "refreshCache()V",
                                                        0, 0, 23);
                                        composer.n0(refreshRef);
                                    }
                                    UiComponents.showTitleWithSubtitle(
                                            refreshText,
                                            (rh2) refreshRef,
                                            RememberIconPainter.keyed(
                                                    g86.a,
                                                    "cache-config-retry:exo",
                                                    null,
                                                    composer,
                                                    6,
                                                    2),
                                            false,
                                            false,
                                            null,
                                            null,
                                            composer,
                                            0,
                                            120);
                                    composer.s(false);
                                } else {
                                    composer.d0(-1718507498);
                                    composer.s(false);
                                }
                                composer.s(false);
                            } else {
                                composer.d0(-1718451419);
                                String capacityLabel =
                                        LocalizedStrings.stringResource(
                                                "\u78c1\u76d8\u7f13\u5b58\u5bb9\u91cf",
                                                "Disk cache capacity",
                                                composer);
                                // exoCache.k is the current capacity, handed to the dropdown as
                                // its selected value. The same k also joins the values that the
                                // options are built from.
                                Object capacityGb = exoCache.k;
                                composer.d0(1884234416);
                                // The option values come from il0 calls over x23(0, 20, 1)
                                // together with exoCache.k. Each value is then turned into an em4
                                // option in the loop below.
                                Iterable capacityRange =
                                        il0.x1((Iterable)
                                                il0.G1(
                                                        il0.J1(
                                                                il0.o1(
                                                                        il0.G1(
                                                                                new x23(0, 20, 1)),
                                                                        exoCache.k))));
                                List acc = new ArrayList(
                                        kl0.K0(
                                                capacityRange, 10));
                                for (Object item : capacityRange) {
                                    Number n = (Number) item;
                                    int gb = n.intValue();
                                    Integer key = gb;
                                    String label;
                                    // A value of 0 is labelled with the localized Off text, and
                                    // any other value as the number followed by " GB", so 8
                                    // becomes "8 GB". Each option is an em4 of the Integer value
                                    // and that label.
                                    if (gb == 0) {
                                        composer.d0(1585711816);
                                        label =
                                                LocalizedStrings.stringResource(
                                                        "\u5173\u95ed",
                                                        "Off",
                                                        composer);
                                        composer.s(false);
                                    } else {
                                        composer.d0(1585712481);
                                        composer.s(false);
                                        label = gb + " GB";
                                    }
                                    acc.add(new em4(key, label));
                                }
                                composer.s(false);
                                // The capacity callback is rebuilt when either viewModel or
                                // exoCache reports a change. It is built as IntConsumer2 with 1
                                // here, while the clear toggle below uses the same two arguments
                                // with 0.
                                boolean changedCapacity =
                                        composer.j(viewModel)
                                                | composer.h(exoCache);
                                Object capacityCallback = composer.P();
                                if (changedCapacity || capacityCallback == emptyValue) {
                                    capacityCallback =
                                            new IntConsumer2(
                                                    viewModel, exoCache, 1);
                                    composer.n0(capacityCallback);
                                }
                                // The dropdown is keyed "video:exo" and also receives the page
                                // scope, with flags 4096 and 448.
                                SettingsWidgets.DropdownSetting(
                                        capacityLabel,
                                        capacityGb,
                                        acc,
                                        playerScope,
                                        "video:exo",
                                        (th2) capacityCallback,
                                        null,
                                        false,
                                        null,
                                        composer,
                                        4096,
                                        448);
                                String clearText =
                                        LocalizedStrings.stringResource(
                                                "\u64ad\u653e\u540e\u6e05\u7406\u7f13\u5b58",
                                                "Clear cache after playback",
                                                composer);
                                // exoCache.l is cast to Boolean and unboxed, so it must hold a
                                // non-null Boolean; a null value throws here.
                                boolean clearAfterPlayback =
                                        (Boolean) exoCache.l;
                                boolean changedClear =
                                        composer.j(viewModel)
                                                | composer.h(exoCache);
                                Object clearCallback = composer.P();
                                if (changedClear || clearCallback == emptyValue) {
                                    clearCallback =
                                            new IntConsumer2(
                                                    viewModel, exoCache, 0);
                                    composer.n0(clearCallback);
                                }
                                SettingsWidgets.toggleRow(
                                        clearText,
                                        clearAfterPlayback,
                                        (th2) clearCallback,
                                        RememberIconPainter.keyed(
                                                playbackIcons,
                                                "video-clear:exo",
                                                null,
                                                composer,
                                                6,
                                                2),
                                        null,
                                        false,
                                        false,
                                        composer,
                                        0,
                                        0x70);
                                composer.s(false);
                            }
                            composer.s(false);
                        } else {
                            composer.d0(-1717794250);
                            composer.s(false);
                        }
                        // The Advanced group shows the KeepPlaybackLogs settings, then the logs
                        // row, then, for MPV only, the custom configuration row.
                        String advancedTitle =
                                LocalizedStrings.stringResource(
                                        "\u9ad8\u7ea7",
                                        "Advanced",
                                        composer);
                        SettingsWidgets.sectionHeader(advancedTitle, false, composer, 0, 2);
                        PlaybackSectionsKt.PlaybackSection(
                                networkSettings,
                                playerState,
                                viewModel,
                                playerScope,
                                compactLayout,
                                composer,
                                4608);
                        String logsTitle =
                                LocalizedStrings.stringResource(
                                        "\u7ba1\u7406\u64ad\u653e\u65e5\u5fd7",
                                        "Manage playback logs",
                                        composer);
                        String logsDescription =
                                LocalizedStrings.stringResource(
                                        "\u67e5\u770b\u3001\u5bfc\u51fa\u4e0e\u6e05\u7406",
                                        "View, export and clear",
                                        composer);
                        // The logs row's callback is SettingsLambda(valueState, 7), rebuilt when
                        // composer.h reports valueState as changed. The g86.a value stored in
                        // fillModifier also builds the MPV row's icon.
                        boolean changedSettings = composer.h(valueState);
                        Object openSettingsCallback = composer.P();
                        if (changedSettings || openSettingsCallback == emptyValue) {
                            openSettingsCallback =
                                    new SettingsLambda(valueState, 7);
                            composer.n0(openSettingsCallback);
                        }
                        rh2 openLogsAction = (rh2) openSettingsCallback;
                        v92 fillModifier = g86.a;
                        SettingsWidgets.itemRow(
                                logsTitle,
                                logsDescription,
                                openLogsAction,
                                RememberIconPainter.keyed(
                                        fillModifier,
                                        "playback-logs",
                                        null,
                                        composer,
                                        54,
                                        2),
                                false,
                                false,
                                composer,
                                0,
                                0x30);
                        // The MPV configuration row works like the logs row but wraps the uiState
                        // holder with 8, and is rebuilt when composer.h reports that holder as
                        // changed.
                        if (category == PlaybackCategory.MPV) {
                            composer.d0(1884264297);
                            String configTitle =
                                    LocalizedStrings.stringResource(
                                            "\u81ea\u5b9a\u4e49\u914d\u7f6e",
                                            "Custom configuration",
                                            composer);
                            String configDescription =
                                    LocalizedStrings.stringResource(
                                            "\u7f16\u8f91 MPV \u53c2\u6570",
                                            "Edit MPV options",
                                            composer);
                            boolean changedDrawer = composer.h(uiState);
                            Object openDrawerCallback = composer.P();
                            if (changedDrawer || openDrawerCallback == emptyValue) {
                                openDrawerCallback =
                                        new SettingsLambda(uiState, 8);
                                composer.n0(openDrawerCallback);
                            }
                            SettingsWidgets.itemRow(
                                    configTitle,
                                    configDescription,
                                    (rh2) openDrawerCallback,
                                    RememberIconPainter.keyed(
                                            fillModifier,
                                            "mpv-config",
                                            null,
                                            composer,
                                            54,
                                            2),
                                    false,
                                    false,
                                    composer,
                                    0,
                                    0x30);
                            composer.s(false);
                        } else {
                            composer.d0(-1717136554);
                            composer.s(false);
                        }
                        // This closing note appears for every titled category, after all groups,
                        // before the shared error text.
                        String noteText =
                                LocalizedStrings.stringResource(
                                        "\u5185\u6838\u3001\u89e3\u7801\u3001\u753b\u8d28\u589e\u5f3a\u4e0e\u7f13\u51b2\u8bbe\u7f6e\u5728\u4e0b\u4e00\u6b21\u521d\u59cb\u5316\u751f\u6548\u3002",
                                        "Kernel, decoder, enhancement and buffer settings apply on the next initialization.",
                                        composer);
                        aq6 noteTextStyleAndSemantics =
                                ((z37) composer.l(a47.a)).k;
                        cp6.b(
                                noteText,
                                null,
                                ((yl0) composer.l(am0.a)).j(),
                                0L,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                noteTextStyleAndSemantics,
                                composer,
                                0,
                                0,
                                0xFFFA);
                        composer.s(false);
                    }
                    // The error text is read again after both layouts, so a cache error shows at
                    // the bottom of titled and untitled categories alike. It is drawn with c() for
                    // its colour instead of j().
                    String cacheErrorMessage = (String) errorState.getValue();
                    if (cacheErrorMessage == null) {
                        composer.d0(-1716812977);
                    } else {
                        composer.d0(-1716812976);
                        aq6 noteTextStyleAndSemantics =
                                ((z37) composer.l(a47.a)).k;
                        cp6.b(
                                cacheErrorMessage,
                                null,
                                ((yl0) composer.l(am0.a)).c(),
                                0L,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                noteTextStyleAndSemantics,
                                composer,
                                0,
                                0,
                                0xFFFA);
                    }
                    composer.s(false);
                } else {
                    // When U declines, X is the only call made in kind 0.
                    composer.X();
                }
                // Every branch of e returns o57.a.
                return o57.a;
            }

            case 1: {
                // Kind 1: one component entry. playerState holds the ComponentEditor, viewModel
                // the back rh2, category the g11 used by dialog actions, extra the ParamInfo list,
                // valueState the Component, uiState the HomeSettingsViewModel, cacheState the
                // onEdit th2 and errorState the entry key.
                final ComponentEditor playerState = (ComponentEditor) this.category;
                final rh2 viewModel = (rh2) this.playerState;
                final g11 category = (g11) this.viewModel;
                final List extra = (List) this.extra;
                final String route = (String) this.route;
                final Component valueState = (Component) this.valueState;
                final HomeSettingsViewModel uiState = (HomeSettingsViewModel) this.uiState;
                final th2 cacheState = (th2) this.cacheState;
                final String errorState = (String) this.errorState;

                final qe2 contentRepository = (qe2) p1;
                final bj2 composer = (bj2) p2;
                final int changed = (Integer) p3;

                // When neither bit 2 nor bit 4 of changed is set, one is filled in from p1. Bit 8
                // picks composer.j over composer.h for the check, and a true result sets 4 while a
                // false one sets 2. So changed = 0 with h returning false gives mask 2.
                int mask = changed;
                if ((mask & 6) == 0) {
                    mask |= ((mask & 8) == 0 ? composer.h(contentRepository) : composer.j(contentRepository)) ? 4 : 2;
                }

                // With mask 2 the 0x13 bits are 2, not 0x12, so the second argument is true. With
                // mask 0x12 it is false and only X runs. Bit 1 of mask is passed as the first
                // argument either way.
                if (composer.U(mask & 1, (mask & 0x13) != 0x12)) {
                    boolean compactLayout = this.compact;
                    String sectionLabel;
                    // Outside editing the heading uses the carousel content pair. In editing it
                    // uses the add pair when the ExistingSource id is null, and the edit pair
                    // otherwise. The localized and English texts are chosen by the same tests, so
                    // they stay in step.
                    if (!compactLayout) {
                        sectionLabel = "\u8f6e\u64ad\u5185\u5bb9";
                    } else {
                        DraftSource target = playerState.source;
                        // source is cast to ExistingSource on each editing pass, so in editing
                        // mode the editor's DraftSource must be an ExistingSource.
                        if (((ExistingSource) target).id == null) {
                            sectionLabel = "\u6dfb\u52a0\u680f\u76ee";
                        } else {
                            sectionLabel = "\u7f16\u8f91\u680f\u76ee";
                        }
                    }
                    String sectionTitle;
                    if (!compactLayout) {
                        sectionTitle = "Carousel content";
                    } else {
                        DraftSource target = playerState.source;
                        sectionTitle = ((ExistingSource) target).id == null ? "Add section" : "Edit section";
                    }
                    ce6 defaultOptions = LocalizedStrings.localeKey;

                    String resolvedTitle =
                            LocalizedStrings.stringResource(sectionLabel, sectionTitle, composer);

                    // The heading's back action is SwitchingCallable(0, viewModel). It is rebuilt
                    // when composer.h reports the back rh2 as changed.
                    boolean instChanged = composer.h(viewModel);
                    Object instRememberedValue = composer.P();
                    if (instChanged || instRememberedValue == emptyValue) {
                        instRememberedValue = new SwitchingCallable(0, viewModel);
                        composer.n0(instRememberedValue);
                    }
                    // While the data source's or a parameter's picker is open, it shows in the page's place: under the page
                    // it lay below Save and Cancel, off the screen.
                    boolean picking = this.settingsState.getValue() != null;
                    // The d0 key depends on picking, and the single s(false) after the if pairs
                    // with it in both states. The heading content lambda receives the route,
                    // Component, editor, selection holder, editing flag, view model, parameter
                    // list, onEdit and back callback.
                    composer.d0(picking ? 602904623 : 602904624);
                    if (!picking) {
                        ActionButton.showHeading(
                                resolvedTitle, (rh2) instRememberedValue, null, null, 0.0f,
                                cm0.W(602904622, new StartupScreenLambda(route, valueState, playerState, this.settingsState, compactLayout, uiState, extra, cacheState, viewModel), composer),
                                composer, 196608, 0x1C);
                    }
                    composer.s(false);

                    // The selection decides the picker. SourceValueNone opens the data source
                    // dialog, ComponentValue opens a preset list for one parameter, CustomValue
                    // opens a free text input for one parameter, null shows nothing, and any other
                    // value throws.
                    SourceValue selectionValueColors = (SourceValue) this.settingsState.getValue();
                    if (StringUtils3.areEqual(selectionValueColors, SourceValueNone.INSTANCE)) {
                        composer.d0(887019882);
                        String dataSourceLabel = LocalizedStrings.stringResource("\u6570\u636e\u6e90", "Data source", composer);
                        d94 sourceSelectorState = this.settingsState;
                        boolean changedSourceSelector = composer.h(sourceSelectorState);
                        boolean changedCategory = composer.j(category);
                        // True when mask's 0xe bits are exactly 4, or when bit 8 is set and
                        // composer.j(contentRepository) returns true. Mask 4 gives true without
                        // calling j, and mask 2 gives false. Here it is one of the OR-ed reasons
                        // to rebuild the dialog action.
                        boolean inputStable = (mask & 0xe) == 4 || (mask & 8) != 0 && composer.j(contentRepository);
                        Object sourceDialogAction = composer.P();
                        if (changedSourceSelector || changedCategory || inputStable || sourceDialogAction == emptyValue) {
                            sourceDialogAction = new DialogActionTask(sourceSelectorState, category, contentRepository, 0);
                            composer.n0(sourceDialogAction);
                        }
                        ComposeHelpers4.ConfirmDialog(dataSourceLabel, (rh2) sourceDialogAction, null,
                                cm0.W(1889235456, new SettingsPanelContent(errorState, playerState, valueState, uiState, this.settingsState, category, contentRepository), composer),
                                composer, 0xc00, 0x4);
                        composer.s(false);
                    } else if (selectionValueColors instanceof ComponentValue) {
                        composer.d0(1728757572);
                        Object selectedParamInfo = null;
                        // The first ParamInfo whose key equals the selection's key wins, so a
                        // repeated key resolves to its earliest entry. If none matches, nothing is
                        // drawn here, and the heading stays hidden too because the selection is
                        // still non-null.
                        for (Object candidateItem : extra) {
                            ParamInfo candidateParam = (ParamInfo) candidateItem;
                            if (candidateParam.key.equals(
                                    ((ComponentValue) selectionValueColors).key)) {
                                selectedParamInfo = candidateItem;
                                break;
                            }
                        }
                        ParamInfo selectedParamInfoTyped = (ParamInfo) selectedParamInfo;
                        // Even the not-found branch pairs d0 with s(false), inside the outer group
                        // opened for ComponentValue.
                        if (selectedParamInfoTyped == null) {
                            composer.d0(1728757571);
                            composer.s(false);
                        } else {
                            composer.d0(1728757572);

                            List evaluatedList;
                            // The current value comes from the source's overrides for this key. An
                            // absent or empty override falls back to jsonDefault. An JsonNull default
                            // counts as empty, and a null default also ends as "", so the editor
                            // never gets null.
                            String rawEvaluatedValue = (String) playerState.fields.get(
                                    selectedParamInfoTyped.key);
                            String currentValueOrEmpty = rawEvaluatedValue != null ? rawEvaluatedValue : "";

                            String defaultValueFallback;
                            // A stored value of any non-zero length, even a single space, is used
                            // as it is. The default is only consulted when the stored string is
                            // empty or absent, so a stored "5" stays "5" whatever jsonDefault
                            // holds.
                            if (currentValueOrEmpty.length() == 0) {
                                JsonElement defaultValue = selectedParamInfoTyped.defaultValue;
                                if (defaultValue != null) {
                                    String resolvedDefaultValue;
                                    if (defaultValue instanceof JsonNull) {
                                        resolvedDefaultValue = "";
                                    } else {
                                        resolvedDefaultValue = ComponentEditor.asString(defaultValue);
                                    }
                                    defaultValueFallback = resolvedDefaultValue;
                                } else {
                                    defaultValueFallback = null;
                                }
                                currentValueOrEmpty = defaultValueFallback != null ? defaultValueFallback : "";
                            }

                            // Explicit options take precedence. When the options list is empty,
                            // the parameter's placeholders are offered instead, so a parameter
                            // with neither gets an empty list.
                            List explicitOptions = selectedParamInfoTyped.options;
                            if (explicitOptions.isEmpty()) {
                                evaluatedList = selectedParamInfoTyped.placeholders;
                            } else {
                                evaluatedList = explicitOptions;
                            }

                            String componentLabel = selectedParamInfoTyped.label;

                            // Besides the selection, category and input checks, this action also
                            // depends on the chosen ParamInfo. Picking a different parameter
                            // therefore rebuilds it.
                            boolean changedList = composer.h(this.settingsState)
                                    | composer.j(category) |
                                    ((mask & 0xe) == 4 || (mask & 8) != 0 && composer.j(contentRepository)) |
                                    composer.j(selectedParamInfoTyped);
                            Object dialogCommitAction = composer.P();
                            if (changedList || dialogCommitAction == emptyValue) {
                                // Both parameter pickers use ParamErrorAction with the same four
                                // arguments. The preset list passes 0 and the custom input passes
                                // 1.
                                dialogCommitAction = new ParamErrorAction(selectedParamInfoTyped,
                                        this.settingsState, category, contentRepository, 0);
                                composer.n0(dialogCommitAction);
                            }

                            // The dialog is titled with the parameter's label. Its content
                            // receives the entry key, the parameter, the offered list, the
                            // resolved current value, the selection holder, the view model, the
                            // category and the repository.
                            ComposeHelpers4.ConfirmDialog(componentLabel, (rh2) dialogCommitAction, null,
                                    cm0.W(
                                            -1686037779,
                                            new ComposeLambda4(errorState,
                                                    selectedParamInfoTyped, evaluatedList, currentValueOrEmpty, this.settingsState, uiState, category, contentRepository), composer),
                                    composer, 0xc00, 0x4);

                            composer.s(false);
                        }
                        composer.s(false);
                    } else if (selectionValueColors instanceof CustomValue) {
                        composer.d0(1730360365);
                        Object selectedParamInfo = null;
                        // The custom branch finds its parameter by the same first-match rule on
                        // the CustomValue key.
                        for (Object candidateItem : extra) {
                            if (((ParamInfo) candidateItem).key.equals(
                                    ((CustomValue) selectionValueColors).key)) {
                                selectedParamInfo = candidateItem;
                                break;
                            }
                        }
                        ParamInfo selectionState = (ParamInfo) selectedParamInfo;
                        if (selectionState == null) {
                            composer.d0(1730360364);
                            composer.s(false);
                        } else {
                            String paramKey = selectionState.key;
                            composer.d0(1730360365);
                            String fieldLabel = selectionState.label;
                            // Unlike the preset branch, the custom input starts from the stored
                            // field alone. A missing value becomes "" and jsonDefault is never
                            // read.
                            String rememberedCustomValue = (String) playerState.fields.get(paramKey);
                            String customValue = rememberedCustomValue == null ? "" : rememberedCustomValue;
                            // The input key combines the entry key and the parameter key. Entry
                            // key a with parameter key b gives component-entry-custom:a:b, so
                            // inputs for different entries or parameters get different keys.
                            String dialogKey2 = "component-entry-custom:" + errorState + ":" + paramKey;
                            boolean changedSource = composer.h(this.settingsState) |
                                    composer.j(category) |
                                    ((mask & 0xe) == 4 || (mask & 8) != 0 && composer.j(contentRepository)) |
                                    composer.j(selectionState);
                            Object resultState = composer.P();
                            if (changedSource || resultState == emptyValue) {
                                resultState = new ParamErrorAction(selectionState, this.settingsState, category, contentRepository, 1);
                                composer.n0(resultState);
                            }
                            rh2 inputValueEditorDialog = (rh2) resultState;

                            // The save action is ConfirmAction(uiState, param, 0). It is rebuilt
                            // when composer.j reports the view model or the parameter as changed,
                            // and it goes to genreInputField alongside the rh2 built just above.
                            boolean changedHint = composer.j(uiState) |
                                    composer.j(selectionState);
                            Object observer = composer.P();
                            if (changedHint || observer == emptyValue) {
                                observer = new ConfirmAction(uiState, selectionState, 0);
                                composer.n0(observer);
                            }
                            th2 saveAction = (th2) observer;

                            // The parameter label fills both of the first two arguments. The page
                            // scope and the input key follow, with flags 4096 and 64.
                            MediaUiHelper.genreInputField(fieldLabel, fieldLabel, customValue, this.scope, dialogKey2,
                                    inputValueEditorDialog, null, saveAction, composer, 4096, 64);
                            composer.s(false);
                        }

                        composer.s(false);
                    } else if (selectionValueColors == null) {
                        composer.d0(887112514);
                        composer.s(false);
                    } else {
                        // Any SourceValue other than the four cases handled above reaches this
                        // line. Formatter.invalidStateError builds the exception that is thrown
                        // from the key and the composer.
                        throw Formatter.invalidStateError(887019993, composer, false);
                    }
                } else {
                    composer.X();
                }
                return o57.a;
            }

            // Kind 2 is drawn entirely by renderBody with the same three arguments.
            case 2: {
                return renderBody(p1, p2, p3);
            }

            default: {
                // Kind 3. Note the shadowing: the local settingsState is the valueState field, the
                // font section flag, while this.settingsState read below as showAllSettings is the
                // overlay flag. cacheState here is the back rh2 and uiState the font holder read
                // as nd6.
                final PlayerViewModel2 viewModel = (PlayerViewModel2) this.viewModel;
                final g11 category = (g11) this.category;
                final th2 playerState = (th2) this.extra;
                final d94 settingsState = (d94) this.valueState;
                final rh2 cacheState = (rh2) this.uiState;
                final SubtitleSection errorState = (SubtitleSection) this.route;
                final SettingsBundle valueState = (SettingsBundle) this.playerState;
                final aw5 route = (aw5) this.errorState;
                final nd6 uiState = (nd6) this.cacheState;

                final qe2 extra = (qe2) p1;
                final bj2 composer = (bj2) p2;
                final int changed = (Integer) p3;

                // Same change-bit fill as in kind 1, here based on the qe2 in p1. A true check
                // sets 4 and a false one sets 2, whenever bits 2 and 4 arrive unset.
                int mask = changed;
                if ((mask & 6) == 0) {
                    mask |= ((mask & 8) == 0 ? composer.h(extra) : composer.j(extra)) ? 4 : 2;
                }

                if (composer.U(mask & 1, (mask & 0x13) != 0x12)) {
                    MediaServerViewModel assistant = viewModel.assistant;
                    d94 showAllSettings = this.settingsState;
                    // When the overlay flag is true, UiHelpers.renderFontImport is drawn before
                    // the column, not instead of it, so the sections below still render on the
                    // same pass.
                    if ((Boolean) showAllSettings.getValue()) {
                        composer.d0(-2101324754);
                        // Three StateFlows of the assistant view model are passed in the order
                        // stateFlow, working, url. Reordering them here would swap what the
                        // overlay reads.
                        kotlinx.coroutines.flow.StateFlow pickerResults = assistant.stateFlow;
                        kotlinx.coroutines.flow.StateFlow resolvedDisplayPath = assistant.working;
                        kotlinx.coroutines.flow.StateFlow availableExtra = assistant.url;
                        boolean changedAssistant = composer.j(assistant);
                        Object startCallback = composer.P();
                        // start and selectAddress are passed as method references on the
                        // assistant, each rebuilt only when composer.j reports the assistant as
                        // changed. selectAddress takes one String.
                        if (changedAssistant || startCallback == emptyValue) {
                            startCallback = new MethodCallReference(0, assistant, MediaServerViewModel.class,
                                    "start", "start()V", 0, 0, 5);
                            composer.n0(startCallback);
                        }
                        rh2 startAction = (rh2) startCallback;
                        boolean changedSelect = composer.j(assistant);
                        Object selectCallback = composer.P();
                        if (changedSelect || selectCallback == emptyValue) {
                            selectCallback = new MethodReference1(1, assistant, MediaServerViewModel.class,
                                    "selectAddress", "selectAddress(Ljava/lang/String;)V", 0, 0, 8);
                            composer.n0(selectCallback);
                        }
                        kotlin.jvm.functions.Function1 selectAction = (kotlin.jvm.functions.Function1) selectCallback;
                        // The overlay's close callback is CloseActionReference with the overlay
                        // flag and 10. The font section below builds one with the font flag and 11
                        // instead.
                        boolean changedSettings = composer.h(showAllSettings) | composer.j(category)
                                | ((mask & 0xe) == 4 || (mask & 8) != 0 && composer.j(extra));
                        Object closeCallback = composer.P();
                        if (changedSettings || closeCallback == emptyValue) {
                            closeCallback = new CloseActionReference(category, showAllSettings, extra, 10);
                            composer.n0(closeCallback);
                        }

                        // The dismiss th2 held by extra goes to the overlay as its seventh
                        // argument, with flags 0 and 128.
                        UiHelpers.renderFontImport(pickerResults, resolvedDisplayPath, availableExtra,
                                startAction, selectAction, (rh2) closeCallback,
                                playerState, null, composer, 0, 128);
                        composer.s(false);
                    } else {
                        composer.d0(-716399367);
                        composer.s(false);
                    }
                    // The column fills the page. Its key handler, built from the compact flag,
                    // back callback, font flag, category and receiver, is rebuilt when any of them
                    // reports a change, and is applied through onPreviewKeyEvent before focusGroup
                    // wraps the result.
                    t34 fillMaxSize = g86.c(q34.b, 1.0F);
                    boolean compactLayout = this.compact;
                    boolean changedCompact = composer.i(compactLayout);
                    boolean changedSettingsState = composer.h(settingsState);
                    boolean changedCategory = composer.j(category);
                    int inputMask = mask & 0xe;
                    boolean inputStable = inputMask == 4 || (((mask & 8) != 0) && composer.j(extra));
                    boolean changedToggle = changedCompact | changedSettingsState | changedCategory | inputStable
                            | composer.h(cacheState);
                    Object toggleAction = composer.P();
                    if (changedToggle || toggleAction == emptyValue) {
                        toggleAction = new SubtitlePageBackKey(compactLayout, cacheState, settingsState, category, extra, 1);
                        composer.n0(toggleAction);
                    }
                    t34 defaultContentPadding = FocusModifiers.focusGroup(ComposeWidgets.onPreviewKeyEvent(fillMaxSize, (th2) toggleAction));
                    // The column is set up in this order: the jm0.a policy, the hash of
                    // composer.T, n() and the zn0.O modifier. Then g0, then m(u93.d0) when S is
                    // true or q0 otherwise, then the ta setters with applyInitialValue before the
                    // modifier. The s(true) at the end pairs with this g0.
                    km0 rootLayoutPolicy = jm0.a(p81.d, ta.x, composer, 0);
                    int contextHash = Long.hashCode(composer.T);
                    vo4 localValues = composer.n();
                    t34 optionalContentPadding = zn0.O(composer, defaultContentPadding);
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(ta.N, composer, rootLayoutPolicy);
                    ComposeHelpers2.rememberIfChanged(ta.M, composer, localValues);
                    Integer contextId = contextHash;
                    ComposeHelpers2.rememberIfChanged(ta.O, composer, contextId);
                    ComposeHelpers2.applyInitialValue(composer);
                    ComposeHelpers2.rememberIfChanged(ta.L, composer, optionalContentPadding);

                    // The subtitle section decides the column's content. NONE gives the
                    // subtitle-service section, a true font flag gives the subtitleFont section,
                    // and any other section gives a titled sheet.
                    SubtitleSection noneSection = SubtitleSection.NONE;
                    CoroutineScope2 pageScope = this.scope;
                    // The NONE test comes first, so with section NONE the service section shows
                    // even while the font flag is true.
                    if (errorState == noneSection) {
                        composer.d0(1755766854);
                        MediaUiHelper.settingsSection("subtitle-service", valueState, viewModel, pageScope, cacheState, composer, 4614);
                        composer.s(false);
                    } else if ((Boolean) settingsState.getValue()) {
                        composer.d0(1755770214);
                        boolean changedFontSettings = composer.h(settingsState);
                        boolean changedCategoryForFont = composer.j(category);
                        boolean changedExtraForFont = inputMask == 4 || (((mask & 8) != 0) && composer.j(extra));
                        changedFontSettings = changedFontSettings | changedCategoryForFont | changedExtraForFont;
                        Object fontCloseAction = composer.P();
                        if (changedFontSettings || fontCloseAction == emptyValue) {
                            fontCloseAction = new CloseActionReference(category, settingsState, extra, 11);
                            composer.n0(fontCloseAction);
                        }
                        MediaUiHelper.settingsSection("subtitleFont", valueState, viewModel, pageScope, (rh2) fontCloseAction, composer, 4614);
                        composer.s(false);
                    } else {
                        composer.d0(1755775606);
                        // The section's labelKey and valueKey fill the two text slots of
                        // stringResource to form the sheet title. The sheet's back action is the
                        // same rh2 the service section receives.
                        String itemTitle = LocalizedStrings.stringResource(errorState.labelKey, errorState.valueKey, composer);
                        // The sheet content gets the aw5 list state, the section, the overlay
                        // flag, the settings bundle, the font flag, the view model, the page scope
                        // and the font holder.
                        ComposeHelpers2.TitledSheet(itemTitle, cacheState,
                                cm0.W(775447742, new ComposeLambda4(route, errorState, this.settingsState, valueState, settingsState, viewModel, pageScope, uiState), composer),
                                composer, 0x180);
                        composer.s(false);
                    }
                    // Pairs with the g0 of the column opened above, after the section's own d0 and
                    // s(false).
                    composer.s(true);
                } else {
                    composer.X();
                }
                return o57.a;
            }
        }
    }

    /**
     * Builds kind 2. The title becomes route, the ConnectionViewModel becomes category, the
     * resource becomes playerState, the ResourceFormState holder becomes settingsState,
     * qualityState becomes cacheState and mediaTypeState becomes valueState. renderBody reads them
     * back under its own local names.
     */
    public SettingsPageContent(CoroutineScope2 pageScope, String title, ConnectionViewModel serverViewModel, MediaServerResource mediaServer, d94 selectedTab, nd6 qualityState, d94 mediaTypeState, boolean offlineState, g11 onVideoQualityChange, qe2 playerActionScope, th2 settingsSections, rh2 tabState) {
        kind = 2;
        scope = pageScope;
        route = title;
        category = serverViewModel;
        this.playerState = mediaServer;
        settingsState = selectedTab;
        cacheState = qualityState;
        valueState = mediaTypeState;
        compact = offlineState;
        viewModel = onVideoQualityChange;
        extra = playerActionScope;
        uiState = settingsSections;
        errorState = tabState;
    }

    /**
     * Builds kind 3. The overlay flag goes to settingsState, the font flag videoQualityState to
     * valueState, the back rh2 to uiState, the section to route, the bundle to playerState, the
     * aw5 to errorState and the font holder to cacheState. The default branch of e relies on
     * exactly this arrangement.
     */
    public SettingsPageContent(PlayerViewModel2 viewModel, d94 settingsState, g11 category, th2 onDismiss, boolean compact, d94 videoQualityState, rh2 mediaTypeState, SubtitleSection subtitleSectionState, SettingsBundle subtitleSettings, CoroutineScope2 localStrings, aw5 subtitleSettingsListState, d94 fontSelectedValue) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.category = category;
        this.extra = onDismiss;
        this.compact = compact;
        this.valueState = videoQualityState;
        this.uiState = mediaTypeState;
        this.route = subtitleSectionState;
        this.playerState = subtitleSettings;
        this.scope = localStrings;
        this.errorState = subtitleSettingsListState;
        this.cacheState = fontSelectedValue;
    }

    /**
     * Builds kind 0. The MutableValueHolder passed as errorState is cast to d94 here, so a holder
     * of the wrong type fails at construction rather than in e. The value stored in the errorState
     * field is the last argument, the dialogState FlowSource.
     */
    public SettingsPageContent(PlaybackCategory playerScope, PlayerState settingsBundle, PlayerViewModel2 playerViewModel, CoroutineScope2 sectionState, boolean compactLayout, SettingsState focusedConfigInput, MutableValueHolder errorState, String selectedResolution, MutableValueHolder hwdecState, MutableValueHolder sectionAvailabilityState, FlowSource subtitleAvailabilityState, FlowSource dialogState) {
        kind = 0;
        category = playerScope;
        playerState = settingsBundle;
        viewModel = playerViewModel;
        scope = sectionState;
        compact = compactLayout;
        extra = focusedConfigInput;
        this.settingsState = (d94) errorState;
        route = selectedResolution;
        valueState = hwdecState;
        uiState = sectionAvailabilityState;
        cacheState = subtitleAvailabilityState;
        this.errorState = dialogState;
    }

    /**
     * Draws kind 2 from a ResourceFormState held in settingsState. The checks run in order: not
     * loaded shows a loading indicator, a failed load shows error details and Retry, a resource
     * with supportsSearch whose unlock flag is false shows the locked text, and any other state
     * shows the editable form with its footer.
     */
    private final Object renderBody(Object column, Object composer, Object changed) {
        final String currentTitle = (String) route;
        final ConnectionViewModel connectionViewModel = (ConnectionViewModel) category;
        final MediaServerResource selectedConnection = (MediaServerResource) playerState;
        final nd6 connectionList = (nd6) cacheState;
        final d94 selectedTab = (d94) valueState;
        final g11 onConnectionIdChange = (g11) viewModel;
        final qe2 onPrefixChange = (qe2) extra;
        final th2 onOpenDialog = (th2) uiState;
        final rh2 onConfirmDialog = (rh2) errorState;

        final lm0 column2 = (lm0) column;
        final bj2 composer2 = (bj2) composer;
        final int changed2 = (Integer) changed;

        // Only composer.h is consulted for the lm0 receiver; there is no bit 8 path here. A true
        // result sets 4 and a false one sets 2.
        int mask = changed2;
        if ((mask & 6) == 0) {
            mask |= composer2.h(column2) ? 4 : 2;
        }

        if (composer2.U(mask & 1, (mask & 0x13) != 0x12)) {
            d94 settingsStateProperty = settingsState;
            // loaded is tested before loadFailed, so a state that is not loaded shows only the
            // loading indicator, whatever its failure flag holds.
            if (!((ResourceFormState) settingsStateProperty.getValue()).loaded) {
                composer2.d0(-974969640);
                UiComponents.showLoading(null, composer2, 0, 1);
                composer2.s(false);
            } else {
                boolean loadFailed = ((ResourceFormState) settingsStateProperty.getValue()).loadFailed;
                q34 iconLibrary = q34.b;
                CoroutineScope2 playerScope = scope;
                l97 emptyValue = pt0.a;
                if (loadFailed) {
                    composer2.d0(-159228928);
                    // The failure view is keyed with the "settings-load:" prefix and the form's
                    // error view with "settings:". The two displays of the same title therefore
                    // get different keys.
                    SharedHelpers2.ErrorDetails(
                            ((ResourceFormState) settingsStateProperty.getValue()).message,
                            ((ResourceFormState) settingsStateProperty.getValue()).error,
                            playerScope,
                            Concat.concat2("settings-load:", currentTitle),
                            composer2,
                            512);
                    ce6 uiDefaults =
                            LocalizedStrings.localeKey;
                    String retryLabel =
                            LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer2);
                    // Retry wraps the view model and the title in ActionCallback2 with 2. It is
                    // rebuilt when composer.j reports the view model as changed or composer.h
                    // reports the title as changed.
                    boolean changedRetry = composer2.j(connectionViewModel)
                            | composer2.h(currentTitle);
                    Object retryAction = composer2.P();
                    if (changedRetry || retryAction == emptyValue) {
                        retryAction = new ActionCallback2(connectionViewModel, currentTitle, 2);
                        composer2.n0(retryAction);
                    }
                    UiComponents.showTitleWithSubtitle(
                            retryLabel,
                            (rh2) retryAction,
                            RememberIconPainter.keyed(iconLibrary, "retry", null, composer2, 54, 2),
                            false,
                            false,
                            null,
                            null,
                            composer2,
                            0,
                            120);
                    composer2.s(false);
                } else if (selectedConnection.supportsSearch
                        && !(Boolean) connectionList.getValue()) {
                    composer2.d0(-974959223);
                    ce6 uiDefaults =
                            LocalizedStrings.localeKey;
                    cp6.b(
                            LocalizedStrings.stringResource(
                                    "\u8d44\u6e90\u5df2\u9501\u5b9a\uff0c\u8bf7\u8fd4\u56de\u9690\u85cf\u7a7a\u95f4\u91cd\u65b0\u89e3\u9501\u3002",
                                    "Resource is locked. Unlock the hidden space again.",
                                    composer2),
                            null,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((z37) composer2.l(a47.a)).k,
                            composer2,
                            0,
                            0,
                            0xFFFE);
                    composer2.s(false);
                } else {
                    // The form opens a row node, and inside it a column node, each set up with the
                    // same sequence as in kind 3. The row uses gq5.a with nl(20.0F, true, new
                    // ob(27)).
                    composer2.d0(-974952120);
                    t34 rowModifier =
                            lm0.b(column2, iconLibrary);
                    float rowSpacing = Dimens.spacing;
                    nl arrangementValues =
                            new nl(20.0F, true, new ob(27));
                    iq5 rowPolicy =
                            gq5.a(arrangementValues, ta.u, composer2, 0);
                    int contextHash = Long.hashCode(composer2.T);
                    vo4 localValues =
                            composer2.n();
                    t34 rowContentModifier =
                            zn0.O(composer2, rowModifier);
                    composer2.g0();
                    boolean inserting = composer2.S;
                    o93 nodeFactory = u93.d0;
                    if (inserting) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.q0();
                    }
                    ds0 setPolicy = ta.N;
                    ComposeHelpers2.rememberIfChanged(setPolicy, composer2, rowPolicy);
                    ds0 setLocals = ta.M;
                    ComposeHelpers2.rememberIfChanged(setLocals, composer2, localValues);
                    Integer snapshotHash = contextHash;
                    ds0 setHash = ta.O;
                    ComposeHelpers2.rememberIfChanged(setHash, composer2, snapshotHash);
                    ComposeHelpers2.applyInitialValue(composer2);
                    ds0 setModifier = ta.L;
                    ComposeHelpers2.rememberIfChanged(setModifier, composer2, rowContentModifier);

                    boolean offlineState = this.compact;
                    // The card shows IconPreviewLambda with the resource, the selected tab and the
                    // offline flag, inside a modifier built from g86.o with Dimens.b(4) and g86.b
                    // at 1.0F.
                    LayoutViews.sectionCard((Modifier2) g86.b(g86.o(iconLibrary, Dimens.b(4)), 1.0F),
                            null, cm0.W(642306633, new IconPreviewLambda(selectedConnection, selectedTab, offlineState), composer2),
                            composer2, 0x180, 0x2);

                    // The panel column uses Dimens.b(8), and its hash goes through
                    // Formatter.updateCompositeKeyHash instead of the rememberIfChanged call the
                    // row uses.
                    t34 panelModifier =
                            g86.b(g86.o(iconLibrary, Dimens.b(8)), 1.0F);
                    km0 columnPolicy =
                            jm0.a(
                                    p81.d,
                                    ta.x,
                                    composer2,
                                    0);
                    int columnHash = Long.hashCode(composer2.T);
                    vo4 columnScope =
                            composer2.n();
                    t34 panelContentModifier =
                            zn0.O(composer2, panelModifier);
                    composer2.g0();
                    if (composer2.S) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(setPolicy, composer2, columnPolicy);
                    ComposeHelpers2.rememberIfChanged(setLocals, composer2, columnScope);
                    Formatter.updateCompositeKeyHash(columnHash, composer2, setHash, composer2);
                    ComposeHelpers2.rememberIfChanged(
                            setModifier,
                            composer2,
                            panelContentModifier);
                    // The offline flag picks the input. When true, CustomImageUrlInput is used
                    // with the resource id and a content lambda; otherwise resourceSettingsItem is
                    // used with the view model. Each gets a PlayerLambda built from the two
                    // callbacks, with 1 or 2.
                    if (offlineState) {
                        composer2.d0(-2052664954);
                        String selectedConnectionId = selectedConnection.id;
                        bs0 connectionActionDialog = cm0.W(
                                1217617056,
                                new ContentLambda4(selectedConnection, 4),
                                composer2);
                        // A new la3(1.0F, true) is built on every pass in both branches. Only the
                        // PlayerLambda callbacks are kept in the composer.
                        la3 playbackParams = new la3(1.0F, true);
                        boolean changedLaunchInputs = composer2.j(onConnectionIdChange)
                                | composer2.j(onPrefixChange);
                        Object launchPlaybackDialog = composer2.P();
                        if (changedLaunchInputs || launchPlaybackDialog == emptyValue) {
                            launchPlaybackDialog = new PlayerLambda(
                                    onConnectionIdChange,
                                    onPrefixChange,
                                    1);
                            composer2.n0(launchPlaybackDialog);
                        }
                        // The icon input of the resource (IconPackHelpersKt's, as the component icon settings show it):
                        // its view model is the form's icon editing one and its focus the page's focus registry.
                        IconPackHelpersKt.CustomImageUrlInput(
                                connectionViewModel.getIconEditor(),
                                selectedConnectionId,
                                connectionActionDialog,
                                (FocusHandle) onPrefixChange,
                                playbackParams,
                                (th2) launchPlaybackDialog,
                                composer2,
                                4488);
                        composer2.s(false);
                    } else {
                        composer2.d0(-2052659860);
                        la3 playbackParams = new la3(1.0F, true);
                        // The fallback branch builds its PlayerLambda from the same two inputs
                        // with 2, rebuilt under the same change checks as the offline one.
                        boolean changedLaunchInputs = composer2.j(onConnectionIdChange)
                                | composer2.j(onPrefixChange);
                        Object launchPlaybackAction = composer2.P();
                        if (changedLaunchInputs || launchPlaybackAction == emptyValue) {
                            launchPlaybackAction = new PlayerLambda(
                                    onConnectionIdChange,
                                    onPrefixChange,
                                    2);
                            composer2.n0(launchPlaybackAction);
                        }
                        MediaUiHelper.resourceSettingsItem(connectionViewModel, playerScope,
                                playbackParams, (th2) launchPlaybackAction, composer2, 72);
                        composer2.s(false);
                    }

                    // The form always shows the state's message and error below the inputs, read
                    // fresh from the same holder as the load checks.
                    SharedHelpers2.ErrorDetails(
                            ((ResourceFormState) settingsStateProperty.getValue()).message,
                            ((ResourceFormState) settingsStateProperty.getValue()).error,
                            playerScope,
                            Concat.concat2("settings:", currentTitle),
                            composer2,
                            512);
                    // The footer content gets the th2 and rh2 callbacks, the view model and the
                    // state holder, with 24.
                    LayoutViews.footerBar(
                            cm0.W(-1647380928, new ComposeScreenLambda(onOpenDialog, connectionViewModel, onConfirmDialog, settingsStateProperty, 24), composer2),
                            composer2, 6);
                    // The two s(true) calls pair with the column and row g0 calls, innermost
                    // first, and the s(false) pairs with the form's d0.
                    composer2.s(true);
                    composer2.s(true);
                    composer2.s(false);
                }
            }
        } else {
            composer2.X();
        }
        // renderBody returns o57.a in every state, as the other branches of e do.
        return o57.a;
    }
}
