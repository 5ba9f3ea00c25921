package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/**
 * The search screen's body (UiUtils.SearchContent, in its focus group): the query field and the type and source
 * chips, the open side section (type tabs, source list or the phone assistant), then the result sections in a lazy
 * column that the screen's list state scrolls.
 */
public final class SearchContentLambda implements TriFunction {
    public final MutableValueHolder focused;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final FlingController fling;
    public final Scheduler listState;
    public final Callback onAction;
    public final SearchState shown;
    public final boolean panelOpen;
    public final Supplier2 onBack;
    public final Callback onSectionChange;
    public final String typeLabel;
    public final String sourcesLabel;
    public final float fieldWidth;
    public final MutableValueHolder queryText;
    public final ContentViewModel viewModel;
    public final Callback navigator;
    public final String searchLabel;
    public final TextStyle labelStyle;
    public final boolean allHidden;
    public final List visibleGroups;
    public final boolean peopleMode;
    public final Map serversById;
    public final Map componentIcons;
    public final BiCallback onResultClick;
    public final Callback onResultFocus;
    public final Callback onFocusChange;
    public final boolean sourcesOpen;
    public final boolean typeOpen;
    public final boolean assistantOpen;
    public final ViewModelWrapper assistant;
    public final MutableValueHolder dismissed;
    public final CoroutineScope2 focusScope;
    public final Callback onSourceSelect;
    public final MutableValueHolder serversState;
    public final MutableValueHolder componentsState;

    public SearchContentLambda(MutableValueHolder focused, kotlinx.coroutines.CoroutineScope scope, FlingController fling, Scheduler listState,
            Callback onAction, SearchState shown, boolean panelOpen, Supplier2 onBack, Callback onSectionChange, String typeLabel,
            String sourcesLabel, float fieldWidth, MutableValueHolder queryText, ContentViewModel viewModel, Callback navigator,
            String searchLabel, TextStyle labelStyle, boolean allHidden, List visibleGroups, boolean peopleMode, Map serversById,
            Map componentIcons, BiCallback onResultClick, Callback onResultFocus, Callback onFocusChange, boolean sourcesOpen,
            boolean typeOpen, boolean assistantOpen, ViewModelWrapper assistant, MutableValueHolder dismissed, CoroutineScope2 focusScope,
            Callback onSourceSelect, MutableValueHolder serversState, MutableValueHolder componentsState) {
        this.focused = focused;
        this.scope = scope;
        this.fling = fling;
        this.listState = listState;
        this.onAction = onAction;
        this.shown = shown;
        this.panelOpen = panelOpen;
        this.onBack = onBack;
        this.onSectionChange = onSectionChange;
        this.typeLabel = typeLabel;
        this.sourcesLabel = sourcesLabel;
        this.fieldWidth = fieldWidth;
        this.queryText = queryText;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.searchLabel = searchLabel;
        this.labelStyle = labelStyle;
        this.allHidden = allHidden;
        this.visibleGroups = visibleGroups;
        this.peopleMode = peopleMode;
        this.serversById = serversById;
        this.componentIcons = componentIcons;
        this.onResultClick = onResultClick;
        this.onResultFocus = onResultFocus;
        this.onFocusChange = onFocusChange;
        this.sourcesOpen = sourcesOpen;
        this.typeOpen = typeOpen;
        this.assistantOpen = assistantOpen;
        this.assistant = assistant;
        this.dismissed = dismissed;
        this.focusScope = focusScope;
        this.onSourceSelect = onSourceSelect;
        this.serversState = serversState;
        this.componentsState = componentsState;
    }

    /** A side section's chip: opens it, or closes it when it is open. */
    private Supplier2 toggle(SearchSection section, boolean open) {
        return () -> {
            dismissed.setValue(Boolean.FALSE);
            return onSectionChange.invoke(open ? null : section);
        };
    }

    @Override
    public Object invoke(Object registry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String text = (String) queryText.getValue();
        // The query field: the typed text, or the search label while it is empty; it asks for the input.
        UiUtils.SearchField(text == null || text.isEmpty() ? searchLabel : text, "input", false, () -> onAction.invoke(text), null, null, c, 0, 16);
        UiUtils.SearchField(typeLabel, "type", typeOpen, toggle(SearchSection.Type, typeOpen), null, null, c, 0, 16);
        UiUtils.SearchField(sourcesLabel, "sources", sourcesOpen, toggle(SearchSection.Sources, sourcesOpen), null, null, c, 0, 16);
        if (typeOpen) {
            c.startReplaceGroup(-1478254321);
            // The type tabs: media or people; choosing one searches again and closes the tabs.
            SheetHost.action(LocalizedStrings.localized("\u5a92\u4f53", "Media", c), () -> {
                viewModel.setLoading(false);
                return onSectionChange.invoke(null);
            }, c);
            SheetHost.action(LocalizedStrings.localized("\u6f14\u5458", "People", c), () -> {
                viewModel.setLoading(true);
                return onSectionChange.invoke(null);
            }, c);
            c.endReplaceGroup();
        } else if (sourcesOpen) {
            c.startReplaceGroup(-1478244013);
            UiUtils.SourceList((List) serversState.getValue(), (List) componentsState.getValue(), shown.sources, onSourceSelect,
                    DefaultModifier.INSTANCE, c, 0);
            c.endReplaceGroup();
        } else if (assistantOpen) {
            c.startReplaceGroup(-1478237655);
            SheetHost.text(LocalizedStrings.localized("\u624b\u673a\u52a9\u624b", "Phone assistant", c), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1478233399);
            c.endReplaceGroup();
        }
        if (allHidden) {
            SheetHost.text(LocalizedStrings.localized("\u6ca1\u6709\u7ed3\u679c", "No results", c), c);
            return kotlin.Unit.INSTANCE;
        }
        String query = shown.keyword;
        Callback onItemFocus = item -> {
            onFocusChange.invoke(item);
            return onResultFocus.invoke(item);
        };
        Callback content = listScope -> {
            ((LazyListScope) listScope).items(visibleGroups.size(), index -> "search:" + ((SearchGroup) visibleGroups.get((Integer) index)).source, null,
                    (Function4) (itemScope, index, inner, innerChanged) -> {
                        int i = (Integer) index;
                        SearchGroup group = (SearchGroup) visibleGroups.get(i);
                        CacheEntry source = group.source;
                        MediaServerResource server = source instanceof ConnectedSource
                                ? (MediaServerResource) serversById.get(new CacheKeyId(((ConnectedSource) source).id)) : null;
                        String icon = (String) componentIcons.get(source);
                        Callback onOpenItem = item -> onResultClick.invoke(item, source);
                        UiUtils.SearchResultsSection(group, query, peopleMode, i, server, icon, onResultClick, onItemFocus, onOpenItem, (Composer) inner, 0);
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        LazyListLayout.LazyList(DefaultModifier.INSTANCE, listState, 0f, 0f, 0f, 0f, false, true, Dimens.spacing, null, content, c);
        return kotlin.Unit.INSTANCE;
    }
}
