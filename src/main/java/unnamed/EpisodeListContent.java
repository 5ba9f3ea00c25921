/*
 * Composes an episode section as one invocable block. A root node, laid out by a list measure
 * policy, holds a column with an optional title and season chips, a box with the selected season's
 * episode grid, and a box with a quick episode bar. The constructor only captures the caller's
 * state holders, view models and flags, and invoke does all the work on each composition pass.
 * Each callback handed to a child, and the root policy, is remembered and rebuilt only when one of
 * the values it captures reports a change. Groups and remembered slots are opened in a fixed order
 * on every pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.EpisodeViewModel.Season;

public final class EpisodeListContent implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final ListLayoutState layoutState;
    public final SectionTitles sectionTitles;
    /**
     * All seasons, used for chip labels, chip keys and the selected-index search. Chips appear
     * only when it holds more than one.
     */
    public final List seasons;
    public final MutableState2 selectionState;
    public final Supplier2 onChanged;
    public final TaskScope scope;
    public final EpisodeViewModel viewModel;
    public final MutableState2 positionState;
    public final MutableState2 actionState;
    public final ListStateHolder listState;
    public final DisplayConfig config;
    public final MutableState2 focusState;
    public final MutableState2 highlightState;
    /**
     * Season whose grid and quick bar are shown. When null, both boxes stay empty and the chip
     * search looks for a null id.
     */
    public final Season selectedSeason;
    /**
     * These three may be null. The grid is composed only when all of them and the selected season
     * are non-null.
     */
    public final PlaybackViewModel playback;
    public final DetailState progress;
    public final FocusTarget focusTarget;
    public final ContentPadding insets;
    /**
     * Entries passed to the episode grid and captured by the quick episode handler.
     */
    public final List entries;
    public final ListStyle listStyle;
    /**
     * The quick bar shows its actions only when both flags are true.
     */
    public final boolean quickActionsEnabled;
    public final boolean quickActionsAllowed;

    public EpisodeListContent(Modifier2 modifier, ListLayoutState layoutState, SectionTitles sectionTitles, List seasons,
            MutableState2 selectionState, Supplier2 onChanged, TaskScope scope, EpisodeViewModel viewModel,
            MutableState2 positionState, MutableState2 actionState, ListStateHolder listState, DisplayConfig config,
            MutableState2 focusState, MutableState2 highlightState, Season selectedSeason, PlaybackViewModel playback,
            DetailState progress, FocusTarget focusTarget, ContentPadding insets, List entries, ListStyle listStyle,
            boolean quickActionsEnabled, boolean quickActionsAllowed) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.sectionTitles = sectionTitles;
        this.seasons = seasons;
        this.selectionState = selectionState;
        this.onChanged = onChanged;
        this.scope = scope;
        this.viewModel = viewModel;
        this.positionState = positionState;
        this.actionState = actionState;
        this.listState = listState;
        this.config = config;
        this.focusState = focusState;
        this.highlightState = highlightState;
        this.selectedSeason = selectedSeason;
        this.playback = playback;
        this.progress = progress;
        this.focusTarget = focusTarget;
        this.insets = insets;
        this.entries = entries;
        this.listStyle = listStyle;
        this.quickActionsEnabled = quickActionsEnabled;
        this.quickActionsAllowed = quickActionsAllowed;
    }

    /**
     * Runs one composition pass, with arg as the composer and changedArg as an int of change bits.
     * It returns the unit instance whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        // Node setters are fetched once and reused for each of the four layout nodes emitted
        // below.
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
        NodeSetter setLocalMap = UiConstants.setCompositionLocals;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        UiComposer composer = (UiComposer) arg;
        int changed = (Integer) changedArg;
        // Passes bit 0 of changed and whether the low two bits differ from 2 (binary 10). When
        // shouldExecute declines, the else branch calls skipToGroupEnd instead of emitting
        // anything.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Root node laid out by the list measure policy
            ListLayoutState layoutState = this.layoutState;
            boolean stateChanged = composer.changed(layoutState);
            // rememberedValue takes no key, so each remember here pairs with its slot only through
            // the order of calls.
            Object policy = composer.rememberedValue();
            ComposerEmptyValue empty = ComposerEmptyValue.EMPTY;
            // Rebuilt only when layoutState changed or nothing was remembered yet. The EMPTY
            // sentinel keeps an unset slot apart from a remembered null.
            if (stateChanged || policy == empty) {
                policy = new ListMeasurePolicy(1, layoutState);
                composer.updateRememberedValue(policy);
            }
            LayoutPolicy rootPolicy = (LayoutPolicy) policy;
            // Long.hashCode folds the 64-bit compound key hash into an int by xoring its two
            // halves.
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocalMap = composer.currentLocalMap();
            Modifier2 rootModifier = ModifierMaterializer.materialize(composer, this.modifier);
            // Opens the root node, which is closed by the final end(true). The three child nodes
            // below each open the same way and close with their own end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            // The node is created while inserting. Otherwise the existing node is reused, and the
            // four setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // For every node, the measure policy, composition locals, key hash and modifier are
            // applied in this order.
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            NodeUpdater.set(setLocalMap, composer, rootLocalMap);
            StringBuilders2.setCompositeKeyHash(rootKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rootModifier);

            // Column with the section title and the season chips
            FillModifier fillMaxSize = SizeModifiers.FILL;
            // Children are stacked from the top and aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            StringBuilders2.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The title is looked up under the "episodes" key. Both branches open a replace group
            // with a distinct key, so the title's content keeps its own group whether or not it is
            // shown.
            String title = (String) sectionTitles.titles.get("episodes");
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (title == null) {
                composer.startReplaceGroup(-801959536);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-801959535);
                float unit = Dimens.unit;
                // The 58 passed here is the same value the chip row uses for its start and end
                // padding.
                Modifier2 titleModifier = MediaUtils.paddingHorizontal(base, 58.0F, 0.0F, 2);
                // Style and colour come from the typography and theme colour locals read through
                // the composer.
                TextStyle2 style = ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                Texts.text(title, titleModifier, ((ThemeColors) composer.consume(ColorLocals.LOCAL)).textColor(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                composer.end(false);
            }
            List seasons = this.seasons;
            int size = seasons.size();
            Season season = this.selectedSeason;
            // Chips appear only for two or more seasons. Zero or one season opens an empty group
            // instead.
            if (size > 1) {
                composer.startReplaceGroup(-580047847);
                composer.startReplaceGroup(-580049741);
                // Capacity comes from sizeOrDefault, with 10 passed as the default.
                ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(seasons, 10));
                Iterator iterator = seasons.iterator();
                while (iterator.hasNext()) {
                    Integer number = ((Season) iterator.next()).number;
                    String label;
                    // A null number gives the "Other" resource, and 0 gives "Specials". Any other
                    // number fills "Season {0}", so 3 gives the Season 3 label. Each branch has
                    // its own group key.
                    if (number == null) {
                        composer.startReplaceGroup(-31425017);
                        label = LocalizedStrings.stringResource("\u5176\u4ed6", "Other", composer);
                        composer.end(false);
                    } else if (number.intValue() == 0) {
                        composer.startReplaceGroup(-31424117);
                        label = LocalizedStrings.stringResource("\u7279\u522b\u7bc7", "Specials", composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-31422983);
                        label = LocalizedStrings.formattedStringResource("\u7b2c {0} \u5b63", "Season {0}", new Object[]{number}, composer);
                        composer.end(false);
                    }
                    // Labels keep the order of seasons, so label i belongs to season i.
                    labels.add(label);
                }
                composer.end(false);
                // Index of the selected season, falling back to the first one
                Iterator seasonIterator = seasons.iterator();
                // Linear search by id with a null-safe comparison, where a null selected season
                // counts as a null id. With ids [a, b, c] and b selected, the result is 1.
                int selectedIndex = 0;
                while (true) {
                    if (!seasonIterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Season) seasonIterator.next()).id, season != null ? season.id : null)) {
                        break;
                    }
                    selectedIndex++;
                }
                // When there is no match, -1 is clamped to 0 and the first chip is selected.
                // Selected id d among [a, b, c] gives 0.
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                // The checks are joined with | rather than ||, so every changed check runs on each
                // pass whatever the earlier results are. The select handler is rebuilt when any of
                // its six captured values reports a change.
                boolean selectChanged = composer.changedInstance(seasons) | composer.changed(selectionState)
                        | composer.changed(onChanged) | composer.changedInstance(scope) | composer.changedInstance(viewModel)
                        | composer.changed(positionState);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new SeasonSelectHandler(seasons, onChanged, scope, viewModel, selectionState, positionState);
                    composer.updateRememberedValue(onSelect);
                }
                Callback onSelectHandler = (Callback) onSelect;
                // Row padding is 58 at start and end, 0 on top and Dimens.bottomInset at the
                // bottom.
                Modifier2 rowModifier = MediaUtils.paddingOnly(base, 58.0F, 0.0F, 58.0F, Dimens.bottomInset, 2);
                // The key handler captures eleven values, and each of them appears in this check,
                // so a change to any one rebuilds it.
                boolean keyChanged = composer.changedInstance(viewModel) | composer.changed(actionState)
                        | composer.changedInstance(seasons) | composer.changedInstance(scope) | composer.changed(selectionState)
                        | composer.changedInstance(listState) | composer.changedInstance(config) | composer.changed(positionState)
                        | composer.changed(focusState) | composer.changed(onChanged) | composer.changed(highlightState);
                Object onKey = composer.rememberedValue();
                if (keyChanged || onKey == empty) {
                    onKey = new SeasonKeyHandler(viewModel, seasons, actionState, scope, selectionState, listState, config,
                            onChanged, positionState, focusState, highlightState);
                    composer.updateRememberedValue(onKey);
                }
                // Key events on the padded row go to the remembered key handler.
                Modifier2 keyModifier = KeyModifiers.onKeyEvent(rowModifier, (Callback) onKey);
                // One key per season, "episode-season:" plus its id, in the same order as labels.
                // Id 7 gives "episode-season:7".
                ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(seasons, 10));
                Iterator keyIterator = seasons.iterator();
                while (keyIterator.hasNext()) {
                    keys.add("episode-season:" + ((Season) keyIterator.next()).id);
                }
                float corner = Dimens.unit;
                // Dimens.unit is the corner size of each chip, and Dimens.itemGap is passed to the
                // row as its gap.
                CornerShape shape = new CornerShape(corner);
                float gap = Dimens.itemGap;
                ChipRow.render(labels, selectedIndex, onSelectHandler, keyModifier, keys, null, true, ChipStyle.Pill, shape,
                        gap, composer, 14155776, 32);
                // Closes the outer chip group. The inner label group was already closed after the
                // label loop.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-798658035);
                composer.end(false);
            }
            // Closes the column node.
            composer.end(true);

            // Box with the episode grid of the selected season
            FillModifier fill = SizeModifiers.FILL;
            ua topStart = UiConstants.topStart;
            LayoutPolicy gridPolicy = BoxLayout.measurePolicy(topStart, false);
            int gridKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap gridLocalMap = composer.currentLocalMap();
            Modifier2 gridModifier = ModifierMaterializer.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, gridPolicy);
            NodeUpdater.set(setLocalMap, composer, gridLocalMap);
            StringBuilders2.setCompositeKeyHash(gridKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, gridModifier);
            FocusTarget focusTarget = this.focusTarget;
            List entries = this.entries;
            PlaybackViewModel playback;
            DetailState progress;
            // Playback and progress are assigned inside the condition, so they are fetched only
            // while the earlier checks pass. If any of the four values is null, this slot holds an
            // empty group instead.
            if (season != null && (playback = this.playback) != null && (progress = this.progress) != null
                    && focusTarget != null) {
                composer.startReplaceGroup(53442429);
                // The movable group is keyed by season.id, so the grid's remembered values are
                // tied to that season's identity.
                composer.startMovableGroup(-274772759, season.id);
                // actionState is read once here, and its current supplier is passed to the grid.
                Supplier2 currentAction = (Supplier2) actionState.getValue();
                boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(season)
                        | composer.changed(focusTarget);
                Object onOpen = composer.rememberedValue();
                if (openChanged || onOpen == empty) {
                    onOpen = new EpisodeAction(viewModel, season, focusTarget, 29);
                    composer.updateRememberedValue(onOpen);
                }
                Callback onOpenHandler = (Callback) onOpen;
                boolean backChanged = composer.changedInstance(seasons) | composer.changedInstance(scope)
                        | composer.changedInstance(season) | composer.changed(actionState);
                Object onBack = composer.rememberedValue();
                if (backChanged || onBack == empty) {
                    onBack = new EpisodeLambda(seasons, scope, season, actionState, 13);
                    composer.updateRememberedValue(onBack);
                }
                Supplier2 onBackHandler = (Supplier2) onBack;
                Supplier2 onEpisodeMenu = null;
                // A season without episodes gets no menu supplier, and the grid then receives
                // null.
                if (season.details().episodes.isEmpty()) {
                    composer.startReplaceGroup(72648664);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(72667513);
                    boolean menuChanged = composer.changedInstance(viewModel) | composer.changedInstance(scope)
                            | composer.changedInstance(season) | composer.changed(focusTarget);
                    Object menu = composer.rememberedValue();
                    if (menuChanged || menu == empty) {
                        menu = new EpisodeLambda(viewModel, scope, season, focusTarget, 14);
                        composer.updateRememberedValue(menu);
                    }
                    onEpisodeMenu = (Supplier2) menu;
                    composer.end(false);
                }
                EpisodeGrid.render(insets, entries, listStyle, listState, playback, progress, currentAction, onOpenHandler,
                        onBackHandler, onEpisodeMenu, composer, 8);
                // Closes the movable group, then the grid's replace group.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(72966973);
                composer.end(false);
            }
            // Closes the grid box.
            composer.end(true);

            // Box with the quick episode bar
            LayoutPolicy quickPolicy = BoxLayout.measurePolicy(topStart, false);
            int quickKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap quickLocalMap = composer.currentLocalMap();
            Modifier2 quickModifier = ModifierMaterializer.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, quickPolicy);
            NodeUpdater.set(setLocalMap, composer, quickLocalMap);
            StringBuilders2.setCompositeKeyHash(quickKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, quickModifier);
            if (season != null) {
                String seasonId = season.id;
                // Shown only with a focus target and at least one episode. This case and the
                // null-season case open the same empty group key.
                if (focusTarget != null && !season.details().episodes.isEmpty()) {
                    composer.startReplaceGroup(-1367439052);
                    // Keyed by the season id like the grid, so each season gets its own group for
                    // the bar.
                    composer.startMovableGroup(-874758575, seasonId);
                    SeasonDetails details = season.details();
                    // The loading flag and the focused index from focusTarget.indexState are read
                    // on each pass and passed in as plain values.
                    boolean loading = viewModel.isLoading();
                    int focusIndex = focusTarget.indexState.getIntValue();
                    // The bar's key is "episode-quick:" followed by the season id.
                    String quickKey = StringUtils.concat("episode-quick:", seasonId);
                    // This handler and the two below each have a change check that lists exactly
                    // the values they capture, 11, 9 and 10 of them.
                    boolean quickChanged = composer.changedInstance(viewModel) | composer.changedInstance(season)
                            | composer.changed(focusTarget) | composer.changedInstance(entries) | composer.changedInstance(scope)
                            | composer.changedInstance(config) | composer.changed(positionState) | composer.changed(focusState)
                            | composer.changed(selectionState) | composer.changed(onChanged) | composer.changed(highlightState);
                    Object onQuick = composer.rememberedValue();
                    if (quickChanged || onQuick == empty) {
                        onQuick = new QuickEpisodeHandler(viewModel, season, focusTarget, entries, scope, config, onChanged,
                                positionState, focusState, selectionState, highlightState);
                        composer.updateRememberedValue(onQuick);
                    }
                    Supplier2 onQuickHandler = (Supplier2) onQuick;
                    boolean quickKeyChanged = composer.changedInstance(season) | composer.changedInstance(viewModel)
                            | composer.changedInstance(scope) | composer.changedInstance(config) | composer.changed(positionState)
                            | composer.changed(focusState) | composer.changed(selectionState) | composer.changed(onChanged)
                            | composer.changed(highlightState);
                    Object onQuickKey = composer.rememberedValue();
                    if (quickKeyChanged || onQuickKey == empty) {
                        onQuickKey = new QuickEpisodeAction(season, viewModel, scope, config, onChanged, positionState,
                                focusState, selectionState, highlightState, 0);
                        composer.updateRememberedValue(onQuickKey);
                    }
                    Callback onQuickKeyHandler = (Callback) onQuickKey;
                    boolean quickSelectChanged = composer.changed(focusTarget) | composer.changedInstance(season)
                            | composer.changedInstance(viewModel) | composer.changedInstance(scope)
                            | composer.changedInstance(config) | composer.changed(positionState) | composer.changed(focusState)
                            | composer.changed(selectionState) | composer.changed(onChanged) | composer.changed(highlightState);
                    Object onQuickSelect = composer.rememberedValue();
                    if (quickSelectChanged || onQuickSelect == empty) {
                        onQuickSelect = new QuickEpisodeSelect(focusTarget, season, viewModel, scope, config, onChanged,
                                positionState, focusState, selectionState, highlightState);
                        composer.updateRememberedValue(onQuickSelect);
                    }
                    Callback onQuickSelectHandler = (Callback) onQuickSelect;
                    // Actions show only when both flags are true.
                    boolean showActions = quickActionsEnabled && quickActionsAllowed;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onCancel = composer.rememberedValue();
                    if (viewModelChanged || onCancel == empty) {
                        // A method reference to the view model's cancelNavigation, rebuilt only
                        // when the view model instance changes.
                        onCancel = new MethodRef(0, viewModel, EpisodeViewModel.class, "cancelNavigation",
                                "cancelNavigation()V", 0, 0, 26);
                        composer.updateRememberedValue(onCancel);
                    }
                    QuickEpisodeBar.render(details, loading, focusIndex, quickKey, onQuickHandler, onQuickKeyHandler,
                            onQuickSelectHandler, base, showActions, (Supplier2) onCancel, true, composer, 12582912, 6, 0);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1346079308);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1346079308);
                composer.end(false);
            }
            // Closes the quick bar box, then the root node.
            composer.end(true);
            composer.end(true);
        } else {
            // On a skipped pass the composer moves past this whole group without emitting
            // anything.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
