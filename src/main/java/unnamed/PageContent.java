/*
 * Fills a lazy list scope when invoked. The page header row is added first, then an empty-state
 * row if there are neither items nor components, then one row per item. If there are components, a
 * group title and one row per component follow. Row content is wrapped in composable lambdas built
 * from the captured state holders, and each list uses its own pair of key and type providers.
 */
package unnamed;

import java.util.List;

public final class PageContent implements SuspendFunction {
    public final List components;
    public final List items;
    public final FlowProperty headerState;
    public final th2 headerContent;
    public final CoroutineScope2 colors;
    public final FlowProperty contentState;
    public final LibraryManager scrollState;
    public final ClickAction2 listener;
    public final qe2 formatter;
    public final FlowProperty actions;
    public final FlowProperty state;
    public final ObservableValue callback;
    public final SettingsConfig layoutState;
    public final FlowProperty rowState;
    public final ObservableValue selection;
    public final boolean enabled;
    public final ObservableValue extraContent;
    public final SuspendFunction headerTitleContent;
    public final ObservableValue componentsContent;

    public PageContent(List items, List components, FlowProperty headerState, th2 headerContent, CoroutineScope2 colors, FlowProperty contentState, LibraryManager scrollState, ClickAction2 listener, qe2 formatter, FlowProperty actions, FlowProperty state, ObservableValue callback, SettingsConfig layoutState, FlowProperty rowState, ObservableValue selection, boolean enabled, ObservableValue extraContent, SuspendFunction headerTitleContent, ObservableValue componentsContent) {
        this.items = items;
        this.components = components;
        this.headerState = headerState;
        this.headerContent = headerContent;
        this.colors = colors;
        this.contentState = contentState;
        this.scrollState = scrollState;
        this.listener = listener;
        this.formatter = formatter;
        this.actions = actions;
        this.state = state;
        this.callback = callback;
        this.layoutState = layoutState;
        this.rowState = rowState;
        this.selection = selection;
        this.enabled = enabled;
        this.extraContent = extraContent;
        this.headerTitleContent = headerTitleContent;
        this.componentsContent = componentsContent;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object lazy) {
        ContentScope contentScope = (ContentScope) lazy;
        contentScope.getClass();
        // Each KeyFactory gets a distinct number, so every section builds its keys separately; the
        // numbers are not explained here.
        KeyFactory headerKey = new KeyFactory(14);
        // The header content takes its state holders through casts, so the fields passed in must
        // be of those runtime types.
        ConfigScreenContent header = new ConfigScreenContent((d94) this.headerState, this.headerContent, this.colors, (d94) this.contentState, this.scrollState, (rh2) this.listener, this.formatter, (d94) this.actions, (d94) this.state, (nd6) this.callback);
        contentScope.item("page-header", headerKey, "header", new ComposableLambdaImpl(2020737533, true, header));
        // The empty row appears only when both lists are empty; the item call below still runs
        // with a size of 0.
        if (this.items.isEmpty() && this.components.isEmpty()) {
            contentScope.item("empty", new KeyFactory(15), "empty", new ComposableLambdaImpl(-26439720, true, new EmptyContent((d94) this.headerState, 4)));
        }
        KeyFactory keyFactory = new KeyFactory(16);
        KeyFactory keyFactory2 = new KeyFactory(17);
        int size = this.items.size();
        // Both providers read from items, so their index-based results follow the list's current
        // order.
        ActionCallback hf1 = new ActionCallback(27, keyFactory, this.items);
        ActionCallback hf2 = new ActionCallback(28, keyFactory2, this.items);
        contentScope.items(size, hf1, hf2, new ComposableLambdaImpl(-1117249557, true, new RouteListItem(this.items, this.layoutState, this.scrollState, (MutableValueHolder) this.rowState, (FlowSource) this.selection, this.enabled, (FlowSource) this.extraContent)));
        // The title and the component rows are skipped together, so no title shows without
        // components.
        if (!this.components.isEmpty()) {
            contentScope.item("components-header", new KeyFactory(18), "group-title", Closeables.groupTitle);
            KeyFactory keyFactory3 = new KeyFactory(19);
            KeyFactory keyFactory4 = new KeyFactory(20);
            int size2 = this.components.size();
            ActionCallback hf12 = new ActionCallback(29, keyFactory3, this.components);
            // The component type comes from ItemTypeProvider, unlike the item rows, which use
            // ActionCallback for both providers.
            ItemTypeProvider bm = new ItemTypeProvider(0, keyFactory4, this.components);
            contentScope.items(size2, hf12, bm, new ComposableLambdaImpl(-1117249557, true, new ItemRenderer(this.components, this.layoutState, this.scrollState, this.headerTitleContent, this.componentsContent, 3)));
        }
        return UnitResult.INSTANCE;
    }
}
