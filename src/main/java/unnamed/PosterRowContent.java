/*
 * Composable body for a grid of content cards sized to the available height. From the list state
 * and the fetch query it decides whether cards are person, poster or landscape shaped. It then
 * works out how many columns fit and publishes that count through a shared holder. Next it
 * remembers effects and handlers, each rebuilt only when its inputs change, launches the effects,
 * and passes items, grid, handlers and loading flags to the grid renderer. Remembered values sit
 * in composer slots in call order, so the sequence of rememberedValue calls must stay the same on
 * every run.
 */
package unnamed;

import android.os.Build;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PosterRowContent implements SuspendFunction3 {
    public final ListState listState;
    public final FetchPolicy query;
    public final float padding;
    /**
     * Receives the column count on each run, and the same holder is handed to the mode effect.
     */
    public final ClickAction columnsHolder;
    public final MutableValueHolder firstIndexState;
    public final MutableValueHolder focusIndexState;
    public final Scheduler scheduler;
    public final ScrollTarget scrollTarget;
    public final MutableValueHolder restoreState;
    public final ListViewModel repository;
    public final ClickAction clickAction;
    public final MutableValueHolder displayModeState;
    public final FlingController flingController;
    public final FlingController infoFlingController;
    public final Map itemMap;
    public final MutableValueHolder selectionState;
    public final Counter counter;
    public final PersistentValueState persistentState;
    public final CallbackRegistry callbackRegistry;
    /**
     * Only its loading flag is read, and it feeds the busy flags.
     */
    public final ListState parentState;
    public final SuspendFunction2 onItemAction;
    public final Map actionMap;
    public final ComposableBlock itemContent;

    public PosterRowContent(ListState listState, FetchPolicy query, float padding, ClickAction columnsHolder, MutableValueHolder firstIndexState, MutableValueHolder focusIndexState, Scheduler scheduler, ScrollTarget scrollTarget, MutableValueHolder restoreState, ListViewModel repository, ClickAction clickAction, MutableValueHolder displayModeState, FlingController flingController, FlingController infoFlingController, Map itemMap, MutableValueHolder selectionState, Counter counter, PersistentValueState persistentState, CallbackRegistry callbackRegistry, ListState parentState, SuspendFunction2 onItemAction, Map actionMap, ComposableBlock itemContent) {
        this.listState = listState;
        this.query = query;
        this.padding = padding;
        this.columnsHolder = columnsHolder;
        this.firstIndexState = firstIndexState;
        this.focusIndexState = focusIndexState;
        this.scheduler = scheduler;
        this.scrollTarget = scrollTarget;
        this.restoreState = restoreState;
        this.repository = repository;
        this.clickAction = clickAction;
        this.displayModeState = displayModeState;
        this.flingController = flingController;
        this.infoFlingController = infoFlingController;
        this.itemMap = itemMap;
        this.selectionState = selectionState;
        this.counter = counter;
        this.persistentState = persistentState;
        this.callbackRegistry = callbackRegistry;
        this.parentState = parentState;
        this.onItemAction = onItemAction;
        this.actionMap = actionMap;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        FetchPolicy query = this.query;
        Set kinds = query.kinds;
        ContentSource source = query.source;
        boolean parentLoading = this.parentState.loading;
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // When neither bit of 6 is set, scope's change state is unknown, so the composer is asked:
        // 4 means changed, 2 means unchanged. For example, flags 0 with a new scope becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The composer may skip the body only when flags & 19 equals 18. For flags 20 the mask
        // gives 16, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Transitions need effects enabled and an API level above 28; otherwise
            // activeTransition stays null.
            boolean transitionsEnabled = !((Boolean) composer.consume(UiLocals.effectsDisabled)).booleanValue() && Build.VERSION.SDK_INT > 28;
            FlowHolder densityLocal = CompositionLocals.density;
            // Vertical inset converted from dp to whole pixels with the current density.
            int insetPx = ((ScreenDensity) composer.consume(densityLocal)).dpToRoundedPx(RowDimens.verticalInset);
            ListState listState = this.listState;
            FetchPolicy listQuery = listState.query;
            boolean refreshing = listState.refreshing;
            boolean loadingMore = listState.loadingMore;
            List items = listState.items;
            Callback extraCallback = null;
            ContentSource listSource = listQuery != null ? listQuery.source : null;
            Library library = listSource instanceof Library ? (Library) listSource : null;
            // The library kind wins; otherwise the first requested content kind is used.
            Enum kindEnum = library != null ? library.kind : null;
            if (kindEnum == null) {
                kindEnum = (ContentKind) ListUtils.firstOrNull((Iterable) kinds);
            }
            // Falls back to ordinal 0 when there is neither a library kind nor any requested kind.
            int kindOrdinal = kindEnum != null ? kindEnum.ordinal() : 0;
            // Keyed by source, kind ordinal and inset, and obtained even when transitions are off.
            // Only its use below depends on the flag.
            TransitionState transitionState = ComposeHelpers4.rememberTransitionState(listSource, kindOrdinal, insetPx, composer, 3072, 0);
            TransitionState activeTransition = transitionsEnabled ? transitionState : null;
            float fontScale = ((ScreenDensity) composer.consume(densityLocal)).getFontScale();
            boolean isPerson;
            // With items present, the row counts as people only if every item is a PersonItem; a
            // single other item makes it false.
            if (!items.isEmpty()) {
                isPerson = true;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (!(((TrackSource) iterator.next()) instanceof PersonItem)) {
                        isPerson = false;
                        break;
                    }
                }
            } else {
                // With no items, the query decides: a collection that shows people, a typed source
                // of kind PERSON, or requested kinds exactly {PERSON}. A set holding PERSON plus
                // another kind does not match.
                CollectionSource collectionSource = source instanceof CollectionSource ? (CollectionSource) source : null;
                if (collectionSource == null || !collectionSource.showsPeople) {
                    TypedSource typedSource = source instanceof TypedSource ? (TypedSource) source : null;
                    ContentKind kind = typedSource != null ? typedSource.kind : null;
                    isPerson = kind == ContentKind.PERSON || StringUtils3.areEqual(kinds, CollectionUtils2.setOf(ContentKind.PERSON));
                } else {
                    isPerson = true;
                }
            }
            Library sourceLibrary = source instanceof Library ? (Library) source : null;
            boolean preferLandscape;
            // A GENRES library always prefers landscape. Any other source prefers it only if some
            // item is a MediaItemExtras.
            if ((sourceLibrary != null ? sourceLibrary.kind : null) != LibraryKind.GENRES) {
                preferLandscape = false;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (((TrackSource) iterator.next()) instanceof MediaItemExtras) {
                        preferLandscape = true;
                        break;
                    }
                }
            } else {
                preferLandscape = true;
            }
            MutableValueHolder displayModeState = this.displayModeState;
            // People always get person cards. Otherwise posters need portrait mode and no
            // landscape preference, so portrait mode with one MediaItemExtras item still gives
            // landscape cards.
            boolean usePoster = isPerson || (((DisplayState) displayModeState.getValue()).mode == DisplayMode2.PORTRAIT && !preferLandscape);
            CardSize cardSize = isPerson ? CardSize.Person : usePoster ? CardSize.Poster : CardSize.Landscape;
            float maxHeight = scope.getMaxHeight();
            float padding = this.padding;
            // Padding comes off both top and bottom before rows are fitted, so a max height of 500
            // with padding 24 leaves 452.
            EntryGrid grid = EntryGridRenderer.computeGrid(maxHeight - 2.0f * padding, DimensRes.resolve(usePoster ? Dimens.POSTER : Dimens.LANDSCAPE, composer), fontScale);
            int columns = grid.columns;
            ClickAction columnsHolder = this.columnsHolder;
            // Rewritten on every run so readers of the holder see the latest column count.
            columnsHolder.value = Integer.valueOf(columns);
            MutableValueHolder firstIndexState = this.firstIndexState;
            MutableValueHolder focusIndexState = this.focusIndexState;
            Scheduler scheduler = this.scheduler;
            ScrollTarget scrollTarget = this.scrollTarget;
            MutableValueHolder restoreState = this.restoreState;
            ListViewModel repository = this.repository;
            // Each remembered object is rebuilt only when one of its inputs changed.
            boolean columnsChanged = composer.changed(firstIndexState) | composer.changed(focusIndexState) | composer.changed(scheduler) | composer.changed(scrollTarget) | composer.changed(restoreState) | composer.changedInt(columns) | composer.changedInstance(repository);
            Object columnsEffect = composer.rememberedValue();
            ComposerEmptyValue empty = ComposerConstants.EMPTY;
            if (columnsChanged || columnsEffect == empty) {
                columnsEffect = new BackgroundJobCoroutine(scheduler, scrollTarget, columns, firstIndexState, focusIndexState, restoreState, repository, null);
                composer.updateRememberedValue(columnsEffect);
            }
            // Launched with the column count as its key.
            CommonUtilsKt.launchKeyedEffect((SuspendFunction2) columnsEffect, composer, Integer.valueOf(columns));
            DisplayMode2 displayMode = ((DisplayState) displayModeState.getValue()).mode;
            ClickAction clickAction = this.clickAction;
            FlingController flingController = this.flingController;
            FlingController infoFlingController = this.infoFlingController;
            Map itemMap = this.itemMap;
            MutableValueHolder selectionState = this.selectionState;
            Counter counter = this.counter;
            PersistentValueState persistentState = this.persistentState;
            boolean modeChanged = composer.changedInstance(clickAction) | composer.changedInstance(query) | composer.changed(displayModeState) | composer.changedInstance(flingController) | composer.changedInstance(infoFlingController) | composer.changed(focusIndexState) | composer.changed(scheduler) | composer.changed(scrollTarget) | composer.changedInstance(itemMap) | composer.changedInstance(listState) | composer.changed(selectionState) | composer.changed(counter) | composer.changedInstance(columnsHolder) | composer.changedInstance(persistentState);
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new MappingResolver(clickAction, query, itemMap, listState, persistentState, displayModeState, flingController, infoFlingController, scheduler, scrollTarget, focusIndexState, selectionState, counter, columnsHolder, null);
                composer.updateRememberedValue(modeEffect);
            }
            // Runs the mode effect for the query and the current display mode.
            CommonUtilsKt.launchModeEffect(query, displayMode, (SuspendFunction2) modeEffect, composer);
            DisplayMode2 currentMode = ((DisplayState) displayModeState.getValue()).mode;
            boolean bindingChanged = composer.changed(displayModeState) | composer.changedInstance(itemMap) | composer.changedInstance(query) | composer.changed(scheduler) | composer.changed(scrollTarget);
            Object modeCallback = composer.rememberedValue();
            if (bindingChanged || modeCallback == empty) {
                BindingCallback bindingCallback = new BindingCallback(6, displayModeState, itemMap, query, scheduler, scrollTarget);
                composer.updateRememberedValue(bindingCallback);
                modeCallback = bindingCallback;
            }
            CommonUtilsKt.onModeChange(query, currentMode, (Callback) modeCallback, composer);
            List gridItems = listState.items;
            DisplayMode2 gridMode = ((DisplayState) displayModeState.getValue()).mode;
            // Sources that are not a TypedSource are passed to the renderer as untyped.
            boolean untyped = !(source instanceof TypedSource);
            // Continue-watching queries get their own caption; all other queries show the year.
            CardCaption caption = SharedHelpers.isContinueWatching(query) ? CardCaption.ContinueWatching : CardCaption.Year;
            if (SharedHelpers.isContinueWatching(query)) {
                // Each branch gets its own group key, so the slot remembered only by the
                // continue-watching branch is never read by the other. Both branches close at
                // endReplaceGroup.
                composer.startReplaceGroup(1529431584);
                boolean queryChanged = composer.changedInstance(query);
                CallbackRegistry callbackRegistry = this.callbackRegistry;
                boolean registryChanged = queryChanged | composer.changedInstance(callbackRegistry);
                Object rememberedCallback = composer.rememberedValue();
                if (registryChanged || rememberedCallback == empty) {
                    rememberedCallback = new CallbackLambda(16, query, callbackRegistry);
                    composer.updateRememberedValue(rememberedCallback);
                }
                // Only continue-watching rows get this callback; others pass null.
                extraCallback = (Callback) rememberedCallback;
            } else {
                composer.startReplaceGroup(1529466520);
            }
            composer.endReplaceGroup(false);
            boolean loading = listState.loading;
            boolean busy;
            // Both flags are true when any of the list, parent, load-more or refresh flags is set.
            if (!loading && !parentLoading && !loadingMore && !refreshing) {
                busy = false;
            } else {
                busy = true;
            }
            boolean busyIndicator = loading || parentLoading || loadingMore || refreshing;
            FlingController activeFling = flingController;
            // Information mode uses its own fling controller.
            if (((DisplayState) displayModeState.getValue()).mode == DisplayMode2.INFORMATION) {
                activeFling = infoFlingController;
            }
            SuspendFunction2 onItemAction = this.onItemAction;
            boolean clickChanged = composer.changed(onItemAction) | composer.changedInstance(query);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                // Wraps onItemAction together with the query, rebuilt when either changes.
                clickHandler = new ProxyLambda(onItemAction, query);
                composer.updateRememberedValue(clickHandler);
            }
            Callback onClick = (Callback) clickHandler;
            boolean selectionChanged = composer.changed(selectionState) | composer.changed(counter);
            Map actionMap = this.actionMap;
            boolean actionChanged = selectionChanged | composer.changedInstance(actionMap) | composer.changedInstance(query);
            Object actionHandler = composer.rememberedValue();
            if (actionChanged || actionHandler == empty) {
                actionHandler = new ComposeBlock(actionMap, query, selectionState, counter);
                composer.updateRememberedValue(actionHandler);
            }
            SuspendFunction2 onAction = (SuspendFunction2) actionHandler;
            // Panel lambda remembered under a fixed key, so the composer reuses it across runs.
            ComposableBlock panel = ComposableLambdas.rememberLambda(1461840758, new PanelContent(listState, repository), composer);
            // Spacing is fixed at 24, and the last three ints are change flags for the renderer.
            EntryGridRenderer.render(gridItems, gridMode, scrollTarget, scheduler, grid, cardSize, onClick, onAction, null, null, untyped, extraCallback, busy, busyIndicator, caption, padding, 24.0f, activeTransition, activeFling, this.itemContent, panel, composer, 0, 939524096, 768);
        } else {
            // Nothing relevant changed, so the composer keeps the previous output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
