package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/**
 * The search screen's body (UiUtils.SearchContent, in its focus group): SearchScreen's header (its title and the
 * phone assistant, type and source buttons), and under it (content, which SearchScreen's yw5 draws) the query
 * field, the open side section (type tabs, source list or the phone assistant), then the result sections in a lazy
 * column that the screen's list state scrolls, or the search history while nothing is searched.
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

    @Override
    public Object invoke(Object registry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The header collapses as the results scroll (SearchScreen's nested scroll connection over the list).
        Object headerSlot = c.rememberedValue();
        if (headerSlot == ComposerEmptyValue.EMPTY) {
            headerSlot = new s17(listState);
            c.updateRememberedValue(headerSlot);
        }
        s17 header = (s17) headerSlot;
        SearchSection open = sourcesOpen ? SearchSection.Sources : typeOpen ? SearchSection.Type : assistantOpen ? SearchSection.Assistant : null;
        // A header button opens its side section, or closes it when it is open.
        th2 onPickSection = section -> {
            dismissed.setValue(Boolean.FALSE);
            return onSectionChange.invoke(section == open ? null : section);
        };
        th2 onCloseSection = ignored -> onSectionChange.invoke(null);
        rh2 onStay = () -> onBack.invoke();
        // The page: SearchScreen's header (title, the phone assistant, search type and sources buttons) over its
        // content (yw5), which draws this body (content) through SearchPageLocals.BODY.
        SearchScreen screen = new SearchScreen(true, header, (d94) dismissed, panelOpen, (g11) scope, listState, onStay, shown,
                onPickSection, typeLabel, sourcesLabel, fieldWidth, (qe2) registry, (d94) queryText, (nd6) focused, viewModel,
                onCloseSection, searchLabel, (aq6) labelStyle);
        LocalProviders.provide(SearchPageLocals.BODY.provides(this), (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            screen.e(registry, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The content under the header (yw5): the query field (typed keys edit the text, Enter or the D-pad's centre
     * searches it), the open side section, then the results per source, "No results" when every source came back
     * empty, or the search history while nothing is searched.
     */
    public void content(yw5 page, Composer c) {
        // One under another: the field, the open section, then the results or the history, in from the page's edges as
        // its header (SearchScreen's 58 dp).
        SheetHost.column(MediaUtils.padding(DefaultModifier.INSTANCE, 58.0f, 0f, 58.0f, 0f), (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            body(page, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, c);
    }

    private void body(yw5 page, Composer c) {
        String text = (String) queryText.getValue();
        String current = text == null ? "" : text;
        // The field's requester, which Clear history focuses once its button goes away with the history.
        Object inputSlot = c.rememberedValue();
        if (inputSlot == ComposerEmptyValue.EMPTY) {
            inputSlot = new FocusRequester();
            c.updateRememberedValue(inputSlot);
        }
        FocusRequester input = (FocusRequester) inputSlot;
        Modifier2 field = KeyModifiers.onPreviewKeyEvent(FocusModifiers.focusRequester(de2.d(DefaultModifier.INSTANCE, "input", null, c, 54, 2), input), event -> {
            android.view.KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
            int code = key.getKeyCode();
            if (code != android.view.KeyEvent.KEYCODE_ENTER && code != android.view.KeyEvent.KEYCODE_DPAD_CENTER
                    && code != android.view.KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return Boolean.FALSE;
            }
            if (key.getAction() == android.view.KeyEvent.ACTION_UP) {
                dismissed.setValue(Boolean.FALSE);
                viewModel.search((String) queryText.getValue());
            }
            return Boolean.TRUE;
        });
        TextFields.showTextField(current, value -> {
            viewModel.queryText.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, null, field, searchLabel, false, false, false, true, true, 0, null, labelStyle, null, c, 0, 0, 0);
        if (typeOpen) {
            c.startReplaceGroup(-1478254321);
            // The type tabs: media or people (keyed "media" and "people" in the page's focus group), as the other option lists:
            // they open on the current type and hold the D-pad; choosing one searches again and closes the tabs.
            // A chip's click is the first commit's zw5: a changed type searches again, then the tabs close and the
            // focus goes back to the search type button (gx5), as Back does.
            rh2 onMedia = new zw5(viewModel, page.onCloseSection, (g11) scope, page.focus, (d94) dismissed, 0);
            rh2 onPeople = new zw5(viewModel, page.onCloseSection, (g11) scope, page.focus, (d94) dismissed, 1);
            Object shownSlot = c.rememberedValue();
            if (shownSlot == ComposerEmptyValue.EMPTY) {
                shownSlot = new SheetHost.FocusOnShow();
                c.updateRememberedValue(shownSlot);
            }
            FocusRequester chosen = ((SheetHost.FocusOnShow) shownSlot).requester;
            BackHandlers.handleBack(true, () -> new gx5(page.onCloseSection, (g11) scope, page.focus, (d94) dismissed, 3).b(), c, 0, 0);
            SheetHost.column(FocusModifiers.dialog(DefaultModifier.INSTANCE), (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                typeAction(LocalizedStrings.localized("\u5a92\u4f53", "Media", (Composer) inner), "media", !shown.people, chosen, () -> onMedia.b(), (Composer) inner);
                typeAction(LocalizedStrings.localized("\u6f14\u5458", "People", (Composer) inner), "people", shown.people, chosen, () -> onPeople.b(), (Composer) inner);
                return kotlin.Unit.INSTANCE;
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
            // The phone assistant panel (ScreenContentLambda3 kind 2): the address to open on the phone, the LAN address
            // choice, and "Open phone assistant" (Retry after an error), which starts it.
            MediaServerViewModel server = assistant.delegate;
            SnapshotMutableState status = StateCollectors.collectAsState(server.status, c, 0);
            SnapshotMutableState error = StateCollectors.collectAsState(server.url, c, 0);
            SnapshotMutableState working = StateCollectors.collectAsState(server.working, c, 0);
            Object visible = c.rememberedValue();
            if (visible == ComposerEmptyValue.EMPTY) {
                visible = rc5.D(Boolean.FALSE);
                c.updateRememberedValue(visible);
            }
            Object pending = c.rememberedValue();
            if (pending == ComposerEmptyValue.EMPTY) {
                pending = rc5.D(null);
                c.updateRememberedValue(pending);
            }
            // A control of the panel holds the focus: Open phone assistant (Retry) while it shows, else the chosen address's row,
            // else (the assistant running on one address) the phone button that opened the panel.
            PhoneAssistantState now = (PhoneAssistantState) status.getValue();
            c.startReplaceGroup(error.getValue() != null || !now.enabled && !(Boolean) working.getValue() ? -1478237658 : -1478237659);
            if (c.rememberedValue() == ComposerEmptyValue.EMPTY) {
                c.updateRememberedValue(new FocusOnShow(page.focus, "retry", "address:" + now.selectedAddress, "assistant"));
            }
            c.endReplaceGroup();
            // Beside the text, the address's QR code while the address shows (as Settings' phone link dialog draws it).
            String url = error.getValue() == null ? ((PhoneAssistantState) status.getValue()).url : null;
            ScreenContentLambda3 panel = new ScreenContentLambda3((String) error.getValue(), (Object) null, (MutableState) visible, focusScope,
                    (Payload) null, (MutableState) pending, assistant, (MutableState) status, (State) working);
            SectionViews.row(DefaultModifier.INSTANCE, (inner, innerChanged) -> {
                ((Composer) inner).startReplaceGroup(url == null ? -1478237656 : -1478237657);
                if (url != null) {
                    QrCodes.qrCode(url, g86.k(MediaUtils.padding(DefaultModifier.INSTANCE, 0f, 0f, 16f, 0f), 200f), (Composer) inner, 0);
                }
                ((Composer) inner).endReplaceGroup();
                SheetHost.column((col, colChanged) -> panel.invoke(null, col, 0), (Composer) inner);
                return kotlin.Unit.INSTANCE;
            }, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1478233399);
            c.endReplaceGroup();
        }
        if (allHidden) {
            SheetHost.text(LocalizedStrings.localized("\u6ca1\u6709\u7ed3\u679c", "No results", c), c);
            return;
        }
        String query = shown.keyword;
        if (query.isEmpty() && shown.groups.isEmpty()) {
            c.startReplaceGroup(-1478229107);
            history(page, input, c);
            c.endReplaceGroup();
            return;
        }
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
    }

    /** Once shown, focuses the first of keys shown in the page's focus group (after this composition's changes). */
    static final class FocusOnShow implements androidx.compose.runtime.RememberObserver {
        final qe2 focus;
        final String[] keys;

        FocusOnShow(qe2 focus, String... keys) {
            this.focus = focus;
            this.keys = keys;
        }

        @Override
        public void onRemembered() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (int i = 0; i < keys.length && !focus.j(keys[i]); i++) {
                }
            });
        }

        @Override
        public void onForgotten() {
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A type tab: an option row (as OptionSelector's, the current type marked) keyed in the page's focus group. */
    private static void typeAction(String label, String key, boolean selected, FocusRequester current, kotlin.jvm.functions.Function0 onClick, Composer c) {
        Modifier2 keyed = de2.d(DefaultModifier.INSTANCE, key, null, c, 54, 2);
        SettingsItemKt.selectableItem(label, selected, onClick, selected ? FocusModifiers.focusRequester(keyed, current) : keyed, null, true, true,
                null, c, 0, 0x90);
    }

    /**
     * The search history (the state's, newest first): each entry searches again when clicked, the query field then taking
     * the focus; Clear history empties it (SearchHistoryClear, which also forgets the stored one); with none, "No search
     * history yet".
     */
    private void history(yw5 page, FocusRequester input, Composer c) {
        List entries = shown.history;
        if (entries.isEmpty()) {
            SheetHost.text(LocalizedStrings.stringResource("\u6682\u65e0\u641c\u7d22\u5386\u53f2", "No search history yet", c), c);
            return;
        }
        SheetHost.text(LocalizedStrings.stringResource("\u641c\u7d22\u5386\u53f2", "Search history", c), c);
        for (Object entry : entries) {
            String keyword = String.valueOf(entry);
            SheetHost.action(keyword, () -> {
                viewModel.search(keyword);
                // The history leaves with the search: the focus goes to the query field, which now holds the keyword.
                input.requestFocus();
                return kotlin.Unit.INSTANCE;
            }, c);
        }
        Object clearSlot = c.rememberedValue();
        if (clearSlot == ComposerEmptyValue.EMPTY) {
            android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
            clearSlot = new SearchHistoryClear((g11) scope, new SearchHistoryStore(context), input, page.focus, viewModel);
            c.updateRememberedValue(clearSlot);
        }
        rh2 clear = (rh2) clearSlot;
        SheetHost.action(LocalizedStrings.stringResource("\u6e05\u9664\u5386\u53f2", "Clear history", c), () -> clear.b(), c);
    }
}
