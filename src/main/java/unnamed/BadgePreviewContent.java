/*
 * Draws one of three UI sections from a single TriFunction. Each constructor fixes caseIndex and
 * stores its arguments in shared fields, and invoke casts those fields back and draws the matching
 * section for the scope, composer and change flags it is given. Case 2 fills the scope with a
 * scrolling column around a SettingsPageContent. Case 0 lays out the badge pack form: URL and
 * formatter options, download, progress, failures, rule counts, facts and preview matching. Case 1
 * shows either the comment source editor or the source list, plus a reset confirmation dialog.
 * Callbacks are kept through the composer and rebuilt only when a captured value changes or
 * nothing is stored yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Most fields are typed Object because the three constructors store different kinds of value in
 * them. Each branch of invoke must cast them exactly as its own constructor stored them, or the
 * cast fails with ClassCastException.
 */
public final class BadgePreviewContent implements TriFunction {
    /**
     * Selects the branch of invoke and is fixed at construction. The second constructor sets 0 and
     * the third sets 1. The first sets 2, which only the default branch handles.
     */
    public final int caseIndex;
    /**
     * Holds the player state in case 2, the error message flow in case 0 and the source tag string
     * in case 1.
     */
    public final Object theme;
    /**
     * Used by all three cases: handed to SettingsPageContent in case 2 and captured by most
     * callbacks in cases 0 and 1.
     */
    public final PlayerViewModel2 session;
    /**
     * Holds the settings state in case 2, the BadgeResult progress flow in case 0 and the list of
     * comment sources in case 1.
     */
    public final Object listener;
    public final CoroutineScope2 dialogController;
    /**
     * Holds the playback category in case 2, the media facts text holder in case 0 and the reset
     * dialog visibility holder in case 1.
     */
    public final Object actions;
    /**
     * Holds the title in case 2, the match results flow in case 0 and the aw5 value in case 1.
     */
    public final Object label;
    /**
     * In case 0 it switches the main button label to retrying failed images. In case 1 it is
     * captured by the key handler and takes part in its change check.
     */
    public final boolean retryFailed;
    /**
     * Holds the download flag in cases 2 and 0. In case 1 the same field holds the UserState read
     * by the editor.
     */
    public final MutableValueHolder isDownloading;
    /**
     * Holds the matching flow in cases 2 and 0, and the coroutine scope in case 1.
     */
    public final Object matchingState;
    /**
     * Holds the formatter option map in case 0, where null hides every dropdown, and the source
     * name in case 1.
     */
    public final MutableValueHolder detailsMap;
    /**
     * Holds the URL text in case 0. In case 1 it holds the DanmakuSource being edited; null there
     * shows the list instead of the editor.
     */
    public final MutableValueHolder previewInfo;
    /**
     * Holds the aw5 value in case 2, the badge pack holder in case 0 and the editing flag in case
     * 1.
     */
    public final Object modifier;
    /**
     * Holds the saving flow in cases 2 and 0, and the add-source action in case 1.
     */
    public final Object isBusy;

    /**
     * Sets up case 2. Arguments land in fields whose names do not match them: the aw5 value goes
     * to modifier, playerState to theme and settingsState to listener, which the default branch
     * reads back in that layout.
     */
    public BadgePreviewContent(final aw5 index, final PlaybackCategory playbackCategory, final PlayerState playerState, final PlayerViewModel2 session, final CoroutineScope2 dialogController, final boolean retryFailed, final SettingsState settingsState, final MutableValueHolder isDownloading, final String title, final MutableValueHolder previewInfo, final MutableValueHolder detailsMap, final FlowSource matchingState, final FlowSource isBusy) {
        this.caseIndex = 2;

        this.modifier = index;
        this.actions = playbackCategory;
        this.theme = playerState;
        this.session = session;
        this.dialogController = dialogController;
        this.retryFailed = retryFailed;
        this.listener = settingsState;
        this.isDownloading = isDownloading;
        this.label = title;
        this.previewInfo = previewInfo;
        this.detailsMap = detailsMap;
        this.matchingState = matchingState;
        this.isBusy = isBusy;
    }

