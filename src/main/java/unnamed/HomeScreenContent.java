/*
 * Builds the home screen's composable UI, with fixed lookup tables, a row renderer, backdrop,
 * neighbour and error pieces, and the top-level renderHomeScreen that connects a HomeViewModel's
 * flows to them. renderHomeScreen collects the view model's state and keeps per-source focus,
 * carousel and scheduler state in the composer's slots. It launches load, hero, sync and fade
 * effects and passes everything to a HomeContentLambda under LOCAL_FOCUS_ENABLED. Rows are
 * filtered by hasContent and identified by rowKey, and indexOfRowKey maps those keys, plus the
 * "home-retry" and "hero-retry" anchors set by onHomeRetry and onHeroRetry, to positions. The
 * restartable render functions compare their arguments with the composer, skip when nothing
 * changed, and register a restart block holding every argument.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. Because it is abstract, it is never instantiated directly.
 */
public abstract class HomeScreenContent {
    public static final Set pinnedSectionIds;
    /**
     * Built with 1.0 and 3.0. renderHomeScreen passes it to SchedulerFactory.remember inside a
     * group keyed by the source, so each source gets its own hero scheduler built from these two
     * values.
     */
    public static final BooleanHolder defaultRange;
    /**
     * Two fixed keys, collected once into a set by JoinUtils.toSet in the static block.
     */
    public static final Set hiddenRowKeys;
    /**
     * Fallback row titles keyed by section id: "0" to "12", "continueWatching" and
     * "mediaLibraries". renderRow looks up a row's sectionId here. When the id is listed, this
     * title becomes the fallback for ContentHelper.resolve. When it is not listed, the section's
     * own title is used for both arguments.
     */
    public static final Map sectionTitles;
    /**
     * English day names in Monday-first order, so index 0 is Monday and index 6 is Sunday.
     */
    public static final List weekdays;
    /**
     * Maps escaped-string keys to English genre names. A lookup hits only with exactly the key
     * strings written in the static block.
     */
    public static final Map genreLabels;

