package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The paged list screen's content (DetailScreenLambda branch 1, in UiComponents.screen): the list's
 * entries (its header, the list's or collection's details, the screen draws: MediaListScreen, CollectionContent)
 * as the list's view mode lays them out (choosing one opens it: snapshotContent with the entry and
 * the list's request), a loading line while
 * the first page loads, and at the end either the error with a retry (the view model reloads) or,
 * while there are more pages, "load more" (the view model appends the next page).
 */
public final class DetailScreenBody implements TriFunction {
    private final ListState listState;
    private final ListViewModel viewModel;
    private final SuspendFunction2 onOpen;
    private final FetchPolicy request;
    private final MutableValueHolder displayMode;
    private final MutableValueHolder pagingEnabled;

    public DetailScreenBody(ListState listState, boolean resetPending, MutableValueHolder autoLoadPending, FetchPolicy baseRequest,
            FetchPolicy request, FlingController textListIds, FlingController pageGridIds, MutableValueHolder displayMode,
            Scheduler textListState, PersistentValueState2 pageGridState, MutableValueHolder cacheState, SettingsConfig cacheStamp,
            FlagState nextPage, TaskScope scope, Map tracked, ListViewModel viewModel, ListState currentState, String loadingKey,
            List sortKeys, Callback onOpen, MutableValueHolder pendingLoadKey, MutableValueHolder savedListState,
            MutableValueHolder updateTarget, FlagState generation, MutableValueHolder settingsState, Map detailMap,
            SourceState sourceState, SuspendFunction2 snapshotContent, String key, CoroutineScope2 registry) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.onOpen = snapshotContent;
        this.request = request;
        this.displayMode = displayMode;
        this.pagingEnabled = updateTarget;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ListState state = listState;
        // Above the first row the home rows' vertical padding (Dimens.rowVerticalPadding): room for a focused card's scale. The
        // entries lie on the 12-column grid (Dimens.columnSpan): a poster spans two columns, a landscape card three, so a row
        // holds as many as the width the list is given spans (the screen's 12 columns inside its side inset, which the list's
        // route leaves; the collection screen's item column, seven), and the entries wrap into rows of that width.
        y10.h(DefaultModifier.instance, null, false, (kotlin.jvm.functions.Function3) (box, boxComposer, boxChanged) -> {
        int gridColumns = (int) ((((ConstraintsScope) box).getMaxWidth() + Dimens.gutter) / 72);
        SheetHost.column(MediaUtils.padding(DefaultModifier.instance, 0.0F, Dimens.rowVerticalPadding, 0.0F, 0.0F), (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            if (state.loading && state.items.isEmpty()) {
                SheetHost.text(LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d", "Loading", c), c);
            }
            // The list's view mode (the TV setting listDisplay): an information list shows each entry with its year and
            // overview under it, a poster grid six entries a row on the screen's width, a landscape grid four.
            Object mode = displayMode.getValue();
            int columns = mode == DisplayMode2.INFORMATION ? 1 : Math.max(1, gridColumns / (mode == DisplayMode2.LANDSCAPE ? 3 : 2));
            for (int start = 0; start < state.items.size(); start += columns) {
                List row = state.items.subList(start, Math.min(start + columns, state.items.size()));
                int rowStart = start;
                c.startReplaceGroup(start);
                SectionViews.row(DefaultModifier.instance, (rowComposer, rowChanged) -> {
                    Composer r = (Composer) rowComposer;
                    for (int i = 0; i < row.size(); i++) {
                        Object entry = row.get(i);
                        int index = rowStart + i;
                        r.startReplaceGroup(title(entry).hashCode());
                        // tagged with its media's key, the screen's initial key for the first entry (DetailScreenLambda), so the
                        // first entry takes the focus when the list is shown
                        Modifier2 modifier = MediaUtils.padding(DefaultModifier.instance, 0.0F, 0.0F, Dimens.itemSpacing, 0.0F);
                        // J13: the entry that takes the focus stands for the paged list's last visible one (this column has no lazy
                        // list state to read it from): the list's rule (TargetPositionEffect) runs with it, as it does on each new state.
                        modifier = FocusModifiers.onFocusChanged(modifier, focus -> {
                            if (((FocusState) focus).hasFocus()) {
                                viewModel.focusedIndex = index;
                                viewModel.rowSize = columns;
                                new TargetPositionEffect(state, viewModel, pagingEnabled, null, 1).invoke(null, null);
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                        Supplier2 open = () -> onOpen.invoke(entry, request);
                        if (entry instanceof TrackSource) {
                            modifier = RememberIconPainter.tagged(modifier, MediaKeys.keyOf(((TrackSource) entry).getTrack()), null, r, 0, 2);
                            // the first commit's media card (ContentCards.ContentInfoCard) in the list's view mode, with its image;
                            // an information card at its width (as ContentSlotLambda's); defaults: tab, long click, progress,
                            // source, selected, menu action and tags
                            ContentCards.ContentInfoCard((TrackSource) entry, (rh2) open::invoke, modifier, ContentCards.toCardOrientation((DisplayMode2) mode),
                                    null, columns == 1 ? new DimenValue(Dimens.infoCardDimen) : null, null, false, false, false, null, null, null,
                                    false, false, (bj2) r, 0, 0, columns == 1 ? 0x2f90 : 0x2fd0);
                        } else {
                            // anything else is the design system's button (UiComponents.showActionButton), so the focused one stands out
                            UiComponents.button(title(entry), open, modifier, true, false, null, null, r, 0, 0x60);
                        }
                        r.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }, c);
                String details = columns == 1 ? details(row.get(0)) : null;
                if (details != null) {
                    SheetHost.text(details, c);
                }
                c.endReplaceGroup();
            }
            ErrorDetails error = state.error != null ? state.error : state.nextError;
            if (error != null) {
                SheetHost.text(error.message, c);
                SheetHost.action(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", c), () -> {
                    if (state.error != null) {
                        viewModel.reload();
                    } else {
                        viewModel.loadMore();
                    }
                    return kotlin.Unit.INSTANCE;
                }, c);
            } else if (state.cursor != null && !state.loadingMore) {
                SheetHost.action(LocalizedStrings.stringResource("\u52a0\u8f7d\u66f4\u591a", "Load more", c), () -> {
                    viewModel.loadMore();
                    return kotlin.Unit.INSTANCE;
                }, c);
            }
            return kotlin.Unit.INSTANCE;
        }, (Composer) boxComposer);
        return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** An entry's information line: its item's year and overview, null when it has neither. */
    static String details(Object entry) {
        MediaItem item = entry instanceof LocalItem ? ((LocalItem) entry).item : entry instanceof PersonItem ? ((PersonItem) entry).item : null;
        String text = item == null ? "" : (item.year == null ? "" : item.year) + (item.year != null && item.description != null ? " \u00b7 " : "")
                + (item.description == null ? "" : item.description);
        return text.isEmpty() ? null : text;
    }

    /** An entry's line: the title of its item (a LocalItem or a PersonItem). */
    static String title(Object entry) {
        MediaItem item = entry instanceof LocalItem ? ((LocalItem) entry).item : entry instanceof PersonItem ? ((PersonItem) entry).item : null;
        return item != null && item.title != null ? item.title : String.valueOf(entry);
    }
}