    /**
     * Sets up case 0, the badge pack form. theme, modifier, listener, actions and label carry the
     * error, pack, progress, facts and match result states read by that branch.
     */
    public BadgePreviewContent(final PlayerViewModel2 session, final boolean retryFailed, final MutableValueHolder isDownloading, final FlowSource matchingState, final MutableValueHolder previewInfo, final MutableValueHolder detailsMap, final FlowSource isBusy, final CoroutineScope2 dialogController, final FlowSource theme, final MutableValueHolder modifier, final FlowSource listener, final MutableValueHolder actions, final FlowSource label) {
        this.caseIndex = 0;

        this.session = session;
        this.retryFailed = retryFailed;
        this.isDownloading = isDownloading;
        this.matchingState = matchingState;
        this.previewInfo = previewInfo;
        this.detailsMap = detailsMap;
        this.isBusy = isBusy;
        this.dialogController = dialogController;
        this.theme = theme;
        this.modifier = modifier;
        this.listener = listener;
        this.actions = actions;
        this.label = label;
    }

    /**
     * Sets up case 1. The scope goes to matchingState and the action to isBusy. mutableState4
     * becomes the editing flag in modifier, the aw5 value goes to label and mutableState5 becomes
     * the reset dialog holder in actions.
     */
    public BadgePreviewContent(final boolean retryFailed, final CoroutineScope matchingState, final Supplier2 isBusy, final CoroutineScope2 dialogController, final PlayerViewModel2 session, final String theme, final MutableValueHolder mutableState, final MutableValueHolder mutableState2, final MutableValueHolder mutableState3, final List listener, final MutableValueHolder mutableState4, final aw5 modifier, final MutableValueHolder mutableState5) {
        this.caseIndex = 1;

        this.retryFailed = retryFailed;
        this.matchingState = matchingState;
        this.isBusy = isBusy;
        this.dialogController = dialogController;
        this.session = session;
        this.theme = theme;
        this.isDownloading = mutableState;
        this.previewInfo = mutableState2;
        this.detailsMap = mutableState3;
        this.listener = listener;
        this.modifier = mutableState4;
        this.label = modifier;
        this.actions = mutableState5;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.caseIndex) {
            // Reached only for caseIndex 2, since the other constructors set 0 or 1.
            default: {
                final aw5 index = (aw5)this.modifier;
                final PlaybackCategory playbackCategory = (PlaybackCategory)this.actions;
                final PlayerState playerState = (PlayerState)this.theme;
                final SettingsState settingsState = (SettingsState)this.listener;
                final String title = (String)this.label;
                final FlowSource matchState = (FlowSource)this.matchingState;
                final FlowSource busyState = (FlowSource)this.isBusy;
                final ComposeScope composeScope = (ComposeScope)o;
                final Composer composer = (Composer)o2;
                int flags = (int)o3;
                // Dereferences the scope, so a null scope fails here with NullPointerException
                // before anything is drawn.
                composeScope.getClass();
                // Bits 0x6 of flags describe the scope argument and are filled in only when the
                // caller left them clear: 4 when composer.h returns true for the scope, otherwise
                // 2.
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.h(composeScope) ? 4 : 2);
                }
                // The body runs only when composer.U accepts. Its second argument is false only
                // for (flags & 0x13) == 0x12, for example flags 0x12; otherwise composer.X is
                // called instead.
                if (composer.U(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // The scrolling column fills the scope, and its content is a
                    // SettingsPageContent holding every remaining value. That content is wrapped
                    // by CommonUtilsKt.rememberFlowState under a fixed key.
                    CommonViews.scrollColumn(ComposeScope.fillModifier(composeScope, DefaultModifier.instance), index, CommonUtilsKt.rememberFlowState(-2138819220, new SettingsPageContent(playbackCategory, playerState, this.session, this.dialogController, this.retryFailed, settingsState, this.isDownloading, title, this.previewInfo, this.detailsMap, matchState, busyState), composer), composer, 384, 0);
                }
                else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final FlowSource matching = (FlowSource)this.matchingState;
                final FlowSource saving = (FlowSource)this.isBusy;
                final FlowSource errorMessage = (FlowSource)this.theme;
                // Declared as FlowSource although the field holds a MutableValueHolder. Only
                // getValue is used, and it yields the loaded BadgePack or null.
                final FlowSource badgePackState = (MutableValueHolder)this.modifier;
                final FlowSource progressState = (FlowSource)this.listener;
                final MutableValueHolder factsState = (MutableValueHolder)this.actions;
                final FlowSource matchResults = (FlowSource)this.label;
                final ComposeScope composeScope = (ComposeScope)o;
                final Composer composer = (Composer)o2;
                int flags = (int)o3;
                composeScope.getClass();
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.h(composeScope) ? 4 : 2);
                }
                if (composer.U(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final LocalKey defaultOptions = ContentHelper.defaultOptions;
                    final String urlLabel = LocalizedStrings.stringResource("徽章 JSON／BetterFormatter 地址", "Badge JSON / BetterFormatter URL", composer);
                    final MutableValueHolder urlState = this.previewInfo;
                    final String url = (String)urlState.getValue();
                    final PlayerViewModel2 session = this.session;
                    // The URL callback also captures the scope, so (flags & 0xE) == 4, the scope's
                    // changed mark, forces a rebuild as well as a session change. The
                    // non-short-circuit | always runs composer.j too.
                    final boolean urlChanged = composer.j(session) | (flags & 0xE) == 4;
                    Object urlCallback = composer.P();
                    final MutableValueHolder configState = this.detailsMap;
                    // The callback is rebuilt and stored through composer.n0 when an input changed
                    // or composer.P gave ComposerDefaults.EMPTY; otherwise the value from
                    // composer.P is reused. The same pattern recurs for each callback below.
                    if (urlChanged || urlCallback == ComposerDefaults.EMPTY) {
                        urlCallback = new BadgeUrlChange(session, composeScope, urlState, configState);
                        composer.n0(urlCallback);
                    }
                    final DefaultModifier baseModifier = DefaultModifier.instance;
                    // The URL field is editable only while the saving flow reads false.
                    UiComponents.showDetailText(urlLabel, url, (Callback)urlCallback, RememberIconPainter.tagged(baseModifier, "url", null, composer, 54, 2), false, false, !(boolean)saving.getValue(), false, null, null, composer, 0, 944);
                    final Map config = (Map)configState.getValue();
                    // With no option map no dropdowns are drawn. composer.d0 and composer.s(false)
                    // are still paired, so both paths make matching calls.
                    if (config == null) {
                        composer.d0(-1117289311);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-1117289310);
                        composer.d0(-1421513674);
                        // Draws one dropdown per entry of DIMENSION_OPTIONS, in that map's
                        // iteration order.
                        for (final Object item : BetterFormatterUrls.DIMENSION_OPTIONS.entrySet()) {
                            final Map.Entry entry = (Map.Entry)item;
                            final String key = (String)entry.getKey();
                            Iterable options = (List)entry.getValue();
                            // The legacy family and the best-good-ok quality preset narrow some option lists
                            if (MediaDetailsKt.nullSafeEquals(key, "source") && (MediaDetailsKt.nullSafeEquals(config.get("family"), "legacy") || MediaDetailsKt.nullSafeEquals(config.get("quality"), "best-good-ok"))) {
                                // Replaces the default list outright. nullSafeEquals lets a
                                // missing family or quality simply fail the test instead of
                                // throwing.
                                options = ListUtils2.listOfSingle("detailed");
                            }
                            else if (MediaDetailsKt.nullSafeEquals(key, "dolby") && MediaDetailsKt.nullSafeEquals(config.get("family"), "legacy")) {
                                // The dolby list is narrowed only for the legacy family; the
                                // quality preset does not affect it.
                                options = ListUtils2.listOfArray(new String[] { "atmos-priority-dv-separate", "audio-separate-dv-separate" });
                            }
                            // A key absent from the map shows an empty selection rather than null.
                            String selected = (String)config.get(key);
                            if (selected == null) {
                                selected = "";
                            }
                            // Each option becomes a Pair2 of itself, so the stored value and the
                            // shown text are the same string. The list is presized from the option
                            // count.
                            final ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options, 10));
                            for (final String option : (Iterable<String>)options) {
                                items.add(new Pair2(option, option));
                            }
                            final String tag = "formatter:" + key;
                            // The selection callback is rebuilt when the map, the key or the
                            // session changes; it also captures the config holder.
                            final boolean optionChanged = composer.j(config) | composer.h(key) | composer.j(session);
                            Object onSelect = composer.P();
                            if (optionChanged || onSelect == ComposerDefaults.EMPTY) {
                                onSelect = new SuspendActionContinuation(config, key, session, configState, 20);
                                composer.n0(onSelect);
                            }
                            final boolean enabled = !(boolean)saving.getValue();
                            MediaUtils.dropdown(key, selected, items, this.dialogController, tag, (Callback)onSelect, null, enabled, null, composer, 4096, 320);
                        }
                        composer.s(false);
                        composer.s(false);
                    }
                    final MutableValueHolder downloading = this.isDownloading;
                    final boolean b = (boolean)downloading.getValue();
                    final boolean retryFailed = this.retryFailed;
                    String buttonLabel;
                    // Label precedence: an active download shows the cancel label, then
                    // retryFailed, then an error with no loaded pack, and otherwise Load preview.
                    // For example, an error with a pack already loaded falls through to Load
                    // preview.
                    if (b) {
                        composer.d0(-1421494045);
                        buttonLabel = LocalizedStrings.stringResource("取消下载", "Cancel download", composer);
                        composer.s(false);
                    }
                    else if (retryFailed) {
                        composer.d0(-1421492088);
                        buttonLabel = LocalizedStrings.stringResource("重试失败项", "Retry failed images", composer);
                        composer.s(false);
                    }
                    else if ((String)errorMessage.getValue() != null && (BadgePack)badgePackState.getValue() == null) {
                        composer.d0(-1421489566);
                        buttonLabel = LocalizedStrings.stringResource("重试下载", "Retry download", composer);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-1421487904);
                        buttonLabel = LocalizedStrings.stringResource("加载预览", "Load preview", composer);
                        composer.s(false);
                    }
                    // PreviewAction is rebuilt when the download holder, the session or
                    // retryFailed changes. It also captures the URL and option holders.
                    final boolean previewChanged = composer.h(downloading) | composer.j(session) | composer.i(retryFailed);
                    Object onPreview = composer.P();
                    if (previewChanged || onPreview == ComposerDefaults.EMPTY) {
                        onPreview = new PreviewAction(session, retryFailed, downloading, urlState, configState);
                        composer.n0(onPreview);
                    }
                    final Modifier2 default1 = IconSet.DEFAULT;
                    final Modifier2 d = RememberIconPainter.tagged(default1, "preview", null, composer, 54, 2);
                    boolean f;
                    // The button is enabled for a non-blank URL while neither saving nor matching.
                    // Downloading does not disable it, so it can still be pressed while labelled
                    // Cancel download.
                    if (!StringUtil.isBlank((String)urlState.getValue()) && !(boolean)saving.getValue() && !(boolean)matching.getValue()) {
                        f = true;
                    }
                    else {
                        f = false;
                    }
                    UiComponents.showTitleWithSubtitle(buttonLabel, (Supplier2)onPreview, d, f, false, null, null, composer, 0, 112);
                    // Progress area order: a running download wins over saving, and saving wins
                    // over a finished result summary.
                    if ((boolean)downloading.getValue()) {
                        composer.d0(-1115942608);
                        final BadgeResult badgeResult = (BadgeResult)progressState.getValue();
                        String status;
                        // With no BadgeResult yet, status stays null and the fetching message
                        // below is used instead.
                        if (badgeResult == null) {
                            composer.d0(-1115869728);
                            composer.s(false);
                            status = null;
                        }
                        else {
                            composer.d0(-1115869727);
                            status = LocalizedStrings.formattedStringResource("徽章图片已就绪 {0} / {1}，失败 {2}；正在继续下载…", "Badge images ready {0} / {1}, failed {2}; downloading…", Arrays.copyOf(new Object[] { Integer.valueOf(badgeResult.ready), Integer.valueOf(badgeResult.total), Integer.valueOf(badgeResult.failures.size()) }, 3), composer);
                            composer.s(false);
                        }
                        if (status == null) {
                            composer.d0(-1421461404);
                            status = LocalizedStrings.stringResource("正在获取徽章规则与图片列表…", "Fetching badge rules and artwork list…", composer);
                        }
                        else {
                            composer.d0(-1421469309);
                        }
                        composer.s(false);
                        Float progress;
                        if (badgeResult != null) {
                            final int total = badgeResult.total;
                            // Fraction of ready images, clamped to 0..1; for example 3 ready of 12
                            // gives 0.25. A total of 0 gives 0 instead of dividing by zero.
                            progress = total > 0 ? RangeUtils.coerceIn((float)badgeResult.ready / total, 0.0f, 1.0f) : 0.0f;
                        }
                        else {
                            // With no result the row gets null progress.
                            progress = null;
                        }
                        ProgressViews.progressRow(status, default1, progress, composer, 48, 0);
                        composer.s(false);
                    }
                    else if ((boolean)saving.getValue()) {
                        composer.d0(-1421455310);
                        // Saving shows the row with null progress.
                        ProgressViews.progressRow(LocalizedStrings.stringResource("正在保存徽章包…", "Saving badge pack…", composer), default1, null, composer, 48, 4);
                        composer.s(false);
                    }
                    else if ((BadgeResult)progressState.getValue() != null) {
                        composer.d0(-1115316160);
                        final BadgeResult badgeResult = (BadgeResult)progressState.getValue();
                        badgeResult.getClass();
                        final int total = badgeResult.total;
                        final int ready = badgeResult.ready;
                        final List failures = badgeResult.failures;
                        String summary;
                        // Without failures the summary is drawn muted. With failures it asks the
                        // user to retry them before saving.
                        if (failures.isEmpty()) {
                            composer.d0(-1421448385);
                            summary = LocalizedStrings.formattedStringResource("徽章图片已就绪 {0} / {1}", "Badge images ready {0} / {1}", Arrays.copyOf(new Object[] { Integer.valueOf(ready), Integer.valueOf(total) }, 2), composer);
                            composer.s(false);
                        }
                        else {
                            composer.d0(-1421444484);
                            summary = LocalizedStrings.formattedStringResource("下载结束：已就绪 {0} / {1}，失败 {2}。请重试失败项后保存。", "Download finished: {0} / {1} ready, {2} failed. Retry failed images before saving.", Arrays.copyOf(new Object[] { Integer.valueOf(ready), Integer.valueOf(total), Integer.valueOf(failures.size()) }, 3), composer);
                            composer.s(false);
                        }
                        final TextStyle2 captionStyle = ((TypographySet)composer.l(CacheHolder.cache)).caption;
                        NoteTextKt.text(summary, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-1114722789);
                        composer.s(false);
                    }
                    // Failures are listed whenever a result exists, including during a download,
                    // each in the error color.
                    final BadgeResult badgeResult = (BadgeResult)progressState.getValue();
                    Iterable failureList;
                    if (badgeResult != null) {
                        failureList = badgeResult.failures;
                    }
                    else {
                        failureList = null;
                    }
                    if (failureList == null) {
                        composer.d0(-1114680506);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-1114680505);
                        final Iterator iterator = failureList.iterator();
                        while (iterator.hasNext()) {
                            final Object[] array = new Object[2];
                            final ImageFailure next = (ImageFailure)iterator.next();
                            // Each failure row opens with composer.b0 keyed by the image id and is
                            // closed by composer.s(false) at the end of the loop body.
                            composer.b0(-993180847, next.imageId);
                            array[0] = next.poster;
                            array[1] = next.error;
                            final String failureText = LocalizedStrings.formattedStringResource("徽章「{0}」图片失败：{1}", "Badge image “{0}” failed: {1}", Arrays.copyOf(array, 2), composer);
                            final TextStyle2 captionStyle = ((TypographySet)composer.l(CacheHolder.cache)).caption;
                            NoteTextKt.text(failureText, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        composer.s(false);
                    }
                    final BadgePack badgePack = (BadgePack)badgePackState.getValue();
                    if (badgePack == null) {
                        composer.d0(-1114355781);
                    }
                    else {
                        final List skipped = badgePack.invalidRuleNames;
                        composer.d0(-1114355780);
                        // For example, a pack with 5 rules reads "Valid rules · 5".
                        final String validRules = LocalizedStrings.stringResource("有效规则", "Valid rules", composer) + " · " + badgePack.rules.size();
                        final LocalKey typographyLocal = CacheHolder.cache;
                        NoteTextKt.text(validRules, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.l(typographyLocal)).caption, composer, 0, 0, 65534);
                        // Skipped rule names are joined with joinToString's defaults and shown
                        // muted, only when the list is non-empty.
                        if (!skipped.isEmpty()) {
                            composer.d0(1149480452);
                            NoteTextKt.text(LocalizedStrings.stringResource("跳过无效规则：", "Skipped invalid rules: ", composer).concat(ListUtils.joinToString(skipped, null, null, null, null, 63)), null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.l(typographyLocal)).caption, composer, 0, 0, 65530);
                        }
                        else {
                            composer.d0(1274321899);
                        }
                        composer.s(false);
                    }
                    composer.s(false);
                    final String factsLabel = LocalizedStrings.stringResource("预览媒体技术信息", "Preview media facts", composer);
                    final String facts = (String)factsState.getValue();
                    // FactsChange is rebuilt only on a session change; the facts holder it
                    // captures is a final field.
                    final boolean factsChanged = composer.j(session);
                    Object onFactsChange = composer.P();
                    if (factsChanged || onFactsChange == ComposerDefaults.EMPTY) {
                        onFactsChange = new FactsChange(session, factsState, 2);
                        composer.n0(onFactsChange);
                    }
                    // The facts field is editable only while not saving.
                    UiComponents.showDetailText(factsLabel, facts, (Callback)onFactsChange, RememberIconPainter.tagged(baseModifier, "facts", null, composer, 54, 2), false, false, !(boolean)saving.getValue(), false, null, null, composer, 0, 944);
                    String s11;
                    if ((boolean)matching.getValue()) {
                        composer.d0(-1421404061);
                        s11 = LocalizedStrings.stringResource("取消匹配", "Cancel matching", composer);
                    }
                    else {
                        composer.d0(-1421402975);
                        s11 = LocalizedStrings.stringResource("匹配预览", "Match preview", composer);
                    }
                    composer.s(false);
                    // MatchPreviewAction is rebuilt when the matching flow or the session changes.
                    // It also captures the facts holder.
                    final boolean matchChanged = composer.h(matching) | composer.j(session);
                    Object onMatch = composer.P();
                    if (matchChanged || onMatch == ComposerDefaults.EMPTY) {
                        onMatch = new MatchPreviewAction(session, matching, factsState, 8);
                        composer.n0(onMatch);
                    }
                    final Modifier2 matchModifier = RememberIconPainter.tagged(baseModifier, "match", null, composer, 54, 2);
                    // Matching needs a loaded pack and neither a download nor a save in progress.
                    final boolean matchEnabled = (BadgePack)badgePackState.getValue() != null && !(boolean)downloading.getValue() && !(boolean)saving.getValue();
                    UiComponents.showTitleWithSubtitle(s11, (Supplier2)onMatch, matchModifier, matchEnabled, false, null, null, composer, 0, 112);
                    if ((boolean)matching.getValue()) {
                        composer.d0(-1421395056);
                        ProgressViews.progressRow(LocalizedStrings.stringResource("正在匹配预览…", "Matching preview…", composer), IconSet.DEFAULT, null, composer, 48, 4);
                    }
                    else {
                        composer.d0(-1113503621);
                    }
                    composer.s(false);
                    // Draws the current match results; the cast to List is unchecked.
                    BadgePreviewRow.show((List)matchResults.getValue(), null, composer, 0, 2);
                    // Any error is shown in the error color after the results, followed by a fixed
                    // note about imported packs.
                    final String error = (String)errorMessage.getValue();
                    if (error == null) {
                        composer.d0(-1113442025);
                    }
                    else {
                        composer.d0(-1113442024);
                        NoteTextKt.text(error, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.l(CacheHolder.cache)).caption, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                    NoteTextKt.text(LocalizedStrings.stringResource("导入后保持原配置；需要更改时删除并重新导入。", "Imported packs retain their configuration. Delete and reimport to change it.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.l(CacheHolder.cache)).caption, composer, 0, 0, 65534);
                }
                else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Comment source section, where o is a PersistentValueState rather than a layout
            // scope.
            case 1: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.matchingState;
                final Supplier2 onAction = (Supplier2)this.isBusy;
                final String sourceTag = (String)this.theme;
                final List sources = (List)this.listener;
                final FlowSource editing = (MutableValueHolder)this.modifier;
                final aw5 index = (aw5)this.label;
                final MutableValueHolder resetDialogVisible = (MutableValueHolder)this.actions;
                final PersistentValueState persistentValueState = (PersistentValueState)o;
                final Composer composer = (Composer)o2;
                int flags = (int)o3;
                persistentValueState.getClass();
                // When bits 0x6 are clear, bit 0x8 picks the check: composer.h when it is clear,
                // composer.j when it is set. A true result adds 4; anything else falls through to
                // 2.
                if ((flags & 0x6) == 0x0) {
                    stateCheck: {
                        if ((flags & 0x8) == 0x0) {
                            if (composer.h(persistentValueState)) {
                                flags |= 4;
                                break stateCheck;
                            }
                        }
                        else if (composer.j(persistentValueState)) {
                            flags |= 4;
                            break stateCheck;
                        }
                        flags |= 2;
                    }
                }
                if (composer.U(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final Modifier2 fullWidth = IconSet.fillFraction(DefaultModifier.instance, 1.0f);
                    final boolean retryFailed = this.retryFailed;
                    final boolean scopeChanged = composer.i(retryFailed) | composer.j(coroutineScope);
                    final int stateFlags = flags & 0xE;
                    // The state test binds as stateFlags == 4 || ((flags & 0x8) != 0 &&
                    // composer.j(state)). Flags 0x4 count as changed without calling composer.j,
                    // while flags 0xA depend on its result. The same test recurs in later
                    // callbacks.
                    final boolean keyChanged = scopeChanged | (stateFlags == 4 || (flags & 0x8) != 0x0 && composer.j(persistentValueState)) | composer.h(onAction);
                    Object onKey = composer.P();
                    final MutableValueHolder userStateHolder = this.isDownloading;
                    final MutableValueHolder sourceHolder = this.previewInfo;
                    final MutableValueHolder nameHolder = this.detailsMap;
                    if (keyChanged || onKey == ComposerDefaults.EMPTY) {
                        // SourceKeyAction captures retryFailed, the action, the user, source and
                        // name holders, the coroutine scope and the state.
                        onKey = new SourceKeyAction(retryFailed, onAction, userStateHolder, sourceHolder, coroutineScope, nameHolder, persistentValueState);
                        composer.n0(onKey);
                    }
                    final Modifier2 content = FocusModifiers.focusGroup(UiComponents.onPreviewKeyEvent(fullWidth, (Callback)onKey));
                    // The column node is built by hand. The policy, the map from composer.n, a
                    // hash of composer.T and the materialized modifier are each set under their
                    // WindowBoundsProvider keys.
                    final ColumnPolicy measurePolicy = RememberHelpers.columnPolicy(Arrangements.TOP, WindowBoundsProvider.TopAlignment, composer, 0);
                    final int hashCode = Long.hashCode(composer.T);
                    final PersistentSetMap locals = composer.n();
                    final Modifier2 materialized = Delay.materialize(composer, content);
                    TimeoutDefaults.instance.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(PlaybackNode.factory);
                    }
                    else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, locals);
                    final Integer hashKey = hashCode;
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hashKey);
                    ComposeHelpers2.applyInitialValue(composer);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized);
                    final DanmakuSource source = (DanmakuSource)sourceHolder.getValue();
                    final CoroutineScope2 dialogController = this.dialogController;
                    final PlayerViewModel2 session = this.session;
                    // A source in the holder switches the column from the list to its editor.
                    if (source != null) {
                        composer.d0(-729987009);
                        final boolean booleanValue = (boolean)editing.getValue();
                        final UserState userState = (UserState)userStateHolder.getValue();
                        final String name = (String)nameHolder.getValue();
                        // Edit and close callbacks depend on the coroutine scope and the state
                        // test, not on the session.
                        final boolean editChanged = composer.j(coroutineScope) | (stateFlags == 4 || (flags & 0x8) != 0x0 && composer.j(persistentValueState));
                        Object onEdit = composer.P();
                        if (editChanged || onEdit == ComposerDefaults.EMPTY) {
                            onEdit = new SourceEditAction(coroutineScope, userStateHolder, sourceHolder, nameHolder, persistentValueState);
                            composer.n0(onEdit);
                        }
                        final boolean closeChanged = composer.j(coroutineScope) | (stateFlags == 4 || (flags & 0x8) != 0x0 && composer.j(persistentValueState));
                        Object onClose = composer.P();
                        if (closeChanged || onClose == ComposerDefaults.EMPTY) {
                            onClose = new SourceCloseAction(coroutineScope, persistentValueState, sourceHolder, nameHolder);
                            composer.n0(onClose);
                        }
                        // The submit callback depends on the scope, the session and the source
                        // tag, but not on the state, unlike edit and close.
                        final boolean submitChanged = composer.j(coroutineScope) | composer.j(session) | composer.h(sourceTag);
                        Object onSubmit = composer.P();
                        if (submitChanged || onSubmit == ComposerDefaults.EMPTY) {
                            onSubmit = new SourceSubmitAction(coroutineScope, userStateHolder, nameHolder, session, sourceTag);
                            composer.n0(onSubmit);
                        }
                        CommentSourceEditor.sourceEditor(source, booleanValue, sources, dialogController, userState, name, (Supplier2)onEdit, (Supplier2)onClose, (TriFunction)onSubmit, composer, 4096);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-729980671);
                        final LocalKey defaultOptions = ContentHelper.defaultOptions;
                        final String title = LocalizedStrings.stringResource("弹幕源", "Comment sources", composer);
                        final boolean actionChanged = composer.h(onAction);
                        Object onAdd = composer.P();
                        if (actionChanged || onAdd == ComposerDefaults.EMPTY) {
                            onAdd = new AddSourceAction(onAction, userStateHolder, 1);
                            composer.n0(onAdd);
                        }
                        // The list content receives the aw5 value, the sources and the holders,
                        // including the reset holder that gates the dialog below.
                        final SourceListContent listContent = new SourceListContent(index, sources, userStateHolder, nameHolder, editing, sourceHolder, resetDialogVisible, 10);
                        rc5.h(title, (Supplier2)onAdd, CommonUtilsKt.rememberFlowState(616298499, listContent, composer), composer, 384);
                        composer.s(false);
                    }
                    composer.s(true);
                    // The reset dialog is drawn only while resetDialogVisible is true. Dismiss and
                    // confirm both capture that holder.
                    if ((boolean)resetDialogVisible.getValue()) {
                        composer.d0(1175589856);
                        final LocalKey defaultOptions = ContentHelper.defaultOptions;
                        final String stringResource = LocalizedStrings.stringResource("恢复默认弹幕源", "Restore default comment source", composer);
                        final String stringResource2 = LocalizedStrings.stringResource("恢复默认会替换现有弹幕源，是否继续？", "Restore the default and replace the current comment sources?", composer);
                        final boolean dismissChanged = composer.j(coroutineScope) | (stateFlags == 4 || (flags & 0x8) != 0x0 && composer.j(persistentValueState));
                        Object onDismiss = composer.P();
                        if (dismissChanged || onDismiss == ComposerDefaults.EMPTY) {
                            onDismiss = new ResetDismissAction(coroutineScope, resetDialogVisible, persistentValueState, 5);
                            composer.n0(onDismiss);
                        }
                        // Confirm also captures the user and name holders, the session and the
                        // source tag, so a change in any of them rebuilds it.
                        final boolean confirmChanged = composer.j(coroutineScope) | composer.j(session) | composer.h(sourceTag) | (stateFlags == 4 || (flags & 0x8) != 0x0 && composer.j(persistentValueState));
                        Object onConfirm = composer.P();
                        if (confirmChanged || onConfirm == ComposerDefaults.EMPTY) {
                            onConfirm = new ResetConfirmAction(coroutineScope, resetDialogVisible, userStateHolder, nameHolder, session, sourceTag, persistentValueState);
                            composer.n0(onConfirm);
                        }
                        UiComponents.showConfirmDialog(stringResource, stringResource2, dialogController, "reset-danmaku-sources", (Supplier2)onDismiss, (Supplier2)onConfirm, composer, 3584);
                        composer.s(false);
                    }
                    else {
                        composer.d0(2084090135);
                        composer.s(false);
                    }
                }
                else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
