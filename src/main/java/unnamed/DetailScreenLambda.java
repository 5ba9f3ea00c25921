/*
 * Holds the inputs of two composable bodies and draws one of them when l is called with a composer
 * and a changed mask. Branch 0 draws the detail screen's overlays: the More options list, the
 * video panel, the source or settings panel, the movie media-information panel and the calendar
 * dialog, plus a back handler. Branch 1 builds a full-size box holding the poster and the screen
 * scaffold. Each constructor fixes branch and fills the shared fields; many are typed Object
 * because the two constructors store different types in them. Which overlays show is decided on
 * each call from the selectedTab string and the loading flag.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class DetailScreenLambda implements hi2 {
    // 0: overlay panels of the detail screen, 1: detail screen scaffold
    public final int branch;
    /**
     * Typed Object because branch 0 stores the header MediaItem here and branch 1 stores a
     * FetchPolicy; l casts it by branch.
     */
    public final Object headerState;
    /**
     * Passed on unchanged in both branches: to SettingsPanelContent and PanelBody for branch 0,
     * and to the poster for branch 1.
     */
    public final FlowSource navState;
    /**
     * Shared string key: SettingsPanelContent gets it in branch 0, and it is the first argument of
     * UiComponents.screen and of DetailScreenBody in branch 1.
     */
    public final String key;
    /**
     * In branch 0 this scope goes to the media-information and calendar panels; in branch 1 it
     * goes to the screen and its body.
     */
    public final CoroutineScope2 scope;
    /**
     * Holds the loadItem MediaItem for branch 0, which may be null and feeds the video key and
     * info panel, or the main ListState for branch 1, which must be non-null because its items are
     * read.
     */
    public final Object loadState;
    /**
     * Holds the connectionState holder for branch 0, whose ConnectionSnapshot status decides
     * connected, or the refresh ListState for branch 1, whose loading flag decides idle.
     */
    public final Object refreshState;
    /**
     * In branch 0 it gates the video panel's flag together with the state's restriction; branch 1
     * only forwards it to DetailScreenBody.
     */
    public final boolean enabled;
    /**
     * Holder whose String names the open page; branch 0 compares it with "more", "video", "info",
     * "calendar" and the panel keys, and enables Back while it is non-null.
     */
    public final MutableValueHolder selectedTab;
    /**
     * Holds the episodeState holder for branch 0, which is handed to RetryEpisodeAction, or a
     * FetchPolicy named actionRequest for branch 1.
     */
    public final Object actionState;
    /**
     * Holds the PlayerViewModel for branch 0, which every action receives as controller, or a
     * FlingController for branch 1.
     */
    public final Object viewState;
    /**
     * Holds the ContentRepository for branch 0, passed to the menu and panel actions as playback,
     * or a second FlingController for branch 1.
     */
    public final Object selectionState;
    /**
     * Holder whose String is checked against "versions" and "source-actions" when deciding between
     * the Back and Close labels.
     */
    public final MutableValueHolder sourceStep;
    /**
     * Holds a th2 for branch 0, used by MenuItemAction, InfoAction and PanelBody, or a Scheduler
     * for branch 1.
     */
    public final Object pageState;
    /**
     * Holds the MediaIdentity for branch 0, which is concatenated into the video and info keys, or
     * a PersistentValueState2 for branch 1.
     */
    public final Object fieldState;
    /**
     * Holder of a Boolean that branch 0 unboxes, so it must never hold null; true shows the More
     * list when there is a header item, and it enables Back.
     */
    public final MutableValueHolder loading;
    /**
     * Holds the SourceSelection for branch 0, which may be null and whose title names the
     * "source-actions" panel, or a SettingsConfig for branch 1.
     */
    public final Object sourceList;
    /**
     * FlagState passed as selectedEpisodeId to nearly every branch 0 action, and to
     * DetailScreenBody in branch 1.
     */
    public final FlagState selector;
    /**
     * TaskScope given to the same actions as the FlagState above, as onSeasonChange in branch 0
     * and onExpandedChange in branch 1.
     */
    public final TaskScope options;
    /**
     * Holds the calendarAction ClickAction2 for branch 0, used by CalendarItemAction and
     * PanelBody, or a Map for branch 1.
     */
    public final Object mapParams;
    /**
     * Holds a FlowProperty for branch 0, given to PanelBody, or a ListViewModel for branch 1.
     */
    public final Object loaderState;
    /**
     * Holds the calendarState FlowProperty for branch 0 or a String for branch 1; only branch 1
     * passes it on, to DetailScreenBody.
     */
    public final Object sourceKey;
    /**
     * List passed to PanelBody in branch 0 and to DetailScreenBody in branch 1.
     */
    public final List items;
    /**
     * Callback folded into the SourceMenuAction change check and constructor in branch 0.
     */
    public final Callback actions;
    /**
     * Holder from which PlaybackSourceUi.sourceKey takes the panel's source key; most actions also
     * receive it.
     */
    public final MutableValueHolder selectedSource;
    public final MutableValueHolder extra;
    /**
     * Holder of the DetailState that branch 0 reads again and again for episode, title,
     * restriction, loading flag, errors and page view model, so it must hold a non-null
     * DetailState while overlays show.
     */
    public final MutableValueHolder detailState;
    /**
     * FlagState given only to RetryEpisodeAction in branch 0, and to DetailScreenBody as
     * selectedEpisode in branch 1.
     */
    public final FlagState contentState;
    /**
     * Holder of a MoviePilotState; a non-null config sets hasPilot for the More list, and
     * PanelBody also receives the holder.
     */
    public final MutableValueHolder playerState;
    /**
     * Holds the extraItems List for branch 0, given to PanelBody, or an extras Map for branch 1.
     */
    public final Object extrasMap;
    /**
     * Holds DetailOptions for branch 0 or a SourceState for branch 1; each is passed to its
     * branch's body.
     */
    public final Object ruleState;
    /**
     * Holds DetailActions for branch 0 or a SuspendFunction2 for branch 1; each is passed to its
     * branch's body.
     */
    public final Object parentCallback;

    /**
     * Branch 0 constructor. Its arguments land in fields named for other things (repository in
     * selectionState, connectionState in refreshState, episodeState in actionState, calendarAction
     * in mapParams), and case 0 of l casts by exactly this mapping.
     */
    public DetailScreenLambda(MediaItem headerItem, CoroutineScope2 scope, MutableValueHolder selectedTab, MutableValueHolder sourceStep, MutableValueHolder loading, FlagState selector, MutableValueHolder selectedSource, PlayerViewModel viewModel, MutableValueHolder extra, TaskScope options, ContentRepository repository, Callback actions, th2 pageCallback, MediaIdentity mediaRef, MediaItem loadItem, boolean enabled, SourceSelection sourceSelection, ClickAction2 calendarAction, MutableValueHolder detailState, MutableValueHolder playerState, MutableValueHolder connectionState, FlagState contentState, MutableValueHolder episodeState, String key, FlowSource navState, List items, List extraItems, DetailOptions detailOptions, DetailActions detailActions, FlowProperty loaderFlow, FlowProperty calendarState) {
        this.branch = 0;
        this.headerState = headerItem;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.sourceStep = sourceStep;
        this.loading = loading;
        this.selector = selector;
        this.selectedSource = selectedSource;
        this.viewState = viewModel;
        this.extra = extra;
        this.options = options;
        this.selectionState = repository;
        this.actions = actions;
        this.pageState = pageCallback;
        this.fieldState = mediaRef;
        this.loadState = loadItem;
        this.enabled = enabled;
        this.sourceList = sourceSelection;
        this.mapParams = calendarAction;
        this.detailState = detailState;
        this.playerState = playerState;
        this.refreshState = connectionState;
        this.contentState = contentState;
        this.actionState = episodeState;
        this.key = key;
        this.navState = navState;
        this.items = items;
        this.extrasMap = extraItems;
        this.ruleState = detailOptions;
        this.parentCallback = detailActions;
        this.loaderState = loaderFlow;
        this.sourceKey = calendarState;
    }

    /**
     * Branch 1 constructor. listState and refreshListState go to loadState and refreshState, the
     * two FlingControllers to viewState and selectionState, and the String sourceKey to sourceKey,
     * matching the casts in l's default case.
     */
    public DetailScreenLambda(FetchPolicy headerRequest, FlowSource navState, String key, CoroutineScope2 scope, ListState listState, ListState refreshListState, boolean enabled, MutableValueHolder selectedTab, FetchPolicy actionRequest, FlingController fadeTimer, FlingController selectionTimer, MutableValueHolder sourceStep, Scheduler fadeCurve, PersistentValueState2 requestInfo, MutableValueHolder loading, SettingsConfig settings, FlagState selector, TaskScope options, Map params, ListViewModel repository, String sourceKey, List items, Callback actions, MutableValueHolder selectedSource, MutableValueHolder extra, MutableValueHolder detailState, FlagState contentState, MutableValueHolder playerState, Map extras, SourceState rules, SuspendFunction2 parentCallback) {
        this.branch = 1;
        this.headerState = headerRequest;
        this.navState = navState;
        this.key = key;
        this.scope = scope;
        this.loadState = listState;
        this.refreshState = refreshListState;
        this.enabled = enabled;
        this.selectedTab = selectedTab;
        this.actionState = actionRequest;
        this.viewState = fadeTimer;
        this.selectionState = selectionTimer;
        this.sourceStep = sourceStep;
        this.pageState = fadeCurve;
        this.fieldState = requestInfo;
        this.loading = loading;
        this.sourceList = settings;
        this.selector = selector;
        this.options = options;
        this.mapParams = params;
        this.loaderState = repository;
        this.sourceKey = sourceKey;
        this.items = items;
        this.actions = actions;
        this.selectedSource = selectedSource;
        this.extra = extra;
        this.detailState = detailState;
        this.contentState = contentState;
        this.playerState = playerState;
        this.extrasMap = extras;
        this.ruleState = rules;
        this.parentCallback = parentCallback;
    }

    /**
     * composerArg must be a bj2 and changedArg an Integer, or the casts throw ClassCastException;
     * every path returns the same unit value.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int i = this.branch;
        Unit unit = o57.a;
        // Each Object field is copied to a local before the switch so either case can cast what it
        // needs; the local names fit neither branch, e.g. composer holds parentCallback and
        // playerState holds ruleState.
        Object composer = this.parentCallback;
        Object playerState = this.ruleState;
        Object extrasValue = this.extrasMap;
        Object keyValue = this.sourceKey;
        Object filters = this.loaderState;
        Object seriesState = this.mapParams;
        Object info = this.sourceList;
        Object movieState = this.fieldState;
        Object settingsConfig = this.pageState;
        Object viewModel = this.selectionState;
        Object viewValue = this.viewState;
        Object content = this.actionState;
        Object operand = this.refreshState;
        Object season = this.loadState;
        Object seasonItem = this.headerState;
        switch (i) {
            case 0: {
                // Casts follow the first constructor: seasonItem is the header item, season the
                // loadItem, operand the connectionState holder, content the episodeState holder,
                // seriesState the calendarAction.
                MediaItem headerItem = (MediaItem) seasonItem;
                PlayerViewModel controller = (PlayerViewModel) viewValue;
                ContentRepository playback = (ContentRepository) viewModel;
                th2 definition = (th2) settingsConfig;
                MediaIdentity movie = (MediaIdentity) movieState;
                MediaItem typeAdapter = (MediaItem) season;
                SourceSelection episodes = (SourceSelection) info;
                ClickAction2 onLoadingStateChange = (ClickAction2) seriesState;
                MutableValueHolder onDismissRequest = (MutableValueHolder) operand;
                MutableValueHolder onEpisodeClick = (MutableValueHolder) content;
                List onShuffleClick = (List) extrasValue;
                DetailOptions canShuffle = (DetailOptions) playerState;
                DetailActions searchQuery = (DetailActions) composer;
                FlowProperty onShuffleToggle = (FlowProperty) filters;
                FlowProperty onImageLoadErrorChange = (FlowProperty) keyValue;
                bj2 seasonsWithSortState = (bj2) composerArg;
                int anotherSeasonRequest = ((Integer) changedArg).intValue();
                // U gets the mask's lowest bit and whether its two lowest bits differ from binary
                // 10; changedArg 2 gives (0, false) and 3 gives (1, true). When U returns false,
                // only X() runs and nothing is drawn.
                if (seasonsWithSortState.U(anotherSeasonRequest & 1, (anotherSeasonRequest & 3) != 2)) {
                    ConnectionStatus networkType = ConnectionStatus.CONNECTED;
                    CoroutineScope2 navigator = this.scope;
                    // seasons is the selectedTab holder, player the sourceStep holder, episodes2
                    // the loading holder and onSeasonClick the detailState holder; these names
                    // don't describe their contents.
                    MutableValueHolder seasons = this.selectedTab;
                    MutableValueHolder player = this.sourceStep;
                    MutableValueHolder episodes2 = this.loading;
                    FlagState selectedEpisodeId = this.selector;
                    MutableValueHolder seasonsWithSort = this.selectedSource;
                    MutableValueHolder context = this.extra;
                    TaskScope onSeasonChange = this.options;
                    MutableValueHolder onSeasonClick = this.detailState;
                    MutableValueHolder onQueueCurrentSpeedSelected = this.playerState;
                    // Stays null unless the info panel finds a "selection" error in the state.
                    String selectionLabel = null;
                    // Each slot read is compared with this marker; equality means nothing was
                    // stored yet, so the action is built even when no input changed.
                    Object empty = ComposerEmptyValue.EMPTY;
                    // The More list needs a header item and either the page "more" or a true
                    // loading flag; Objects.equals accepts a null page. Example: a header, a null
                    // page and loading true show the list.
                    if (headerItem != null && (java.util.Objects.equals((String) seasons.getValue(), "more") || ((Boolean) episodes2.getValue()).booleanValue())) {
                        seasonsWithSortState.d0(127708940);
                        // value is read once and passed to the list; the episode read just after
                        // goes to the holder again.
                        DetailState value = (DetailState) onSeasonClick.getValue();
                        boolean hasPilot = ((MoviePilotState) onQueueCurrentSpeedSelected.getValue()).config != null;
                        // connected is true only when the snapshot's status is the CONNECTED
                        // constant, compared by identity.
                        boolean connected = ((ConnectionSnapshot) onDismissRequest.getValue()).status == networkType;
                        MediaItem episode = ((DetailState) onSeasonClick.getValue()).episode;
                        // Stays null when the cached state has no episode, so the options list then
                        // shows no Episode actions row (it opens the episode's actions).
                        ClickAction2 retryAction = null;
                        // Both sides pair one d0 with one s(false), using different keys, so the
                        // calls balance whether or not an episode exists.
                        if (episode == null) {
                            seasonsWithSortState.d0(127949313);
                            seasonsWithSortState.s(false);
                        } else {
                            seasonsWithSortState.d0(127949314);
                            FlagState isDownloading = this.contentState;
                            // The single | evaluates all four checks on every pass without
                            // short-circuit; any true result rebuilds the action.
                            boolean changed = seasonsWithSortState.j(isDownloading) | seasonsWithSortState.h(onEpisodeClick) | seasonsWithSortState.j(controller) | seasonsWithSortState.j(episode);
                            Object slot = seasonsWithSortState.P();
                            // The old action is kept only when no check was true and the slot
                            // already held a value; otherwise a new RetryEpisodeAction for this
                            // episode goes to n0.
                            if (changed || slot == empty) {
                                slot = new RetryEpisodeAction(episode, controller, isDownloading, onEpisodeClick, 4);
                                seasonsWithSortState.n0(slot);
                            }
                            retryAction = (ClickAction2) slot;
                            seasonsWithSortState.s(false);
                        }
                        // Nine inputs are checked here; the actions callback is folded in next as
                        // changed4, and SourceMenuAction receives all ten.
                        boolean changed3 = seasonsWithSortState.j(controller) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                        Callback seasonsWithSort2 = this.actions;
                        boolean changed4 = changed3 | seasonsWithSortState.h(seasonsWithSort2);
                        Object slot3 = seasonsWithSortState.P();
                        if (changed4 || slot3 == empty) {
                            slot3 = new SourceMenuAction(seasonsWithSort2, controller, selectedEpisodeId, onSeasonChange, episodes2, seasons, player, seasonsWithSort, context, playback);
                            seasonsWithSortState.n0(slot3);
                        }
                        ClickAction2 selectAction = (ClickAction2) slot3;
                        // MenuItemAction depends only on the page, the loading flag, the th2 and
                        // the controller.
                        boolean changed5 = seasonsWithSortState.h(episodes2) | seasonsWithSortState.h(seasons) | seasonsWithSortState.h(definition) | seasonsWithSortState.j(controller);
                        Object slot4 = seasonsWithSortState.P();
                        if (changed5 || slot4 == empty) {
                            slot4 = new MenuItemAction(definition, controller, episodes2, seasons);
                            seasonsWithSortState.n0(slot4);
                        }
                        // The options list (J25): the "versions" tile of the page's focus registry, its rows (Sources, Video,
                        // Playback kernel, Subscribe, Follow calendar, Media information) open the panel of their key.
                        th2 menuItem = (th2) slot4;
                        // Routes "versions" to SourceMenuAction and every other key to
                        // MenuItemAction's a with that key. This lambda is built anew on each
                        // pass, not read from a slot.
                        Callback onOption = key -> "versions".equals(key) ? selectAction.invoke() : menuItem.a(key);
                        Object registry = seasonsWithSortState.P();
                        // Only the empty-marker check guards this slot, so the registry built on
                        // the first pass is reused whatever the inputs.
                        if (registry == empty) {
                            registry = new PersistentValueState();
                            seasonsWithSortState.n0(registry);
                        }
                        // The list keeps the D-pad's moves among its rows, as the panels it opens do.
                        Object moreRegistry = registry;
                        // retryAction may be null here, and onOption receives the key of each
                        // chosen row.
                        VersionListSection rows = new VersionListSection(hasPilot, connected, true, true, headerItem, retryAction, value, null, null,
                                true, onOption, null, false);
                        // The content lambda casts its first argument to Composer and passes the
                        // id "detail-more", the registry, the key "versions" and the rows to
                        // renderFocusSection.
                        SheetHost.column(FocusModifiers.dialog(DefaultModifier.instance), (c, ch) -> {
                            FocusRegistry.renderFocusSection("detail-more", moreRegistry, "versions", false, rows, (Composer) c, 0, 0);
                            return Unit.INSTANCE;
                        }, seasonsWithSortState);
                        seasonsWithSortState.s(false);
                    } else {
                        seasonsWithSortState.d0(128393172);
                        seasonsWithSortState.s(false);
                    }
                    // The video panel shows for the page "video" on its own, with no header-item
                    // check.
                    if (java.util.Objects.equals((String) seasons.getValue(), "video")) {
                        seasonsWithSortState.d0(-1242783084);
                        ArrayList qualities = MediaText.videoEntries((DetailState) onSeasonClick.getValue());
                        String fallbackTitle = ((DetailState) onSeasonClick.getValue()).title;
                        MediaIdentity mediaRef;
                        String mediaKey;
                        // The assignment inside the condition means mediaKey comes from the load
                        // item's identity only when both exist; otherwise it is null.
                        if (typeAdapter != null && (mediaRef = typeAdapter.identity) != null) {
                            mediaKey = MediaKeys.keyOf(mediaRef);
                        } else {
                            mediaKey = null;
                        }
                        // String concatenation writes null as "null", so without a load item the
                        // key ends in ":null" after the movie identity's text.
                        String selectedQuality = "detail-video:" + movie + ":" + mediaKey;
                        // Example: enabled true with a restricted state gives false; enabled false
                        // gives false whatever the state says.
                        boolean backgroundModeEnabled = this.enabled && !((DetailState) onSeasonClick.getValue()).restricted;
                        boolean changed6 = seasonsWithSortState.j(controller) | seasonsWithSortState.j(typeAdapter) | seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                        Object slot5 = seasonsWithSortState.P();
                        if (changed6 || slot5 == empty) {
                            slot5 = new VideoSelectAction(controller, typeAdapter, selectedEpisodeId, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, onSeasonClick);
                            seasonsWithSortState.n0(slot5);
                        }
                        th2 videoAction = (th2) slot5;
                        boolean changed7 = seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.j(controller) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                        Object slot6 = seasonsWithSortState.P();
                        if (changed7 || slot6 == empty) {
                            // Built from the same nine inputs as every PanelAction in l; only the
                            // trailing integer differs, 3 here.
                            slot6 = new PanelAction(selectedEpisodeId, controller, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, 3);
                            seasonsWithSortState.n0(slot6);
                        }
                        VideoPanelUi.panel(qualities, fallbackTitle, selectedQuality, backgroundModeEnabled, videoAction, (ClickAction2) slot6, seasonsWithSortState, 0);
                        seasonsWithSortState.s(false);
                    } else {
                        seasonsWithSortState.d0(128712596);
                        seasonsWithSortState.s(false);
                    }
                    // || stops at the first true test: a true loading flag skips both list checks.
                    // Otherwise sourceStep is checked against "versions" and "source-actions", and
                    // selectedTab against "source-routes" and "source-match". The result picks
                    // Back over Close and is passed to PanelBody.
                    boolean needsBackNavigation = ((Boolean) episodes2.getValue()).booleanValue() || il0.S0((Iterable) gm.q1(new String[]{"versions", "source-actions"}), (String) player.getValue()) || il0.S0((Iterable) gm.q1(new String[]{"source-routes", "source-match"}), (String) seasons.getValue());
                    // The source or settings panel opens for a non-null page that il0.S0 does not
                    // match among "more", "calendar", "info" and "video", the pages that have
                    // their own overlays.
                    if ((String) seasons.getValue() != null && !il0.S0((Iterable) gm.q1(new String[]{"more", "calendar", "info", "video"}), (String) seasons.getValue())) {
                        seasonsWithSortState.d0(59492820);
                        String currentPage = (String) seasons.getValue();
                        // An Id wraps the selected source's key only when
                        // PlaybackSourceUi.sourceKey returns non-null; otherwise null goes to G
                        // together with the page.
                        String primaryActionLabel = PlaybackSourceUi.sourceKey(seasonsWithSort);
                        seasonsWithSortState.b0(-1242758283, seasonsWithSortState.G(currentPage, primaryActionLabel != null ? new Id(primaryActionLabel) : null));
                        String pageKey = (String) seasons.getValue();
                        // getClass() throws NullPointerException if the value read is null; its
                        // result is discarded.
                        pageKey.getClass();
                        // Read from the holder again for the title switch, while pageKey is the
                        // value the panel receives.
                        String cacheKey = (String) seasons.getValue();
                        // title of the panel for the current page
                        String subtitlePreference;
                        // Each case breaks to the label whose tail finishes its work. Cases
                        // breaking l7 ("source-routes", "info") get their label pair resolved
                        // after l7. Cases breaking l6 get one s(false) after l6, and cases
                        // breaking l4 one after l4. Cases breaking l5 or l3 called s(false)
                        // themselves and go straight to l1. A null or unknown key reaches l2's
                        // tail.
                        l1: {
                            l2: {
                                if (cacheKey != null) {
                                    l3: {
                                        l4: {
                                            l5: {
                                                l6: {
                                                    String chineseLabel;
                                                    String englishLabel;
                                                    l7: {
                                                        // A case runs only when equals confirms the key, so
                                                        // a colliding hash leaves the switch and takes break
                                                        // l2 like default.
                                                        switch (cacheKey.hashCode()) {
                                                            case -2060497896: {
                                                                if (!cacheKey.equals("subtitle")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242753886);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u5b57\u5e55", "Subtitles", seasonsWithSortState);
                                                                break l4;
                                                            }
                                                            case -1985053029: {
                                                                if (!cacheKey.equals("versions")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242763808);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u8d44\u6e90", "Sources", seasonsWithSortState);
                                                                seasonsWithSortState.s(false);
                                                                break l3;
                                                            }
                                                            case -1472902837:
                                                                if (!cacheKey.equals("source-actions")) {
                                                                    break;
                                                                }
                                                                // The selected source's title wins; the "Sources"
                                                                // label pair applies only when there is no selection
                                                                // or its title is null. Both sub-paths pair d0 with
                                                                // s(false) before break l4.
                                                                seasonsWithSortState.d0(129120711);
                                                                if (episodes != null) {
                                                                    subtitlePreference = episodes.title;
                                                                } else {
                                                                    subtitlePreference = null;
                                                                }
                                                                if (subtitlePreference == null) {
                                                                    seasonsWithSortState.d0(-1242759968);
                                                                    FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                    subtitlePreference = LocalizedStrings.stringResource("\u8d44\u6e90", "Sources", seasonsWithSortState);
                                                                    seasonsWithSortState.s(false);
                                                                    break l4;
                                                                }
                                                                seasonsWithSortState.d0(-1242760805);
                                                                seasonsWithSortState.s(false);
                                                                break l4;
                                                            case -1212263108: {
                                                                if (!cacheKey.equals("source-routes")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242758722);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                chineseLabel = "\u7ebf\u8def";
                                                                englishLabel = "Route";
                                                                break l7;
                                                            }
                                                            case -1134867395: {
                                                                if (!cacheKey.equals("kernel")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242756214);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u64ad\u653e\u5185\u6838", "Playback kernel", seasonsWithSortState);
                                                                break l6;
                                                            }
                                                            case -1103808182: {
                                                                if (!cacheKey.equals("source-videos")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242762562);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u89c6\u9891", "Video", seasonsWithSortState);
                                                                seasonsWithSortState.s(false);
                                                                break l5;
                                                            }
                                                            case 3237038: {
                                                                if (!cacheKey.equals("info")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242752852);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                chineseLabel = "\u5a92\u4f53\u4fe1\u606f";
                                                                englishLabel = "Media information";
                                                                break l7;
                                                            }
                                                            case 93166550: {
                                                                if (!cacheKey.equals("audio")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242754914);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u97f3\u8f68", "Audio", seasonsWithSortState);
                                                                break l6;
                                                            }
                                                            case 232953235: {
                                                                if (!cacheKey.equals("source-match")) {
                                                                    break;
                                                                }
                                                                seasonsWithSortState.d0(-1242757558);
                                                                FlowHolder localStrings = LocalizedStrings.localeKey;
                                                                subtitlePreference = LocalizedStrings.stringResource("\u805a\u5408\u65b9\u5f0f", "Matching method", seasonsWithSortState);
                                                                break l6;
                                                            }
                                                            default:
                                                                break;
                                                        }
                                                        // Reached only when no case matched.
                                                        break l2;
                                                    }
                                                    // Shared by "source-routes" and "info", which only
                                                    // chose the label pair before break l7.
                                                    subtitlePreference = LocalizedStrings.stringResource(chineseLabel, englishLabel, seasonsWithSortState);
                                                }
                                                seasonsWithSortState.s(false);
                                            }
                                            break l1;
                                        }
                                        seasonsWithSortState.s(false);
                                    }
                                    break l1;
                                }
                            }
                            // Fallback title: the header item's title, or "CapyPlayer" when there
                            // is no header item or its title is null. Example: an unlisted page
                            // with a header titled X gives X.
                            seasonsWithSortState.d0(129406841);
                            seasonsWithSortState.s(false);
                            if (headerItem == null || (subtitlePreference = headerItem.title) == null) {
                                subtitlePreference = "CapyPlayer";
                            }
                        }
                        boolean changed8 = seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.j(controller) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                        Object slot7 = seasonsWithSortState.P();
                        if (changed8 || slot7 == empty) {
                            // This close action comes from the same nine inputs with trailing
                            // integer 4, and the panel receives it.
                            slot7 = new PanelAction(selectedEpisodeId, controller, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, 4);
                            seasonsWithSortState.n0(slot7);
                        }
                        ClickAction2 closeAction = (ClickAction2) slot7;
                        String backLabelText;
                        // needsBackNavigation picks the Back label pair, otherwise Close; each
                        // side pairs its d0 with the s(false) after it.
                        if (needsBackNavigation) {
                            seasonsWithSortState.d0(-1242749635);
                            FlowHolder localStrings = LocalizedStrings.localeKey;
                            backLabelText = LocalizedStrings.stringResource("\u8fd4\u56de", "Back", seasonsWithSortState);
                        } else {
                            seasonsWithSortState.d0(-1242748962);
                            FlowHolder localStrings = LocalizedStrings.localeKey;
                            backLabelText = LocalizedStrings.stringResource("\u5173\u95ed", "Close", seasonsWithSortState);
                        }
                        seasonsWithSortState.s(false);
                        // The panel's focus group keeps its own registry (the header casts it to ud2; the scope is none).
                        Object panelRegistry = seasonsWithSortState.P();
                        // Like the More list's registry, it is created only on an empty slot and
                        // reused afterwards.
                        if (panelRegistry == empty) {
                            panelRegistry = new FocusRegistry();
                            seasonsWithSortState.n0(panelRegistry);
                        }
                        SettingsPanelContent headerContent = new SettingsPanelContent(movie, panelRegistry, (Object) seasons, (Object) seasonsWithSort, (Object) onSeasonClick, (Object) this.key, (Object) this.navState, 11);
                        ComposableLambdaImpl header = CommonUtilsKt.composableLambda(-78454181, headerContent, seasonsWithSortState);
                        List episodesWithSelection = this.items;
                        // PanelBody gets its values by position, so the order must match its
                        // constructor; onShuffleClick is the extraItems list, canShuffle the
                        // DetailOptions, searchQuery the DetailActions, onShuffleToggle the
                        // loaderFlow, episodes the SourceSelection.
                        PanelBody body = new PanelBody(seasons, headerItem, episodesWithSelection, definition, controller, player, episodes2, selectedEpisodeId, seasonsWithSort, context, onSeasonChange, playback, onShuffleClick, episodes, canShuffle, onLoadingStateChange, needsBackNavigation, onSeasonClick, searchQuery, onShuffleToggle, this.navState, onQueueCurrentSpeedSelected);
                        PlaybackSourceUi.panel(pageKey, subtitlePreference, closeAction, backLabelText, header, CommonUtilsKt.composableLambda(82065057, body, seasonsWithSortState), seasonsWithSortState, 221184);
                        // These two s(false) calls end this branch, against its opening d0 and the
                        // b0 call.
                        seasonsWithSortState.s(false);
                        seasonsWithSortState.s(false);
                    } else {
                        seasonsWithSortState.d0(137385652);
                        seasonsWithSortState.s(false);
                    }
                    // Only movies get this panel: the kind check reads the header item's identity,
                    // while the panel itself receives the load item.
                    if (java.util.Objects.equals((String) seasons.getValue(), "info")) {
                        MediaIdentity mediaRef2 = headerItem != null ? headerItem.identity : null;
                        if ((mediaRef2 != null ? mediaRef2.kind : null) == ContentKind.MOVIE) {
                            seasonsWithSortState.d0(-1242491607);
                            String cancelText2 = ((DetailState) onSeasonClick.getValue()).title;
                            String itemKey = "detail-media-information:" + movie;
                            boolean permissionGranted = ((DetailState) onSeasonClick.getValue()).loading;
                            // The state's localErrors is looked up with "selection"; without an
                            // entry, selectionLabel keeps its initial null.
                            ErrorDetails errorDetails = (ErrorDetails) ((DetailState) onSeasonClick.getValue()).localErrors.get("selection");
                            if (errorDetails != null) {
                                seasonsWithSortState.d0(137670418);
                                selectionLabel = SelectionText.describe(errorDetails, seasonsWithSortState);
                            } else {
                                seasonsWithSortState.d0(137670417);
                            }
                            seasonsWithSortState.s(false);
                            boolean changed9 = seasonsWithSortState.h(definition) | seasonsWithSortState.j(controller);
                            Object slot8 = seasonsWithSortState.P();
                            if (changed9 || slot8 == empty) {
                                slot8 = new InfoAction(definition, controller, 0);
                                seasonsWithSortState.n0(slot8);
                            }
                            ClickAction2 infoAction = (ClickAction2) slot8;
                            boolean changed10 = seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.j(controller) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                            Object slot9 = seasonsWithSortState.P();
                            if (changed10 || slot9 == empty) {
                                slot9 = new PanelAction(selectedEpisodeId, controller, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, 0);
                                seasonsWithSortState.n0(slot9);
                            }
                            ClickAction2 infoCloseAction = (ClickAction2) slot9;
                            // permissionGranted carries the state's loading flag, and the scope
                            // goes in as navigator.
                            MediaInfoUi.panel(typeAdapter, cancelText2, navigator, itemKey, permissionGranted, selectionLabel, infoAction, infoCloseAction, seasonsWithSortState, 512);
                            seasonsWithSortState.s(false);
                        } else {
                            seasonsWithSortState.d0(137799316);
                            seasonsWithSortState.s(false);
                        }
                    } else {
                        // Uses the same key as the non-movie path, so "not info" and "info but not
                        // a movie" make identical calls.
                        seasonsWithSortState.d0(137799316);
                        seasonsWithSortState.s(false);
                    }
                    if (java.util.Objects.equals((String) seasons.getValue(), "calendar")) {
                        seasonsWithSortState.d0(-1242479606);
                        // The dialog's state and actions are the page model's (the page state's view model).
                        PlaybackViewModel pageModel = ((DetailState) onSeasonClick.getValue()).viewModel;
                        ActionToStateMapper traktStatus = (ActionToStateMapper) pageModel.traktCalendar.getValue();
                        // Same CONNECTED identity test as the More list's connected flag.
                        boolean traktConnected = ((ConnectionSnapshot) onDismissRequest.getValue()).status == networkType;
                        // Both method references depend only on pageModel, so a new model produces
                        // new references bound to it.
                        boolean changed11 = seasonsWithSortState.j(pageModel);
                        Object slot10 = seasonsWithSortState.P();
                        if (changed11 || slot10 == empty) {
                            // The name and the JVM descriptor "()V" must match the page model's
                            // no-argument void refreshTraktCalendar.
                            slot10 = new MethodCallReference(0, pageModel, PlaybackViewModel.class, "refreshTraktCalendar", "refreshTraktCalendar()V", 0, 0, 10);
                            seasonsWithSortState.n0(slot10);
                        }
                        ClickAction2 refreshAction = (ClickAction2) slot10;
                        boolean changed12 = seasonsWithSortState.j(pageModel);
                        Object slot11 = seasonsWithSortState.P();
                        if (changed12 || slot11 == empty) {
                            // The name and descriptor must match the no-argument void
                            // followTraktCalendar on the page model.
                            slot11 = new MethodCallReference(0, pageModel, PlaybackViewModel.class, "followTraktCalendar", "followTraktCalendar()V", 0, 0, 11);
                            seasonsWithSortState.n0(slot11);
                        }
                        ClickAction2 followAction = (ClickAction2) slot11;
                        boolean changed13 = seasonsWithSortState.h(episodes2) | seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.j(controller) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback) | seasonsWithSortState.h(onLoadingStateChange);
                        Object slot12 = seasonsWithSortState.P();
                        if (changed13 || slot12 == empty) {
                            // CalendarItemAction is the only action here that also receives the
                            // calendarAction, which is checked as a tenth input.
                            slot12 = new CalendarItemAction(onLoadingStateChange, episodes2, selectedEpisodeId, controller, onSeasonChange, seasons, player, seasonsWithSort, context, playback, 0);
                            seasonsWithSortState.n0(slot12);
                        }
                        ClickAction2 itemAction = (ClickAction2) slot12;
                        boolean changed14 = seasonsWithSortState.h(seasons) | seasonsWithSortState.h(player) | seasonsWithSortState.h(episodes2) | seasonsWithSortState.j(selectedEpisodeId) | seasonsWithSortState.h(seasonsWithSort) | seasonsWithSortState.j(controller) | seasonsWithSortState.h(context) | seasonsWithSortState.j(onSeasonChange) | seasonsWithSortState.j(playback);
                        Object slot13 = seasonsWithSortState.P();
                        if (changed14 || slot13 == empty) {
                            slot13 = new PanelAction(selectedEpisodeId, controller, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, 1);
                            seasonsWithSortState.n0(slot13);
                        }
                        TraktCalendarUi.panel(traktStatus, traktConnected, navigator, refreshAction, followAction, itemAction, (ClickAction2) slot13, seasonsWithSortState, 520);
                        seasonsWithSortState.s(false);
                    } else {
                        seasonsWithSortState.d0(138080052);
                        seasonsWithSortState.s(false);
                    }
                    // Back closes the open panel or the More list (a panel's sub-step first), not the page behind them; once
                    // they are closed, the page's item focused last (its More) takes the focus again.
                    ClickAction2 closePanel = new PanelAction(selectedEpisodeId, controller, onSeasonChange, seasons, player, episodes2, seasonsWithSort, context, playback, 4);
                    // The lambda tolerates a null result: it then skips the focus request.
                    FocusRegistry pageRegistry = (FocusRegistry) seasonsWithSortState.consume(FocusRegistry.LOCAL_REGISTRY);
                    // Back is handled only while a page is set or the loading flag is true.
                    BackHandlers.handleBack(seasons.getValue() != null || ((Boolean) episodes2.getValue()).booleanValue(), () -> {
                        closePanel.invoke();
                        // selectedTab is read after closePanel.invoke(), so focus is requested
                        // only if no page is set at that moment; otherwise nothing is posted.
                        if (seasons.getValue() == null && pageRegistry != null) {
                            // Handler.post queues requestFocus on the main looper, so it runs
                            // after this callback returns rather than inside it.
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(pageRegistry::requestFocus);
                        }
                        return unit;
                    }, seasonsWithSortState, 0, 0);
                } else {
                    // Nothing is drawn for branch 0 on this path.
                    seasonsWithSortState.X();
                }
                return unit;
            }
            default: {
                // Casts follow the second constructor; listState must be non-null because its
                // items are read at once.
                FetchPolicy request = (FetchPolicy) seasonItem;
                ListState listState = (ListState) season;
                List entries = listState.items;
                ListState items = (ListState) operand;
                FetchPolicy onChange2 = (FetchPolicy) content;
                FlingController onChange = (FlingController) viewValue;
                FlingController onImageLoadErrorClick = (FlingController) viewModel;
                Scheduler onImageLoadErrorChange2 = (Scheduler) settingsConfig;
                PersistentValueState2 movie2 = (PersistentValueState2) movieState;
                SettingsConfig seasonsWithSort3 = (SettingsConfig) info;
                Map onImageLoadError = (Map) seriesState;
                ListViewModel onImageLoadSuccess = (ListViewModel) filters;
                String primaryActionLabel2 = (String) keyValue;
                Map onIconClick = (Map) extrasValue;
                SourceState onBackClick = (SourceState) playerState;
                SuspendFunction2 onAction = (SuspendFunction2) composer;
                bj2 composer3 = (bj2) composerArg;
                int composer2 = ((Integer) changedArg).intValue();
                // Same U gate as branch 0; a false result leads to X() only.
                if (composer3.U(composer2 & 1, (composer2 & 3) != 2)) {
                    // Fills the available size at fraction 1.0, and the box policy aligns children
                    // at top start.
                    UiModifier fillModifier = SizeModifiers.fillMax(EmptyModifier.INSTANCE, 1.0F);
                    LayoutPolicy boxPolicy = BoxLayouts.policy(NodeDefaults.topStart, false);
                    // Long.hashCode folds composer3.T's 64 bits into one int, boxed below as
                    // keyHash for NodeUpdater.set.
                    int hashCode = Long.hashCode(composer3.T);
                    LocalValues locals = composer3.n();
                    UiModifier modifier = ModifierMaterializer.materialize(composer3, fillModifier);
                    composer3.g0();
                    // S chooses between m with PlaybackNode.factory and q0; the NodeUpdater calls
                    // that follow run either way.
                    if (composer3.S) {
                        composer3.m(PlaybackNode.factory);
                    } else {
                        composer3.q0();
                    }
                    // The measure policy, composition locals and key hash are passed in that
                    // order, then NodeUpdater.update, then the materialized modifier.
                    NodeUpdater.set(NodeDefaults.setMeasurePolicy, composer3, boxPolicy);
                    NodeUpdater.set(NodeDefaults.setCompositionLocals, composer3, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeDefaults.setCompositeKeyHash, composer3, keyHash);
                    NodeUpdater.update(composer3);
                    NodeUpdater.set(NodeDefaults.setModifier, composer3, modifier);
                    PosterUiKt.poster(request, this.navState, composer3, 48);
                    // Example: entries present gives the key of the track from il0.Y0's entry;
                    // empty entries with an error give "retry"; empty entries without one give
                    // "refresh".
                    String str = !entries.isEmpty() ? MediaKeys.keyOf(((TrackSource) il0.Y0(entries)).getTrack()) : listState.error != null ? "retry" : "refresh";
                    // items here is the refresh ListState local, not the items field read below;
                    // idle is true while it is not loading.
                    boolean idle = !items.loading;
                    boolean hidePackageName = this.enabled;
                    MutableValueHolder imageLoadState = this.selectedTab;
                    MutableValueHolder onImageLoadSuccess2 = this.sourceStep;
                    MutableValueHolder onFavoriteExpandedChange = this.loading;
                    FlagState activeProfileId = this.selector;
                    TaskScope onExpandedChange = this.options;
                    List onSportsClick = this.items;
                    Callback onOverviewClick = this.actions;
                    MutableValueHolder onHelpClick3 = this.selectedSource;
                    MutableValueHolder onProfileClick = this.extra;
                    MutableValueHolder selectedContent = this.detailState;
                    FlagState selectedEpisode = this.contentState;
                    MutableValueHolder onSettingsClick = this.playerState;
                    String movieWaterfallListState = this.key;
                    CoroutineScope2 cs = this.scope;
                    // DetailScreenBody takes thirty values by position, so they must stay in its
                    // constructor's order; hidePackageName is the enabled flag, imageLoadState the
                    // selectedTab holder, onImageLoadSuccess2 the sourceStep holder.
                    UiComponents.screen(movieWaterfallListState, cs, str, idle, CommonUtilsKt.composableLambda(1434631259, new DetailScreenBody(listState, hidePackageName, imageLoadState, onChange2, request, onChange, onImageLoadErrorClick, onImageLoadSuccess2, onImageLoadErrorChange2, movie2, onFavoriteExpandedChange, seasonsWithSort3, activeProfileId, onExpandedChange, onImageLoadError, onImageLoadSuccess, items, primaryActionLabel2, onSportsClick, onOverviewClick, onHelpClick3, onProfileClick, selectedContent, selectedEpisode, onSettingsClick, onIconClick, onBackClick, onAction, movieWaterfallListState, cs), composer3), composer3, 24640, 0);
                    // The only s call in l that passes true; it follows the box node's set-up and
                    // the screen call.
                    composer3.s(true);
                } else {
                    composer3.X();
                }
                return unit;
            }
        }
    }
}
