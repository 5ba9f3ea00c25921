package unnamed;

/**
 * The collection screen's item column body (CollectionContent): the state of the collection's
 * list (its error with Retry, its first page loading, or "This collection has no items":
 * ScreenLambda2 kind 8), then its items, page by page (PagedListUi.pagedList on the list's view
 * model), each of which opens through onOpen.
 */
public final class CollectionItemsContent implements SuspendFunction2 {
    public final PersistentValueState registry;
    public final d94 focusedAction;
    public final Scheduler listScroll;
    public final ListState list;
    public final hi2 onOpen;
    public final FetchPolicy query;
    public final d94 actionRequested;
    public final d94 refreshing;
    public final th2 onLoad;
    public final ListViewModel viewModel;

    public CollectionItemsContent(PersistentValueState registry, d94 focusedAction, Scheduler listScroll, ListState list, hi2 onOpen,
            FetchPolicy query, d94 actionRequested, d94 refreshing, th2 onLoad, ListViewModel viewModel) {
        this.registry = registry;
        this.focusedAction = focusedAction;
        this.listScroll = listScroll;
        this.list = list;
        this.onOpen = onOpen;
        this.query = query;
        this.actionRequested = actionRequested;
        this.refreshing = refreshing;
        this.onLoad = onLoad;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            new ScreenLambda2(list, query, onLoad, refreshing, viewModel, registry, 8).invoke(lm0.a, composer, 0);
            // The list's entries register in a focus scope of their own, over this composition's scope.
            RememberedCoroutineScope compositionScope = Effects.createCompositionScope(composer);
            Object entriesScope = composer.P();
            if (entriesScope == pt0.a) {
                entriesScope = new PageFocusScope(compositionScope);
                composer.n0(entriesScope);
            }
            // The items' rows scroll in the item column, bringing the focused entry into view.
            Modifier2 pane = SettingsItemKt.verticalScroll(DefaultModifier.instance, SettingsItemKt.rememberScrollState((Composer) composer), false);
            Object scope = entriesScope;
            MediaUtils.container(pane, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                PagedListUi.pagedList(viewModel, query, "collection:" + query, (CoroutineScope2) scope, () -> o57.a, onOpen,
                        DefaultModifier.instance, (UiComposer) inner, 0);
                return o57.a;
            }, (Composer) composer, 0, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