    static {
        // The five swatch colours go into pinnedSectionIds in this order. The set therefore holds
        // ArgbColor values, not section id strings.
        ArgbColor tvCard = new ArgbColor(ArgbColor.SWATCH_PRIMARY);
        ArgbColor movie = new ArgbColor(ArgbColor.SWATCH_SECONDARY);
        ArgbColor tvChart = new ArgbColor(ArgbColor.SWATCH_TERTIARY);
        ArgbColor movieChart = new ArgbColor(ArgbColor.SWATCH_QUATERNARY);
        ArgbColor sumo = new ArgbColor(ArgbColor.SWATCH_BASE);
        pinnedSectionIds = JoinUtils.toSet(new ArgbColor[]{tvCard, movie, tvChart, movieChart, sumo});
        defaultRange = new BooleanHolder(1.0f, 3.0f);
        hiddenRowKeys = JoinUtils.toSet(new String[]{"rec_calendar", "tmdb_networks"});
        sectionTitles = MapUtils.mapOfPairs(new Pair2("0", "Popular TV"), new Pair2("1", "Popular movies"),
                new Pair2("2", "Popular TV charts"), new Pair2("3", "Popular movie charts"),
                new Pair2("4", "Popular animation"), new Pair2("5", "Popular Chinese series"),
                new Pair2("6", "Global series"), new Pair2("7", "Anime calendar"),
                new Pair2("8", "Popular variety shows"), new Pair2("9", "Browse genres"),
                new Pair2("10", "Streaming platforms"), new Pair2("11", "IMDb TV chart"),
                new Pair2("12", "IMDb movie chart"), new Pair2("continueWatching", "Continue watching"),
                new Pair2("mediaLibraries", "My media"));
        weekdays = ListUtils2.listOf(new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"});
        genreLabels = MapUtils.mapOfPairs(new Pair2("\u52a8\u753b", "Animation"), new Pair2("\u559c\u5267", "Comedy"),
                new Pair2("\u7eaa\u5f55", "Documentary"), new Pair2("\u79d1\u5e7b", "Science fiction"),
                new Pair2("\u52a8\u4f5c", "Action"), new Pair2("\u60ac\u7591", "Mystery"),
                new Pair2("\u5267\u60c5", "Drama"));
    }

    /**
     * Draws one home row as a column. It holds a focus-group container with edge fade and padding,
     * one of three bodies chosen by the section, and a closing spacer. A "mediaLibraries" section
     * with categories shows a category list, plus a retry line using onRetry when homeRow.error is
     * set. Any other section with categories shows a category row. A section without categories
     * shows a media row of homeRow.items followed by a retry column. Most handlers are remembered
     * per sectionId and built from state holders, so a new callback alone does not rebuild them.
     */
    public static final void renderRow(HomeRow homeRow, boolean selected, boolean compact, boolean autoFocus,
            float selectedPadding, FadeTimer fadeTimer, CardSize cardSize, Scheduler scheduler, Supplier2 canFocus,
            Callback onRowClick, SuspendFunction2 onKeyEvent, Supplier2 onFocused, TriCallback onCategorySelected,
            TriCallback onItemFocused, Callback onItemClick, Callback onHeroFocus, Supplier2 onRetry,
            Callback onRowRetry, UiComposer composer, int changed) {
        // Read once here. The media-library branch and the retry column both test this same value.
        ErrorDetails error = homeRow.error;
        composer.startRestartGroup(781360139);
        // Each compared argument adds a changed or an unchanged flag to the word: 4 or 2 for
        // homeRow, 32 or 16 for selected, and so on upward. These flags decide whether the body
        // runs and which remembered handlers are rebuilt.
        int dirty = changed | (composer.changedInstance(homeRow) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16);
        dirty |= composer.changedBoolean(compact) ? 256 : 128;
        dirty |= composer.changedBoolean(autoFocus) ? 2048 : 1024;
        // The fixed 24.0F is compared as a constant; it is the same unselected padding that
        // rowPadding falls back to.
        dirty |= composer.changedFloat(24.0F) ? 16384 : 8192;
        dirty |= composer.changedFloat(selectedPadding) ? 131072 : 65536;
        dirty |= composer.changedInstance(fadeTimer) ? 1048576 : 524288;
        dirty |= composer.changedInt(cardSize.ordinal()) ? 8388608 : 4194304;
        dirty |= composer.changed(scheduler) ? 67108864 : 33554432;
        // The callbacks start again at 4 or 2 in a second word. canFocus has no flag: it goes
        // straight into RowFocusHandler and is never a key for rebuilding it.
        int dirty2 = (composer.changedInstance(onRowClick) ? 4 : 2) | (composer.changedInstance(onKeyEvent) ? 32 : 16)
                | (composer.changedInstance(onFocused) ? 256 : 128)
                | (composer.changedInstance(onCategorySelected) ? 2048 : 1024)
                | (composer.changedInstance(onItemFocused) ? 16384 : 8192)
                | (composer.changedInstance(onItemClick) ? 131072 : 65536)
                | (composer.changedInstance(onHeroFocus) ? 1048576 : 524288)
                | (composer.changedInstance(onRetry) ? 8388608 : 4194304)
                | (composer.changedInstance(onRowRetry) ? 67108864 : 33554432);
        // When shouldExecute returns false, skipToGroupEnd keeps what the previous call emitted,
        // and only the restart block at the end is refreshed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922)) {
            HomeSection section = homeRow.section;
            String sectionId = section.sectionId;
            // The handlers below are built from these holders rather than the raw values, and most
            // are rebuilt only when sectionId, wide or homeRow changes, not when a callback does.
            MutableValueHolder rowState = ComposeHelpers2.rememberAndSetState(homeRow, composer);
            // The active flag needs both inputs. For example, autoFocus true with selected false
            // gives false.
            MutableValueHolder activeState = ComposeHelpers2.rememberAndSetState(autoFocus && selected, composer);
            MutableValueHolder rowClickState = ComposeHelpers2.rememberAndSetState(onRowClick, composer);
            MutableValueHolder keyEventState = ComposeHelpers2.rememberAndSetState(onKeyEvent, composer);
            MutableValueHolder focusedState = ComposeHelpers2.rememberAndSetState(onFocused, composer);
            MutableValueHolder categoryState = ComposeHelpers2.rememberAndSetState(onCategorySelected, composer);
            MutableValueHolder itemFocusState = ComposeHelpers2.rememberAndSetState(onItemFocused, composer);
            // Moves onRetry's flag from 8388608 or 4194304 down to 256 or 128. In this file's flag
            // words that is the third argument's position, which is onRetry's position in the
            // renderRetry call below, where it is masked with 0x380.
            int shiftedDirty = dirty2 >> 15;
            MutableValueHolder itemClickState = ComposeHelpers2.rememberAndSetState(onItemClick, composer);
            MutableValueHolder rowRetryState = ComposeHelpers2.rememberAndSetState(onRowRetry, composer);
            boolean idChanged = composer.changed(sectionId);
            Object curValue = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // The remember idiom used throughout this file: a value is rebuilt only when a key
            // reported a change, or when the slot still holds SlotMarkers.EMPTY on first
            // composition. Otherwise the stored instance is reused.
            if (idChanged || curValue == empty) {
                curValue = new PreferenceAction(sectionId, (MutableStateHolder) rowClickState, 1);
                composer.updateRememberedValue(curValue);
            }
            Supplier2 openRow = (Supplier2) curValue;
            // Only a selected, non-compact row gets selectedPadding. For example, selected true,
            // compact false and selectedPadding 40 give 40; compact true gives 24 whatever the
            // selection.
            float rowPadding = !compact && selected ? selectedPadding : 24.0F;
            DefaultModifier base = DefaultModifier.instance;
            // The row is a focus group, not a focus target of its own: the D-pad moves onto its cards (a focused row
            // would hold focus, and its cards lie inside it), and a card's centre key opens the card. openRow stays
            // remembered in its slot, so the slots after it keep their places.
            UiModifier clickModifier = FocusModifiers.focusGroup(EdgeModifiers.withFade(base, rowPadding, fadeTimer, 0.0F));
            // Rebuilt when either holder instance changes. canFocus is captured at creation and is
            // not a key.
            boolean focusChanged = composer.changed(activeState) | composer.changed(focusedState);
            Object focusHandler = composer.rememberedValue();
            if (focusChanged || focusHandler == empty) {
                focusHandler = new RowFocusHandler(canFocus, activeState, focusedState);
                composer.updateRememberedValue(focusHandler);
            }
            // Each modifier wraps the previous one, so the final row modifier carries the focus
            // group, the focus-change callback and the key handler, in that order.
            UiModifier focusModifier = FocusModifiers.withFocusChange(clickModifier, (Callback) focusHandler);
            boolean keyChanged = composer.changed(keyEventState) | composer.changed(rowState);
            Object keyHandler = composer.rememberedValue();
            if (keyChanged || keyHandler == empty) {
                // Rebuilt when the key-event holder or the row holder changes, and given rowState
                // along with the key callback's holder.
                keyHandler = new KeyHandler(keyEventState, rowState, 1);
                composer.updateRememberedValue(keyHandler);
            }
            UiModifier rowModifier = RowWidgets.withKeyHandler(focusModifier, (Callback) keyHandler);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = LayoutNodeOps.START;
            // Opens the row's column node with a top/start measure policy. On first composition
            // (inserting) a node is created from NODE_FACTORY, and later calls reuse it. Then the
            // policy, locals, key hash and materialized modifier are set on the node. The inner
            // and retry columns below repeat this sequence.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructors.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeCreator nodeFactory = NodeTypes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeOps.SET_MEASURE_POLICY;
            ComposeHelpers2.setNodeValue(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutNodeOps.SET_LOCAL_MAP;
            ComposeHelpers2.setNodeValue(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutNodeOps.SET_KEY_HASH;
            ComposeHelpers2.setNodeValue(setKeyHash, composer, keyHashValue);
            ComposeHelpers2.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeOps.SET_MODIFIER;
            ComposeHelpers2.setNodeValue(setModifier, composer, materialized);
            String description = section.title;
            FetchPolicy viewAll = section.viewAll;
            List categories = section.categories;
            // For example, sectionId "11" yields "IMDb TV chart" as the fallback. An unlisted id
            // yields null, and section.title is used instead.
            String fallback = (String) HomeScreenContent.sectionTitles.get(section.sectionId);
            String rowTitle = ContentHelper.resolve(description, fallback == null ? section.title : fallback, composer, 0);
            boolean categoryKeyChanged = composer.changed(sectionId);
            Object categoryHandler = composer.rememberedValue();
            if (categoryKeyChanged || categoryHandler == empty) {
                // Rebuilt only when sectionId changes. The category callback itself is read
                // through categoryState.
                categoryHandler = new StateClickAction(categoryState, 1);
                composer.updateRememberedValue(categoryHandler);
            }
            SuspendFunction2 onCategory = (SuspendFunction2) categoryHandler;
            // The media-library test comes first, so a "mediaLibraries" section with categories
            // never reaches renderCategoryRow. A "mediaLibraries" section without categories takes
            // the media-row branch like any other.
            if (MediaDetailsKt.nullSafeEquals(sectionId, "mediaLibraries") && !categories.isEmpty()) {
                composer.startReplaceGroup(-1208846676);
                RowWidgets.renderCategories(rowTitle, categories, onCategory, composer, 0);
                // Separate group keys keep the error and no-error layouts in different groups. The
                // no-error group is left empty.
                if (error == null) {
                    composer.startReplaceGroup(-1208751848);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1208751847);
                    String message = error.message;
                    String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
                    float edgePadding = Dimens.EDGE_PADDING;
                    // Uses the same "home-retry" focus key as content(), the key that onHomeRetry
                    // anchors and indexOfRowKey maps to the row offset.
                    PlayerUiUtils.renderRetry(message, retryLabel, onRetry, Effects.withPadding(base, 58.0F, 0.0F, 2),
                            HomeFocus.focusKey(base, "home-retry", null, composer, 54, 2), composer,
                            shiftedDirty & 0x380, 0);
                    composer.end(false);
                }
                composer.end(false);
            } else if (!categories.isEmpty()) {
                composer.startReplaceGroup(-1208445319);
                boolean clickKeyChanged = composer.changed(sectionId);
                Object clickHandler = composer.rememberedValue();
                // Keyed on sectionId only, so a new item-click callback is reached through
                // itemClickState without a rebuild.
                if (clickKeyChanged || clickHandler == empty) {
                    clickHandler = new StateSetter(itemClickState, 14);
                    composer.updateRememberedValue(clickHandler);
                }
                Callback onCategoryItemClick = (Callback) clickHandler;
                // section.categories is the same list as categories read above.
                RowWidgets.renderCategoryRow(sectionId, rowTitle, section.categories, new ComposableLambda3(6),
                        onCategory, onCategoryItemClick, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(99583607);
                LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues innerLocals = composer.currentCompositionLocalMap();
                UiModifier innerModifier = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.setNodeValue(setPolicy, composer, innerPolicy);
                ComposeHelpers2.setNodeValue(setLocals, composer, innerLocals);
                NodeUpdates.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.setNodeValue(setModifier, composer, innerModifier);
                FetchPolicy layoutHint = section.query;
                boolean wide;
                // A non-null query that MediaKeys reports as wide makes the row wide. A null query
                // never does.
                if (layoutHint != null && MediaKeys.isWideLayout(layoutHint)) {
                    wide = true;
                } else {
                    wide = false;
                }
                CardSize rowCardSize;
                // Wide rows always use Landscape cards whatever the caller's cardSize. Other rows
                // use cardSize unchanged.
                if (wide) {
                    rowCardSize = CardSize.Landscape;
                } else {
                    rowCardSize = cardSize;
                }
                // Keyed on sectionId and wide, so a row turning wide gets a handler built with the
                // new flag.
                boolean focusKeyChanged = composer.changed(sectionId) | composer.changedBoolean(wide);
                Object itemFocusHandler = composer.rememberedValue();
                if (focusKeyChanged || itemFocusHandler == empty) {
                    itemFocusHandler = new RowFocusCallback(wide, itemFocusState, rowState, 2);
                    composer.updateRememberedValue(itemFocusHandler);
                }
                Callback onItemFocus = (Callback) itemFocusHandler;
                boolean viewAllChanged = composer.changed(sectionId) | composer.changed(viewAll) | composer.changed(rowTitle);
                Object viewAllHandler = composer.rememberedValue();
                if (viewAllChanged || viewAllHandler == empty) {
                    // With no viewAll, null is stored in the slot. On the next call
                    // rememberedValue returns that null rather than EMPTY, so the handler stays
                    // null until sectionId, viewAll or rowTitle changes.
                    if (viewAll != null) {
                        viewAllHandler = new ViewAllAction(sectionId, viewAll, rowTitle, categoryState, 9);
                    } else {
                        viewAllHandler = null;
                    }
                    composer.updateRememberedValue(viewAllHandler);
                }
                Supplier2 onViewAll = (Supplier2) viewAllHandler;
                // The first term compares cardSize's bits with 8388608, the value set for a
                // changed cardSize, so a new card size also rebuilds the click handler along with
                // the orientation chosen inside.
                boolean itemClickChanged = (dirty & 0x1c00000) == 8388608
                        | (composer.changed(sectionId) | composer.changedBoolean(wide));
                Object itemClickHandler = composer.rememberedValue();
                if (itemClickChanged || itemClickHandler == empty) {
                    // Portrait only for a non-wide row with Poster cards. For example, wide with
                    // Poster gives Landscape, and non-wide with Landscape gives Landscape.
                    CardOrientation orientation = !wide && cardSize == CardSize.Poster ? CardOrientation.Portrait
                            : CardOrientation.Landscape;
                    // True only for the "continueWatching" section, whose clicks are built with
                    // this flag.
                    boolean continueWatching = MediaDetailsKt.nullSafeEquals(sectionId, "continueWatching");
                    itemClickHandler = new ItemClickHandler(itemClickState, rowState, orientation, continueWatching);
                    composer.updateRememberedValue(itemClickHandler);
                }
                Callback onRowItemClick = (Callback) itemClickHandler;
                boolean revisionChanged = composer.changed(homeRow);
                Object loadMoreHandler = composer.rememberedValue();
                // Unlike the handlers keyed by sectionId, this one is rebuilt whenever homeRow
                // itself changes.
                if (revisionChanged || loadMoreHandler == empty) {
                    loadMoreHandler = new ActionHandler(14, homeRow);
                    composer.updateRememberedValue(loadMoreHandler);
                }
                Callback onLoadMore = (Callback) loadMoreHandler;
                boolean retryKeyChanged = composer.changed(sectionId);
                Object retryHandler = composer.rememberedValue();
                if (retryKeyChanged || retryHandler == empty) {
                    // Same class as openRow with kind 2 instead of 1. It reads the retry callback
                    // through rowRetryState.
                    retryHandler = new PreferenceAction(sectionId, (MutableStateHolder) rowRetryState, 2);
                    composer.updateRememberedValue(retryHandler);
                }
                Supplier2 onSectionRetry = (Supplier2) retryHandler;
                List items = homeRow.items;
                boolean loading = homeRow.loading;
                float itemSpacing = Dimens.ITEM_SPACING;
                Scheduler rowScheduler;
                // Both branches open a replace group, so the slots that follow stay in the same
                // place whichever branch runs. A wide row reuses the caller's scheduler; other
                // rows remember a card scheduler for cardSize.
                if (wide) {
                    composer.startReplaceGroup(-1815827565);
                    composer.end(false);
                    rowScheduler = scheduler;
                } else {
                    composer.startReplaceGroup(-1815826594);
                    // Shifting by 21 moves cardSize's 8388608 or 4194304 down to 4 or 2, the
                    // first-argument position, which is where cardSize is passed.
                    rowScheduler = CardLayouts.rememberCardScheduler(cardSize, composer, dirty >> 21 & 0xe);
                    composer.end(false);
                }
                // onHeroFocus is passed only for wide rows. The loading flag is true only while a
                // row that already has items loads again: loading with 3 items gives true, loading
                // with none gives false.
                MediaRows.mediaRow(rowTitle, items, onItemFocus, onViewAll, onRowItemClick, sectionId, loading,
                        rowCardSize, false, rowScheduler, itemSpacing, 0.0F, null, wide ? onHeroFocus : null, null,
                        // onLoadMore (ActionHandler 14) maps a card's item to its sources; a home row
                        // does not page, so the row asks for no more items (it was called with a count).
                        null, homeRow.loading && !homeRow.items.isEmpty(), false, composer, 0, 0, 309504);
                // The retry column is built in this branch even without an error. Its content is
                // then an empty group.
                UiModifier retryModifier = Effects.withPadding(base, 58.0F, 0.0F, 2);
                LayoutPolicy retryPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int retryKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues retryLocals = composer.currentCompositionLocalMap();
                UiModifier retryMaterialized = ModifierMaterializer.materialize(composer, retryModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.setNodeValue(setPolicy, composer, retryPolicy);
                ComposeHelpers2.setNodeValue(setLocals, composer, retryLocals);
                NodeUpdates.updateKeyHash(retryKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.setNodeValue(setModifier, composer, retryMaterialized);
                if (error == null) {
                    composer.startReplaceGroup(-2000507018);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2000507017);
                    // The focus key "retry:" plus sectionId is the same string that rowKey returns
                    // for an errored row with no categories, items or viewAll, so indexOfRowKey
                    // can locate it.
                    PlayerUiUtils.renderRetry(error.message, LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer),
                            onSectionRetry, null, HomeFocus.focusKey(base, "retry:".concat(sectionId), sectionId, composer, 6, 0),
                            composer, 0, 8);
                    composer.end(false);
                }
                // Closes the nested columns opened in this branch, so every branch leaves only the
                // outer column open before the shared spacer.
                ComposeUtils.closeColumn(composer, true, true, false);
            }
            // Every branch ends with this spacer, whose height is SECTION_GAP minus
            // SECTION_GAP_OFFSET.
            SharedHelpers.spacer(composer, IconSet.withHeight(base, Dimens.SECTION_GAP - Dimens.SECTION_GAP_OFFSET));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer hands back a scope, its block re-invokes this function with the same
        // arguments and the original changed flags, so the row can recompose on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DelegatingInvokeLambda(homeRow, selected, compact, autoFocus, selectedPadding,
                    fadeTimer, cardSize, scheduler, canFocus, onRowClick, onKeyEvent, onFocused, onCategorySelected,
                    onItemFocused, onItemClick, onHeroFocus, onRetry, onRowRetry, changed);
        }
    }

    /**
     * Finds the neighbours of the focused item in list and hands them to posterRow. The focused
     * item comes from aiFlag and is dropped when its identity is absent from list. The neighbours,
     * next then previous, are remembered per list and index. They are passed on only while
     * isActive returns true and currentItem has the focused item's identity; otherwise posterRow
     * gets the empty list.
     */
    public static final void renderAdjacentPosters(List list, FlowSource aiFlag, Supplier2 currentItem, Supplier2 isActive,
            ItemNavigator navigator, Callback onPrefetched, UiComposer composer, int changed) {
        composer.startRestartGroup(-586014059);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(aiFlag) ? 32 : 16)
                | (composer.changedInstance(currentItem) ? 256 : 128) | (composer.changedInstance(isActive) ? 2048 : 1024)
                | (composer.changed(navigator) ? 16384 : 8192) | (composer.changedInstance(onPrefetched) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            MediaItem focused = ((FocusedItem) aiFlag.getValue()).item;
            // keep the focused item only while it is still part of the list
            if (focused != null) {
                boolean present = false;
                for (MediaItem item : (List<MediaItem>) list) {
                    if (MediaDetailsKt.nullSafeEquals(item.identity, focused.identity)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    focused = null;
                }
            }
            // index stays -1 when nothing is focused or the focused identity is not in list.
            int index = -1;
            if (focused != null) {
                int position = 0;
                for (MediaItem item : (List<MediaItem>) list) {
                    if (MediaDetailsKt.nullSafeEquals(item.identity, focused.identity)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            // The first term is true when list's bits equal 4, the value set above for a changed
            // list. A changed index also rebuilds the neighbours.
            boolean keyChanged = (dirty & 0xe) == 4 | composer.changedInt(index);
            Object neighbors = composer.rememberedValue();
            List emptyList = EmptyLists.EMPTY;
            if (keyChanged || neighbors == SlotMarkers.EMPTY) {
                // getOrNull gives null outside the list, and those nulls are dropped. For a 5-item
                // list, index 0 gives just the item at 1, index 4 gives just the item at 3, and
                // index 2 gives the items at 3 and 1.
                if (index < 0) {
                    neighbors = emptyList;
                } else {
                    neighbors = JoinUtils.listOfNonNull(new MediaItem[]{
                            (MediaItem) CollectionUtils.getOrNull(index + 1, list),
                            (MediaItem) CollectionUtils.getOrNull(index - 1, list)});
                }
                composer.updateRememberedValue(neighbors);
            }
            List neighborList = (List) neighbors;
            List prefetch = emptyList;
            // When isActive holds but currentItem's identity differs from the focused one,
            // prefetch stays the empty list.
            if ((Boolean) isActive.get()) {
                MediaItem current = (MediaItem) currentItem.get();
                if (MediaDetailsKt.nullSafeEquals(current != null ? current.identity : null,
                        focused != null ? focused.identity : null)) {
                    prefetch = neighborList;
                }
            }
            // Shifting by 9 moves navigator's 16384 or 8192 to 32 or 16, and onPrefetched's 131072
            // or 65536 to 256 or 128. These are the second and third positions, matching where
            // both are passed to posterRow.
            PosterUiKt.posterRow(prefetch, navigator, onPrefetched, composer, dirty >> 9 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListLambda2(list, aiFlag, currentItem, isActive, navigator, onPrefetched, changed, 5);
        }
    }

    /**
     * Paints the area behind the home content with one colour, filling its parent. By default the
     * colour comes from PosterUiKt.posterColor for the focused item's poster URL. The URL is null
     * when nothing is focused or the focused item is no longer shown. When useThemeBackground
     * returns true, the theme's background colour replaces it.
     */
    public static final void renderBackdrop(HomeState homeState, FlowSource aiFlag, Supplier2 useThemeBackground,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1227429883);
        int dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed | (composer.changed(aiFlag) ? 32 : 16)
                | (composer.changedInstance(useThemeBackground) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The group is keyed by homeState.source, so whatever posterColor keeps in its slots
            // belongs to that source and starts anew when the source changes.
            composer.startMovableGroup(-1555884663, homeState.source);
            FocusedItem focusedItem = (FocusedItem) aiFlag.getValue();
            String posterUrl = null;
            if (focusedItem != null) {
                MediaItem item = focusedItem.item;
                if (item != null) {
                    MediaIdentity identity = item.identity;
                    // the focused item only counts while the carousel or a row still shows it
                    boolean shown = false;
                    for (MediaItem carouselItem : (List<MediaItem>) homeState.hero) {
                        if (MediaDetailsKt.nullSafeEquals(carouselItem.identity, identity)) {
                            shown = true;
                            break;
                        }
                    }
                    if (!shown) {
                        // The labelled break leaves both loops at the first matching item.
                        rows:
                        for (HomeRow row : (List<HomeRow>) homeState.rows) {
                            for (TrackSource track : (List<TrackSource>) row.items) {
                                // Row items are compared through TrackSource.getTrack(), while
                                // carousel items are compared through their identity field.
                                if (MediaDetailsKt.nullSafeEquals(track.getTrack(), identity)) {
                                    shown = true;
                                    break rows;
                                }
                            }
                        }
                    }
                    if (!shown) {
                        focusedItem = null;
                    }
                }
                if (focusedItem != null) {
                    posterUrl = focusedItem.posterUrl;
                }
            }
            // posterColor runs on both paths, so its slots exist whether or not the theme colour
            // replaces its result.
            long rowTitleColor = PosterUiKt.posterColor(posterUrl, composer);
            composer.end(false);
            // Distinct group keys separate the two cases. The theme colour is read from
            // LOCAL_COLORS only when it is used.
            if ((Boolean) useThemeBackground.get()) {
                composer.startReplaceGroup(-1555878107);
                rowTitleColor = ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).background();
            } else {
                composer.startReplaceGroup(-1555877595);
            }
            composer.end(false);
            PosterUiKt.colorBackground(rowTitleColor, IconSet.fillMax(DefaultModifier.instance, 1.0F), null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BackdropRestart(homeState, aiFlag, useThemeBackground, changed);
        }
    }

    /**
     * The home hero's backdrop (HeroRowContent, behind its body): the displayed backdrop's image
     * (none while it loads) over the hero's box, toned with its colour; the tone deepens as the
     * dimming (the second reader) grows, as when the hero has no focus. Nothing without an item.
     */
    public static void renderNeighborItems(List heroItems, nd6 displayedBackdrop, kotlin.jvm.functions.Function0 heroProvider,
            kotlin.jvm.functions.Function0 dimming, BackdropSpec spec, kotlin.jvm.functions.Function1 dropHero,
            androidx.compose.runtime.Composer composer, int changed) {
        LoginState backdrop = (LoginState) displayedBackdrop.getValue();
        // backdrop is read once per call, and the item, image and colour drawn all come from that
        // single read.
        if (backdrop.item != null) {
            // The colour is handed over as a lambda that builds an ol0 from backdrop.color on each
            // call, and dimming as a method reference, so Backdrop reads both when it asks rather
            // than here.
            BackdropUi.Backdrop(backdrop.image, () -> new ol0(backdrop.color), IconSet.fillMaxSize(DefaultModifier.instance, 1.0F),
                    dimming::invoke, (bj2) composer, 0);
        }
    }

    /** The home hero's section header: while the hero is selected and focused, why its items could not load, if they could not. */
    public static void renderSectionHeader(HomeState state, d94 header, kotlin.jvm.functions.Function0 selected,
            androidx.compose.runtime.Composer composer, int changed) {
        // Boolean.TRUE.equals treats a null result from selected like false.
        if (state.heroError != null && Boolean.TRUE.equals(selected.invoke())) {
            SheetHost.text(state.heroError.message, (Composer) composer);
        }
    }

    /**
     * Draws a column with a padded divider, a lazy row whose item content is an ActionHandler
     * built from cardSize, and the same section spacer that renderRow ends with. Card size sets
     * the row's vertical padding, and only a change of card size rebuilds the item content.
     */
    public static final void renderPlaceholderRow(CardSize cardSize, UiComposer composer, int changed) {
        composer.startRestartGroup(-1496124459);
        int dirty = changed | (composer.changedInt(cardSize.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            DefaultModifier base = DefaultModifier.instance;
            UiModifier filled = ListUtils2.fillModifier(composer, base);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutNodeOps.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, filled);
            NodeConstructors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeTypes.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setNodeValue(LayoutNodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.setNodeValue(LayoutNodeOps.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeHelpers2.setNodeValue(LayoutNodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers2.commitKeyHash(composer);
            ComposeHelpers2.setNodeValue(LayoutNodeOps.SET_MODIFIER, composer, materialized);
            float edgePadding = Dimens.EDGE_PADDING;
            // The divider is padded 58 on both sides, three units tall, and takes its colour from
            // the palette provided through LOCAL_PALETTE.
            ListUtils2.divider(IconSet.withFixedHeight(Effects.withPadding(base, 58.0F, 0.0F, 2), Dimens.units(3)),
                    ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).divider, 0, composer, 0, 4);
            int sizeBits = dirty & 0xe;
            // The vertical padding depends on the card size and is applied top and bottom. The 58
            // on the left and right matches the divider's inset.
            float verticalPadding = ComposeHelpers2.contentPaddingFor(cardSize, composer, sizeBits);
            EdgeInsets padding = new EdgeInsets(58.0F, verticalPadding, 58.0F, verticalPadding);
            float cellSize = DimensRes.resolveDimen(Dimens.ITEM_SPACING, composer);
            // Items are spaced by ITEM_SPACING resolved to a dimension for the current composer.
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(cellSize, true, null);
            // cardSize's bits equal 4 only when it was reported changed, and only then is the item
            // content rebuilt after first composition.
            boolean sizeChanged = sizeBits == 4;
            Object itemContent = composer.rememberedValue();
            if (sizeChanged || itemContent == SlotMarkers.EMPTY) {
                itemContent = new ActionHandler(13, cardSize);
                composer.updateRememberedValue(itemContent);
            }
            LazyLists.lazyRow(null, null, padding, arrangement, null, null, false, null, (Callback) itemContent,
                    composer, 0, 491);
            SharedHelpers.spacer(composer, IconSet.withHeight(base, Dimens.SECTION_GAP - Dimens.SECTION_GAP_OFFSET));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderRowRestart(cardSize, changed);
        }
    }

    /**
     * Top-level home screen. It collects the view model's UI state and display mode and keeps
     * per-source state in slots: focus anchors, the saved carousel selection, schedulers and the
     * fade timer. It launches the hero, toggle, sync, load and fade effects, filters the rows with
     * hasContent, and picks the first keyed row and the first wide row. It then hands all of this
     * to HomeContentLambda while providing heroMissing as LOCAL_FOCUS_ENABLED.
     */
    public static final void renderHomeScreen(HomeViewModel vm, CoroutineScope2 uiState, boolean isVisible, Supplier2 isMenuOpen,
            Callback onOpenDetails, Callback onOpenSearch, SuspendFunction2 onOpenCategory, Callback onOpenRow,
            Callback onPlay, UiComposer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any composer
        // work. isVisible is a primitive and needs no check.
        vm.getClass();
        uiState.getClass();
        isMenuOpen.getClass();
        onOpenDetails.getClass();
        onOpenSearch.getClass();
        onOpenCategory.getClass();
        onOpenRow.getClass();
        onPlay.getClass();
        composer.startRestartGroup(1681387059);
        // Only vm, uiState, isVisible, onOpenCategory and onOpenRow are compared. isMenuOpen,
        // onOpenDetails, onOpenSearch and onPlay reach the body without a flag of their own.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(uiState) ? 32 : 16)
                | (composer.changedBoolean(isVisible) ? 256 : 128) | (composer.changedInstance(onOpenCategory) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenRow) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Callback navigator = (Callback) composer.consume(NavLocals.LOCAL_NAVIGATOR);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            MutableValueHolder state = FlowStates.collect(vm.uiFlow, composer, 0);
            // PORTRAIT maps to Poster cards, and any other display mode maps to Landscape.
            CardSize cardSize = (DisplayMode2) FlowStates.collect(vm.rowsFlow, composer, 0).getValue()
                    == DisplayMode2.PORTRAIT ? CardSize.Poster : CardSize.Landscape;
            HeroController hero = vm.resultFlow.hero;
            MutableValueHolder heroState = ComposeHelpers2.collectState(hero.state, composer);
            Boolean focusEnabledValue = (Boolean) composer.consume(HomeFocus.LOCAL_FOCUS_ENABLED);
            boolean focusEnabled = focusEnabledValue;
            boolean heroMissing;
            // True only when focus is enabled and the hero has no current item. If focus is
            // disabled it is false even without a current item.
            if (focusEnabled && ((HeroState) heroState.getValue()).current == null) {
                heroMissing = true;
            } else {
                heroMissing = false;
            }
            MutableValueHolder heroMissingState = ComposeHelpers2.rememberAndSetState(heroMissing, composer);
            Supplier2 focusProbe = FocusUtils.rememberFocusProbe(composer);
            MutableValueHolder visibleState = ComposeHelpers2.rememberAndSetState(isVisible, composer);
            boolean sourceChanged = composer.changed(((HomeState) state.getValue()).source);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // Every holder created with changed(source) as its key is replaced by a fresh one when
            // the source changes: pendingFocus, anchorState, initialFocusState (true),
            // heroFocusedState (false), focusedKeyState, pendingKeyState and restoreKeyState.
            // Focus state from one source is therefore dropped when another arrives.
            if (sourceChanged || remembered == empty) {
                remembered = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValueHolder pendingFocus = (MutableValueHolder) remembered;
            CacheEntry source = ((HomeState) state.getValue()).source;
            boolean heroChanged = composer.changedInstance(hero);
            Object heroEffect = composer.rememberedValue();
            if (heroChanged || heroEffect == empty) {
                heroEffect = new HeroEffect(hero, null, 7);
                composer.updateRememberedValue(heroEffect);
            }
            // The effect runs with source as its key, so it restarts on a new source. A new hero
            // instance only replaces the stored block.
            Effects.launchedEffect((SuspendFunction2) heroEffect, composer, source);
            boolean toggleChanged = composer.changedBoolean(focusEnabled) | composer.changedInstance(hero);
            Object toggleEffect = composer.rememberedValue();
            if (toggleChanged || toggleEffect == empty) {
                toggleEffect = new HeroToggleEffect(focusEnabled, hero, null, 0);
                composer.updateRememberedValue(toggleEffect);
            }
            // Keyed by the consumed focus-enabled value, so it restarts whenever that local
            // changes.
            Effects.launchedEffect((SuspendFunction2) toggleEffect, composer, focusEnabledValue);
            boolean disposerChanged = composer.changedInstance(hero);
            Object disposer = composer.rememberedValue();
            if (disposerChanged || disposer == empty) {
                disposer = new HeroDisposer(hero, 2);
                composer.updateRememberedValue(disposer);
            }
            // Keyed by the hero instance. The disposer built from it runs when hero changes or
            // this leaves the composition.
            Effects.disposableEffect(hero, (Callback) disposer, composer);
            boolean anchorKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object anchor = composer.rememberedValue();
            if (anchorKeyChanged || anchor == empty) {
                anchor = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(anchor);
            }
            MutableValueHolder anchorState = (MutableValueHolder) anchor;
            boolean initialKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object initialFocus = composer.rememberedValue();
            if (initialKeyChanged || initialFocus == empty) {
                initialFocus = ComposeHelpers2.createState(Boolean.TRUE);
                composer.updateRememberedValue(initialFocus);
            }
            MutableValueHolder initialFocusState = (MutableValueHolder) initialFocus;
            boolean heroFocusKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object heroFocused = composer.rememberedValue();
            if (heroFocusKeyChanged || heroFocused == empty) {
                heroFocused = ComposeHelpers2.createState(Boolean.FALSE);
                composer.updateRememberedValue(heroFocused);
            }
            MutableValueHolder heroFocusedState = (MutableValueHolder) heroFocused;
            boolean focusedKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object focusedKey = composer.rememberedValue();
            if (focusedKeyChanged || focusedKey == empty) {
                focusedKey = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(focusedKey);
            }
            MutableValueHolder focusedKeyState = (MutableValueHolder) focusedKey;
            boolean pendingKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object pendingKey = composer.rememberedValue();
            if (pendingKeyChanged || pendingKey == empty) {
                pendingKey = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(pendingKey);
            }
            MutableValueHolder pendingKeyState = (MutableValueHolder) pendingKey;
            boolean showHero;
            // For example, with heroEnabled true but an empty carousel, no loading, no error and
            // no current item, showHero is false. With heroEnabled false it is always false.
            if (((HomeState) state.getValue()).heroEnabled && (!((HomeState) state.getValue()).hero.isEmpty()
                    || ((HomeState) state.getValue()).heroLoading || ((HomeState) state.getValue()).heroError != null
                    || ((HeroState) heroState.getValue()).current != null)) {
                showHero = true;
            } else {
                showHero = false;
            }
            // The saved selection is keyed by the source's string form, so a source with a
            // different string starts from ValueFactory's initial value. The factory is remembered
            // once.
            Object[] saveKeys = {((HomeState) state.getValue()).source.toString()};
            Object initialValue = composer.rememberedValue();
            if (initialValue == empty) {
                initialValue = new ValueFactory(7);
                composer.updateRememberedValue(initialValue);
            }
            FlowSource selectedKey = (d94) Saveables.rememberSaveable(saveKeys, (Supplier2) initialValue, composer, 48);
            boolean carouselChanged = composer.changed(((HomeState) state.getValue()).hero);
            Object carouselKeys = composer.rememberedValue();
            if (carouselChanged || carouselKeys == empty) {
                Iterable carousel = ((HomeState) state.getValue()).hero;
                // Capacity is the carousel's size when known, else 10. The keys are rebuilt only
                // when the hero list changes.
                ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(carousel, 10));
                carouselKeys = keys;
                for (MediaItem item : (Iterable<MediaItem>) carousel) {
                    keys.add(MediaKeys.keyOf(item.identity));
                }
                composer.updateRememberedValue(carouselKeys);
            }
            List keyList = (List) carouselKeys;
            // Keying the group by the source and the carousel keys gives a new source, or a
            // changed key list, a fresh carousel state.
            composer.startMovableGroup(905361416, composer.joinKey(((HomeState) state.getValue()).source, keyList));
            SnapshotFrame snapshot = Snapshots.current();
            Callback readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // selectedKey is read with observation off, so this read does not subscribe the scope
            // to later selection changes. The finally block restores the previous snapshot even if
            // the lookup throws.
            SnapshotFrame previous = Snapshots.enterNonObservable(snapshot);
            int selectedIndex;
            try {
                String selected = (String) selectedKey.getValue();
                keyList.getClass();
                selectedIndex = keyList.indexOf(selected);
            } finally {
                Snapshots.restore(snapshot, previous, readObserver);
            }
            // A saved key missing from the carousel gives -1, and the carousel then starts at 0.
            Scheduler carouselState = SchedulerFactory.rememberState(selectedIndex < 0 ? 0 : selectedIndex, composer, 0);
            composer.end(false);
            boolean carouselItemChanged = composer.changed(((HomeState) state.getValue()).hero) | composer.changed(carouselState);
            Object carouselItem = composer.rememberedValue();
            if (carouselItemChanged || carouselItem == empty) {
                List carousel = ((HomeState) state.getValue()).hero;
                carouselItem = new IndexedProvider(1, carousel, carouselState);
                composer.updateRememberedValue(carouselItem);
            }
            Supplier2 currentCarouselItem = (Supplier2) carouselItem;
            boolean syncChanged = composer.changed(currentCarouselItem) | composer.changed(selectedKey);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncEffect(currentCarouselItem, selectedKey, null, 23);
                composer.updateRememberedValue(syncEffect);
            }
            // Relaunched whenever the provider instance changes, which happens with a new hero
            // list or carousel state.
            Effects.launchedEffect((SuspendFunction2) syncEffect, composer, currentCarouselItem);
            MutableValueHolder homeStateRef = ComposeHelpers2.rememberAndSetState((HomeState) state.getValue(), composer);
            MutableValueHolder carouselItemState = ComposeHelpers2.rememberAndSetState(currentCarouselItem, composer);
            MutableValueHolder showHeroState = ComposeHelpers2.rememberAndSetState(showHero, composer);
            MutableValueHolder openCategoryState = ComposeHelpers2.rememberAndSetState(onOpenCategory, composer);
            MutableValueHolder openRowState = ComposeHelpers2.rememberAndSetState(onOpenRow, composer);
            MutableValueHolder playState = ComposeHelpers2.rememberAndSetState(onPlay, composer);
            MutableValueHolder menuOpenState = ComposeHelpers2.rememberAndSetState(isMenuOpen, composer);
            MutableValueHolder navigatorState = ComposeHelpers2.rememberAndSetState(navigator, composer);
            MutableValueHolder openDetailsState = ComposeHelpers2.rememberAndSetState(onOpenDetails, composer);
            boolean rowsChanged = composer.changed(((HomeState) state.getValue()).rows);
            Object visible = composer.rememberedValue();
            // Only rows passing hasContent are kept, rebuilt when the rows list changes. The first
            // of them with a non-null rowKey becomes firstRow. For example, a loading row with no
            // items, categories, viewAll or error has a null key and is passed over for the next
            // row.
            if (rowsChanged || visible == empty) {
                Iterable rows = ((HomeState) state.getValue()).rows;
                ArrayList shownRows = new ArrayList<>();
                visible = shownRows;
                for (Object row : rows) {
                    if (hasContent((HomeRow) row)) {
                        shownRows.add(row);
                    }
                }
                composer.updateRememberedValue(visible);
            }
            List visibleRows = (List) visible;
            boolean visibleChanged = composer.changed(visibleRows);
            Object firstKeyed = composer.rememberedValue();
            if (visibleChanged || firstKeyed == empty) {
                Iterator iterator = visibleRows.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (rowKey((HomeRow) found) == null);
                firstKeyed = (HomeRow) found;
                composer.updateRememberedValue(firstKeyed);
            }
            HomeRow firstRow = (HomeRow) firstKeyed;
            MutableValueHolder visibleRowsState = ComposeHelpers2.rememberAndSetState(visibleRows, composer);
            // Rebuilt when the carousel item provider, the state holder or the firstRow instance
            // changes.
            boolean targetChanged = composer.changed(currentCarouselItem) | composer.changed(state) | composer.changedInstance(firstRow);
            Object target = composer.rememberedValue();
            if (targetChanged || target == empty) {
                target = new FocusTargetProvider(currentCarouselItem, firstRow, state, 3);
                composer.updateRememberedValue(target);
            }
            Supplier2 focusTarget = (Supplier2) target;
            MutableValueHolder focusTargetState = ComposeHelpers2.rememberAndSetState(focusTarget, composer);
            CacheEntry loadKey = ((HomeState) state.getValue()).source;
            boolean loadChanged = composer.changed(state) | composer.changedInstance(context) | composer.changed(navigator)
                    | ((dirty & 0xe) == 4 | composer.changedInstance(vm));
            Object loadEffect = composer.rememberedValue();
            // Rebuilt when the state holder, context, navigator or vm changes, and launched with
            // source as its key, so loading starts again for every new source.
            if (loadChanged || loadEffect == empty) {
                SuspendTaskBlock effect = new SuspendTaskBlock(context, navigator, (d94) state, vm, null);
                composer.updateRememberedValue(effect);
                loadEffect = effect;
            }
            Effects.launchedEffect((SuspendFunction2) loadEffect, composer, loadKey);
            boolean restoreKeyChanged = composer.changed(((HomeState) state.getValue()).source);
            Object restoreKey = composer.rememberedValue();
            if (restoreKeyChanged || restoreKey == empty) {
                restoreKey = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(restoreKey);
            }
            MutableValueHolder restoreKeyState = (MutableValueHolder) restoreKey;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // Created once and kept for the life of this slot, not per source.
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            composer.startMovableGroup(905487969, ((HomeState) state.getValue()).source);
            Scheduler heroScheduler = SchedulerFactory.remember(HomeScreenContent.defaultRange, composer);
            composer.end(false);
            FadeTimer fadeTimer = FadeTimers.remember(heroScheduler, false, composer, 2);
            Boolean heroMissingValue = heroMissing;
            Boolean visibleValue = isVisible;
            // (dirty & 0x380) == 256 means isVisible was reported changed. The menu-open check is
            // read once, when the block is built, and combined with isVisible.
            boolean fadeChanged = composer.changedBoolean(heroMissing) | (dirty & 0x380) == 256 | composer.changedInstance(fadeTimer);
            Object fadeEffect = composer.rememberedValue();
            if (fadeChanged || fadeEffect == empty) {
                fadeEffect = new FadeEffect(heroMissing, isVisible && !Boolean.TRUE.equals(isMenuOpen.invoke()), fadeTimer, null, 1);
                composer.updateRememberedValue(fadeEffect);
            }
            Effects.launchedEffectWithKeys(fadeTimer, heroMissingValue, visibleValue, (SuspendFunction2) fadeEffect, composer);
            composer.startMovableGroup(905498453, ((HomeState) state.getValue()).source);
            // Kept in a group keyed by source, so every source gets a new landscape card
            // scheduler.
            Scheduler landscapeScheduler = CardLayouts.rememberCardScheduler(CardSize.Landscape, composer, 6);
            composer.end(false);
            Object registry = composer.rememberedValue();
            if (registry == empty) {
                // Created once and, unlike the per-source holders, kept across source changes. The
                // heroCheck provider built from it is also made only once.
                registry = new PersistentValueState();
                composer.updateRememberedValue(registry);
            }
            FocusRegistry focusRegistry = (FocusRegistry) registry;
            Object heroCheck = composer.rememberedValue();
            if (heroCheck == empty) {
                heroCheck = new IndexedProvider(3, focusRegistry, visibleState);
                composer.updateRememberedValue(heroCheck);
            }
            Supplier2 heroFocusCheck = (Supplier2) heroCheck;
            // Scans all rows, not just the visible ones, for the first whose non-null query is
            // wide. wideRow is null when none is.
            Iterator rowIterator = ((HomeState) state.getValue()).rows.iterator();
            Object match;
            FetchPolicy layoutHint;
            do {
                if (!rowIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = rowIterator.next();
                layoutHint = ((HomeRow) match).section.query;
            } while (layoutHint == null || !MediaKeys.isWideLayout(layoutHint));
            HomeRow wideRow = (HomeRow) match;
            // Descendants see heroMissing as LOCAL_FOCUS_ENABLED, while this function read the
            // value provided by its own parent. The content lambda is remembered under a fixed key
            // and receives every holder built above.
            LocalProviders.provide(HomeFocus.LOCAL_FOCUS_ENABLED.provides(heroMissing),
                    Lambdas.rememberLambda(1921131251,
                            new HomeContentLambda(uiState, focusTargetState, state, wideRow, heroMissing, isVisible,
                                    pendingFocus, heroState, pendingKeyState, focusedKeyState, focusTarget, heroScheduler,
                                    heroMissingState, homeStateRef, visibleState, isMenuOpen, landscapeScheduler, showHero,
                                    scope, fadeTimer, menuOpenState, onOpenSearch, focusEnabled, focusRegistry,
                                    showHeroState, heroFocusedState, restoreKeyState, currentCarouselItem, vm, firstRow,
                                    initialFocusState, openDetailsState, anchorState, focusProbe, hero, carouselItemState,
                                    playState, visibleRowsState, openCategoryState, navigatorState, openRowState,
                                    carouselState, visibleRows, cardSize, heroFocusCheck, onPlay),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NodeLambda(vm, uiState, isVisible, isMenuOpen, onOpenDetails, onOpenSearch,
                    onOpenCategory, onOpenRow, onPlay, changed);
        }
    }

    /**
     * The value is cast to Boolean and unboxed, so a null value throws NullPointerException.
     */
    public static final boolean isEnabled(FlowSource state) {
        return (Boolean) state.getValue();
    }

    /**
     * Cancels the job stored in jobState, if any, before launching a new ScrollAction, so each
     * holder tracks only its latest job. The source is read when this call is made and passed to
     * the action.
     */
    public static final void loadHomeData(CoroutineScope scope, FlowSource homeState, MutableValueHolder jobState, FadeTimer fadeTimer,
            Scheduler scheduler, FlowSource focusState, FlowSource targetState) {
        CacheEntry source = ((HomeState) homeState.getValue()).source;
        kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) jobState.getValue();
        if (previous != null) {
            previous.cancel(null);
        }
        jobState.setValue(MediaDetailsKt.launchJob(scope, null, null,
                new ScrollAction(fadeTimer, scheduler, source, focusState, homeState, targetState, null, 6), 3));
    }

    public static final void onHomeRetry(HomeViewModel vm, MutableValueHolder anchor, MutableValueHolder homeState, MutableValueHolder navigator) {
        // The anchor's "home-retry" key is the one that indexOfRowKey maps to the row offset, just
        // after the hero and header.
        anchor.setValue(new HomeRetryAnchor("home-page", -1, "home-retry"));
        // For a ConnectedSource the retry is sent through the navigator as ActionRunner2 kind 0.
        // Any other source calls vm.retry directly.
        if (((HomeState) homeState.getValue()).source instanceof ConnectedSource) {
            ((Callback) navigator.getValue()).invoke(new ActionRunner2(vm, 0));
            return;
        }
        vm.retry();
    }

    public static final void onHeroRetry(HomeViewModel vm, MutableValueHolder anchor, MutableValueHolder homeState, MutableValueHolder navigator) {
        // Same shape as onHomeRetry with the "hero-retry" anchor. A ConnectedSource goes through
        // ActionRunner2 kind 1, any other source calls vm.cancelLoad.
        anchor.setValue(new HomeRetryAnchor("home-hero", -1, "hero-retry"));
        if (((HomeState) homeState.getValue()).source instanceof ConnectedSource) {
            ((Callback) navigator.getValue()).invoke(new ActionRunner2(vm, 1));
            return;
        }
        vm.cancelLoad();
    }

    /**
     * The home screen's error line for its current source: when homeState has an error, its message
     * with a retry button that runs onRetry (focus key "home-retry", as onHomeRetry anchors it);
     * nothing while the retry is running (retrying's value is true) or without an error.
     */
    public static final void content(HomeState homeState, nd6 retrying, Supplier2 onRetry, bj2 composer, int changed) {
        UiComposer ui = (UiComposer) composer;
        ErrorDetails error = homeState.error;
        // Both early cases open and close an empty group, so the slot layout stays the same
        // whenever the error line is hidden.
        if (error == null || Boolean.TRUE.equals(retrying.getValue())) {
            ui.startReplaceGroup(-1208751850);
            ui.end(false);
            return;
        }
        ui.startReplaceGroup(-1208751849);
        DefaultModifier base = DefaultModifier.instance;
        PlayerUiUtils.renderRetry(error.message, LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", ui), onRetry,
                Effects.withPadding(base, 58.0F, 0.0F, 2), HomeFocus.focusKey(base, "home-retry", null, ui, 54, 2), ui, 0, 0);
        ui.end(false);
    }

    /**
     * Maps a focus key to a position in the home list, with an optional header and, when the
     * carousel is non-empty and enabled, one hero row placed first. "carousel:" keys give 0.
     * "hero-retry" gives 1 with a hero row, else 0. "home-retry" gives the offset. Any other key
     * gives its index among hasContent rows plus the offset, plus 1 when homeState has an error. A
     * key not found counts as index 0.
     */
    public static final int indexOfRowKey(HomeState homeState, String key, boolean hasHeader) {
        boolean carouselEmpty = homeState.hero.isEmpty();
        int heroRows;
        if (!carouselEmpty && homeState.heroEnabled) {
            heroRows = 1;
        } else {
            heroRows = 0;
        }
        // For example, a header and a shown hero give an offset of 2; no header and an empty
        // carousel give 0.
        int offset = (hasHeader ? 1 : 0) + heroRows;
        if (!StringUtils2.startsWith(key, "carousel:", false)) {
            if (!key.equals("hero-retry")) {
                if (key.equals("home-retry")) {
                    return offset;
                }
                Iterable rows = homeState.rows;
                ArrayList visibleRows = new ArrayList<>();
                for (Object row : rows) {
                    if (hasContent((HomeRow) row)) {
                        visibleRows.add(row);
                    }
                }
                int position = -1;
                for (int index = 0; index < visibleRows.size(); index++) {
                    if (MediaDetailsKt.nullSafeEquals(rowKey((HomeRow) visibleRows.get(index)), key)) {
                        position = index;
                        break;
                    }
                }
                // For example, a key found at visible index 3 with offset 2 and an error gives 3 +
                // 2 + 1 = 6. The same key not found gives 0 + 2 + 1 = 3.
                return (position < 0 ? 0 : position) + offset + (homeState.error == null ? 0 : 1);
            }
            // "hero-retry" gives 1 whenever a hero row is counted, even when hasHeader adds to the
            // offset.
            if (heroRows != 0) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Gives a row its focus key, checked in this order: first category, first item, view-all,
     * error; null when none applies. A row with categories always gets a "category:" key even if
     * it also has items. renderHomeScreen skips rows whose key is null when choosing its first
     * row.
     */
    public static final String rowKey(HomeRow row) {
        // A section's categories are CategoryLinks; the key is the one its card is tagged with (ComposeLambda5).
        CategoryLink category = (CategoryLink) CollectionUtils.firstOrNull(row.section.categories);
        if (category != null) {
            // For example, a first category whose query prints as "drama" gives "category:drama".
            return "category:" + category.query;
        }
        TrackSource track = (TrackSource) CollectionUtils.firstOrNull(row.items);
        HomeSection section = row.section;
        if (track != null) {
            // The key joins the section id, ":" and MediaKeys' key for the first item's track.
            return ComposeUtils.join3(section.sectionId, ":", MediaKeys.keyOf(track.getTrack()));
        }
        if (section.viewAll != null) {
            return Utils.concat2("all:", section.sectionId);
        }
        if (row.error != null) {
            return Utils.concat2("retry:", section.sectionId);
        }
        return null;
    }

    public static final boolean hasContent(HomeRow row) {
        // A row counts as soon as any one of these holds. For example, a row with no items that is
        // still loading counts; an idle row with no error, items or categories does not.
        return row.loading || row.error != null || !row.items.isEmpty() || !row.section.categories.isEmpty();
    }
}
