/*
 * Builds one composable body from about fifty captured values: a column node holding an optional
 * season selector box, an optional lazy episode list, and one error line per failing area. When
 * invoked with a scope, a Composer and a changed-flags Integer, it first decides whether to run at
 * all. Each child node is then emitted the same way: build a modifier, get a measure policy, start
 * a reusable node, create or reuse it, then apply policy, locals, key hash and modifier. Lambdas
 * handed to children are remembered in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SeasonListComposable implements TriFunction {
    public final boolean enableClick;
    public final MutableValueHolder uiState;
    public final FlagState onSeasonClick;
    public final AnimatedPair seasonSelector;
    public final Map metadataMap;
    public final int seasonIndex;
    public final FlingController scrollState;
    public final FlowSource isLoadingSeasons;
    public final FlowSource isLoadingEpisodes;
    public final MutableValueHolder episodeState;
    /**
     * Read here only for showSeasonCoversInDetail, which picks the cover row over the tab strip;
     * it is also passed on to the episode item content.
     */
    public final DisplayInfo listConfig;
    public final List seasons;
    /**
     * Index of the chosen season; the tab strip clamps a negative value to 0, while the cover row
     * receives it as given.
     */
    public final int selectedIndex;
    public final PlaybackViewModel episodeActions;
    public final boolean isPlaying;
    public final Scheduler detailActions;
    public final FlingState focusState;
    public final Supplier2 theme;
    public final float itemSpacing;
    public final List episodes;
    /**
     * Only its identity is read here, to find the matching entry in seasons; it may be null.
     */
    public final Season currentEpisode;
    public final int episodeIndex;
    public final MediaItem panelConfig;
    public final boolean showDetails;
    public final Map episodeMetadata;
    public final float progressFraction;
    public final PersistentValueState playbackState;
    public final MutableValueHolder onEpisodeClick;
    public final FlagState onBackClick;
    public final LoaderHandle imageLoader;
    public final MutableValueHolder headerState;
    public final Callback onFocusChange;
    public final FlagState onPlayClick;
    public final FlagState onSettingsClick;
    public final FlagState onLongClick;
    public final FlagState onRetryClick;
    public final MutableValueHolder titleState;
    public final MutableValueHolder subtitleState;
    public final MutableValueHolder descriptionState;
    public final MutableValueHolder artworkState;
    public final Counter colorScheme;
    public final Scheduler overlayConfig;
    public final MutableValueHolder bannerState;
    public final AnimatedPair seasonItems;
    public final Counter typography;
    public final MutableValueHolder errorState;
    public final ItemArrangement navigationConfig;

    public SeasonListComposable(boolean enableClick, MutableValueHolder uiState, FlagState onSeasonClick, AnimatedPair seasonSelector, Map metadataMap, int seasonIndex, FlingController scrollState, FlowSource isLoadingSeasons, FlowSource isLoadingEpisodes, MutableValueHolder episodeState, DisplayInfo listConfig, List seasons, int selectedIndex, PlaybackViewModel episodeActions, boolean isPlaying, Scheduler detailActions, FlingState focusState, Supplier2 theme, float itemSpacing, List episodes, Season currentEpisode, int episodeIndex, MediaItem panelConfig, boolean showDetails, Map episodeMetadata, float progressFraction, PersistentValueState playbackState, MutableValueHolder onEpisodeClick, FlagState onBackClick, LoaderHandle imageLoader, MutableValueHolder headerState, Callback onFocusChange, FlagState onPlayClick, FlagState onSettingsClick, FlagState onLongClick, FlagState onRetryClick, MutableValueHolder titleState, MutableValueHolder subtitleState, MutableValueHolder descriptionState, MutableValueHolder artworkState, Counter colorScheme, Scheduler overlayConfig, MutableValueHolder bannerState, AnimatedPair seasonItems, Counter typography, MutableValueHolder errorState, ItemArrangement navigationConfig) {
        super();
        this.enableClick = enableClick;
        this.uiState = uiState;
        this.onSeasonClick = onSeasonClick;
        this.seasonSelector = seasonSelector;
        this.metadataMap = metadataMap;
        this.seasonIndex = seasonIndex;
        this.scrollState = scrollState;
        this.isLoadingSeasons = isLoadingSeasons;
        this.isLoadingEpisodes = isLoadingEpisodes;
        this.episodeState = episodeState;
        this.listConfig = listConfig;
        this.seasons = seasons;
        this.selectedIndex = selectedIndex;
        this.episodeActions = episodeActions;
        this.isPlaying = isPlaying;
        this.detailActions = detailActions;
        this.focusState = focusState;
        this.theme = theme;
        this.itemSpacing = itemSpacing;
        this.episodes = episodes;
        this.currentEpisode = currentEpisode;
        this.episodeIndex = episodeIndex;
        this.panelConfig = panelConfig;
        this.showDetails = showDetails;
        this.episodeMetadata = episodeMetadata;
        this.progressFraction = progressFraction;
        this.playbackState = playbackState;
        this.onEpisodeClick = onEpisodeClick;
        this.onBackClick = onBackClick;
        this.imageLoader = imageLoader;
        this.headerState = headerState;
        this.onFocusChange = onFocusChange;
        this.onPlayClick = onPlayClick;
        this.onSettingsClick = onSettingsClick;
        this.onLongClick = onLongClick;
        this.onRetryClick = onRetryClick;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.descriptionState = descriptionState;
        this.artworkState = artworkState;
        this.colorScheme = colorScheme;
        this.overlayConfig = overlayConfig;
        this.bannerState = bannerState;
        this.seasonItems = seasonItems;
        this.typography = typography;
        this.errorState = errorState;
        this.navigationConfig = navigationConfig;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The four node setters are read once and applied to each of the three nodes emitted
        // below.
        var setModifier = NodeDefaults.setModifier;
        var setCompositeKeyHash = NodeDefaults.setCompositeKeyHash;
        var setCompositionLocals = NodeDefaults.setCompositionLocals;
        var setMeasurePolicy = NodeDefaults.setMeasurePolicy;
        var scope = (wa3) scopeArg;
        var composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // start and top are the alignments passed when the column and episode measure policies are
        // obtained.
        var start = NodeDefaults.start;
        var top = Closeables.DEFAULT;
        // When bits 1 and 2 of dirty are both clear, the caller gave no verdict on the scope, so
        // the composer is asked: 4 marks it changed, 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the value 18 (bits 1 and 4 set, bit 0
        // clear) permits skipping. For example, dirty 18 gives 18 and may skip, while dirty 20
        // gives 16 and passes true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            var backdropModifier = PlaybackSourceUi.createBackdropModifier(scope, this.enableClick, false);
            // The backdrop modifier is extended with the playback source transition, built from
            // the playback callbacks, the state holders and the season selection values.
            var sourceTransition = PlaybackSourceUi.createSourceTransition(backdropModifier, this.scrollState, this.isPlaying, this.onPlayClick, this.onSettingsClick, this.onLongClick, this.onRetryClick, this.imageLoader, this.titleState, this.subtitleState, this.descriptionState, this.artworkState, this.colorScheme, this.overlayConfig, this.metadataMap, this.seasonIndex, this.onSeasonClick, this.seasonSelector, this.bannerState, this.uiState, this.seasonItems, this.typography, false);
            // The non-short-circuit or makes every changed check run, rather than stopping at the
            // first one that reports true.
            boolean drawChanged = composer.changed(this.uiState) | composer.changedInstance(this.onSeasonClick) | composer.changedInstance(this.seasonSelector) | composer.changedInstance(this.metadataMap) | composer.changed(this.seasonIndex);
            // Reads the remembered draw block; on first composition the slot holds
            // ComposerEmptyValue.EMPTY, which forces the block to be created.
            Object drawBlock = composer.nextSlot();
            var empty = ComposerEmptyValue.EMPTY;
            if (drawChanged || drawBlock == empty) {
                drawBlock = new IndexedMeasureBlock(this.onSeasonClick, this.seasonSelector, this.metadataMap, this.seasonIndex, this.uiState);
                composer.updateRememberedValue(drawBlock);
            }
            var columnModifier = LayoutHelpers.layout(sourceTransition, (TriFunction) drawBlock);
            // Column measure policy from the top and start alignments; the same call is repeated
            // later for the episodes node.
            var columnMeasurePolicy = RememberHelpers.rememberKey(top, start, composer, 0);
            // The composite key hash is a long, and Long.hashCode folds it to the int that
            // updateHash takes.
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            var columnLocals = composer.getCurrentCompositionLocalMap();
            var materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            // The node must be started, then created when inserting or reused otherwise, before
            // the four setters below are applied.
            composer.startReusableNode();
            var nodeFactory = PlaybackNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeHelpers2.rememberIfChanged(setCompositionLocals, composer, columnLocals);
            StringBuilders2.updateHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers2.rememberIfChanged(setModifier, composer, materializedColumn);
            // Read once here; the cover row receives this same loading value.
            boolean seasonsLoading = (Boolean) this.isLoadingSeasons.getValue();
            boolean seasonsEmpty = ((DetailState) this.uiState.getValue()).seasons.isEmpty();
            var companion = DefaultModifier.instance;
            // The selector box appears only when the state has seasons and one of the two loading
            // flows reads true; with seasons present but both flows false, the empty group
            // 435771731 is emitted instead.
            if (!seasonsEmpty && (seasonsLoading || (Boolean) this.isLoadingEpisodes.getValue())) {
                // Each branch opens a group with its own key, so the composer can tell which
                // branch ran last time; the empty else group keeps the group structure matched.
                composer.startReplaceableGroup(-1648733010);
                // The box modifier wraps the plain modifier with the seasons source click, a
                // semantics label tied to scrollState, a season click handler and a season
                // property handler, then adds the default inset.
                var seasonsModifier = MediaDetailsKt.withDefaultInset(LayoutHelpers.layout(
                    BlendModes.chain(MediaUiUtils2.withSemanticsLabel(
                        PlaybackSourceUi.sourceClickable(
                            companion, this.episodeState, this.headerState, this.theme, "seasons", composer, 54),
                        this.scrollState, null, 6),
                        new SeasonClickHandler(this.seasonSelector, this.onSeasonClick)),
                    new SeasonPropertyHandler(7, this.onSeasonClick, this.seasonSelector)));
                // Box measure policy aligned to top start, with its boolean flag off.
                var boxMeasurePolicy = BoxPolicies.forAlignment(NodeDefaults.topStart, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                var boxLocals = composer.getCurrentCompositionLocalMap();
                var materializedBox = ModifierMaterializer.materialize(composer, seasonsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, boxMeasurePolicy);
                ComposeHelpers2.rememberIfChanged(setCompositionLocals, composer, boxLocals);
                StringBuilders2.updateHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                ComposeHelpers2.rememberIfChanged(setModifier, composer, materializedBox);
                int selected = this.selectedIndex;
                // Either a row of season covers or a tab strip of season titles is shown, each
                // inside its own group.
                if (this.listConfig.showSeasonCoversInDetail) {
                    composer.startReplaceableGroup(-661223891);
                    // The cover row content is wrapped in a remembered flow state under its own
                    // key and handed to IconButton.
                    ComposeHelpers2.IconButton(CommonUtilsKt.rememberFlowState(-1665914691, new SeasonCoversRow(selected, seasonsLoading, this.isPlaying, this.detailActions, this.focusState, this.theme, this.itemSpacing, this.seasons, this.uiState, this.episodeActions), composer), composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-661030573);
                    // Titles are collected in seasons order, so tab i matches seasons entry i.
                    ArrayList titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.seasons, 10));
                    Iterator iterator2 = this.seasons.iterator();
                    while (iterator2.hasNext()) {
                        titles.add(((Season) iterator2.next()).title);
                    }
                    // A negative selection such as -1 becomes 0, so the first tab is marked.
                    if (selected < 0) {
                        selected = 0;
                    }
                    // The selection callback is rebuilt when the seasons list, the episode actions
                    // or the state holder changes; otherwise the remembered one is reused.
                    boolean selectionChanged = composer.changedInstance(this.seasons) | composer.changedInstance(this.episodeActions) | composer.changed(this.uiState);
                    Object onSeasonSelected = composer.nextSlot();
                    if (selectionChanged || onSeasonSelected == empty) {
                        onSeasonSelected = new TaskCallback(this.seasons, this.episodeActions, this.uiState, 12);
                        composer.updateRememberedValue(onSeasonSelected);
                    }
                    Callback onSelected = (Callback) onSeasonSelected;
                    var segmentsModifier = MediaUtils.padded(companion, 58.0F, 0.0F, 2);
                    // One key per season, "season:" followed by the cache key of its identity, in
                    // the same order as titles.
                    ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.seasons, 10));
                    Iterator iterator = this.seasons.iterator();
                    while (iterator.hasNext()) {
                        keys.add("season:".concat(AppUtils2.buildCacheKey(((Season) iterator.next()).identity)));
                    }
                    var segmentWidth = new DpValue(Dimens.SPACING_A);
                    float segmentSpacing = Dimens.SPACING_B;
                    // IndicatorKt.StyledIndicator(titles, selected, onSelected, segmentsModifier, keys, null, true, IndicatorStyle.Pill, segmentWidth, segmentSpacing, composer, 14155776, 32);
                    // (IndicatorKt left out: the season tabs stand for its pill row)
                    EpisodesScreenHost.SeasonTabs(titles, selected, onSelected, segmentsModifier, keys, composer, 0);
                    composer.end(false);
                }
                // The first end closes the box node, and the second closes the selector group
                // -1648733010.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(435771731);
                composer.end(false);
            }
            // Episodes node modifier: a season click handler under the episodes source click,
            // labelled "episodes", with the default inset.
            var episodesModifier = MediaDetailsKt.withDefaultInset(PlaybackSourceUi.sourceClickable(LayoutModifiers.withHandler(companion, new SeasonClickHandler(this.onSeasonClick, this.seasonSelector)), this.episodeState, this.headerState, this.theme, "episodes", composer, 48));
            var episodesMeasurePolicy = RememberHelpers.rememberKey(top, start, composer, 0);
            int episodesKeyHash = Long.hashCode(composer.compositeKeyHash);
            var episodesLocals = composer.getCurrentCompositionLocalMap();
            var materializedEpisodes = ModifierMaterializer.materialize(composer, episodesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, episodesMeasurePolicy);
            ComposeHelpers2.rememberIfChanged(setCompositionLocals, composer, episodesLocals);
            StringBuilders2.updateHash(episodesKeyHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers2.rememberIfChanged(setModifier, composer, materializedEpisodes);
            boolean episodesLoading = ((DetailState) this.uiState.getValue()).episodesLoading;
            List episodeList = this.episodes;
            // Show the list while episodes are still loading and none are known yet.
            boolean isLoadingInitial = (episodesLoading || ((DetailState) this.uiState.getValue()).seasonsLoading) && episodeList.isEmpty();
            // The list group opens when episodes exist or the initial load is running; with no
            // episodes and neither loading flag set, only an empty group is emitted.
            if (!episodeList.isEmpty() || isLoadingInitial) {
                composer.startReplaceableGroup(1872423458);
                // Linear search for the seasons entry whose identity equals the current one's, or
                // equals null when current is null. With identities A, B and C and current B, the
                // index is 1; with no match it is -1.
                Iterator iterator = this.seasons.iterator();
                int targetSeasonIndex = 0;
                Season current = this.currentEpisode;
                while (true) {
                    if (!iterator.hasNext()) {
                        targetSeasonIndex = -1;
                        break;
                    }
                    // The ternary passes null when current is null, so a missing current season is
                    // never dereferenced here.
                    if (MediaDetailsKt.nullSafeEquals(((Season) iterator.next()).identity, current != null ? current.identity : null)) {
                        break;
                    }
                    targetSeasonIndex++;
                }
                // The lazy list gets the current season, the episode list and the found index,
                // which may be -1, in one request object.
                var request = new EpisodeIndexInfo(current, episodeList, targetSeasonIndex);
                int episodeIndex5 = this.episodeIndex;
                // The item key lambda depends only on episodeIndex and enableClick, so it is
                // rebuilt only when one of those changes.
                boolean keyChanged = composer.changed(episodeIndex5) | composer.changed(this.enableClick);
                Object keyBlock = composer.nextSlot();
                if (keyChanged || keyBlock == empty) {
                    keyBlock = new EpisodeKeyLambda(episodeIndex5, this.enableClick);
                    composer.updateRememberedValue(keyBlock);
                }
                Callback itemKey = (Callback) keyBlock;
                Object contentType = composer.nextSlot();
                // The content type lambda has no inputs, so it is created once with 25 and kept
                // across later compositions.
                if (contentType == empty) {
                    contentType = new ConstantLambda(25);
                    composer.updateRememberedValue(contentType);
                }
                // The episode item content takes the full set of captured state and callbacks,
                // wrapped in a remembered flow state; "detail-episodes" is passed as the list's
                // string argument.
                CoroutineRunner.LazyList(request, null, itemKey, null, "detail-episodes", (Callback) contentType, CommonUtilsKt.rememberFlowState(-1299707661, new SeasonEpisodeItem(this.panelConfig, this.showDetails, this.listConfig, this.episodeMetadata, this.scrollState, this.seasonIndex, this.progressFraction, this.detailActions, this.seasons, this.uiState, this.playbackState, this.episodeActions, this.onEpisodeClick, this.onBackClick, this.imageLoader, this.headerState, this.onFocusChange, this.isPlaying, this.onPlayClick, this.onSettingsClick, this.onLongClick, this.onRetryClick, this.errorState, this.subtitleState, this.descriptionState, this.artworkState, this.seasonItems, this.titleState, this.overlayConfig, this.navigationConfig, this.seasonSelector, this.onSeasonClick), composer), composer, 1794048, 10);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1875013353);
                composer.end(false);
            }
            // Error lines for the three areas sit in one outer group; each area then opens a group
            // whose key records whether its error line is shown, and that group is closed once per
            // iteration.
            composer.startReplaceableGroup(-632249712);
            for (String type : (List<String>) ListUtils2.asList(new String[]{"seasons", "episodes", "episodeMetadata"})) {
                // An area has an error when the state's localErrors map holds a non-null entry
                // under its name.
                if (((DetailState) this.uiState.getValue()).localErrors.get(type) != null) {
                    composer.startReplaceableGroup(1747847082);
                    DetailActionsUi.errorLine(type, (DetailState) this.uiState.getValue(), this.episodeActions, composer, 576);
                } else {
                    composer.startReplaceableGroup(-1651283591);
                }
                composer.end(false);
            }
            // Closes the groups still open from this pass, among them the outer error group and
            // the column node started before the selector box.
            Helpers.endGroups(composer, false, true, true);
        } else {
            // Nothing relevant changed, so the group's previous output is kept and this body is
            // not re-run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
