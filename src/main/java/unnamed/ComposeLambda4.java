/*
 * Renders one of fifteen small Compose-style UI bodies that share a single class: a source picker,
 * a sort-option list, parameter and player panels, feedback-ticket and app-update buttons, a
 * server config form with its buttons, and others. Each constructor stores up to eight captured
 * objects in the generic capture slots and fixes stateIndex, and invoke later switches on that
 * index, casting the slots back to the types that constructor stored. Several bodies create a
 * further ComposeLambda4 with another index, so one instance renders an outer layout and hands
 * inner content to a second instance. Every body reads remembered slots in a fixed order and calls
 * skipToGroupEnd when the composer lets it skip.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.renvorio.capyplayer.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared holder for several composable lambda bodies; {@link #stateIndex} selects which body runs.
 */
public final class ComposeLambda4 implements ComposableFunction3 {
    /**
     * Chooses the body that invoke runs: 0 to 13 are switch cases, 14 is routed to
     * invokeDownloadActions, and any other value, including the 15 set by one constructor, runs
     * the default branch. Only constructors assign it, and it never changes afterwards.
     */
    public final int stateIndex;
    /**
     * Each capture slot has a different meaning for each stateIndex. A constructor decides which
     * argument goes into which slot and the matching case casts the slot back, so a constructor
     * and its case must agree on slot order. A mismatch shows up only at render time, as a
     * ClassCastException.
     */
    public final Object captureO;
    public final Object captureL;
    public final Object captureP;
    public final Object captureR;
    public final Object captureM;
    public final Object captureN;
    public final Object captureS;
    public final Object captureQ;

    /**
     * Builds the button row of the config form (index 8). Case 7 creates it with the remembered
     * input states, so the same MutableValue objects reach both the form body and these buttons.
     */
    public ComposeLambda4(ValueCallback onSave, MessageHost messages, ClickAction2 onClose, MutableValue baseUrlInput,
            MutableValue authModeInput, MutableValue usernameInput, MutableValue passwordInput, FlowProperty state) {
        stateIndex = 8;
        this.captureR = onSave;
        this.captureO = messages;
        this.captureL = onClose;
        this.captureM = baseUrlInput;
        this.captureQ = authModeInput;
        this.captureP = usernameInput;
        this.captureN = passwordInput;
        this.captureS = state;
    }

    /**
     * Body for stateIndex 14. It shows a downloading status while a download runs, then a single
     * action button whose label follows the download state, then an exit button. The remembered
     * click action holds the downloader and coroutine scope, so the button starts, cancels or
     * installs through them and updates downloadState and dismissState.
     */
    private final Object invokeDownloadActions(Object scope, Object composerArg, Object changedArg) {
        MutableValue downloadState = (MutableValue) this.captureM;
        UpdateDownloader downloader = (UpdateDownloader) this.captureO;
        Context context = (Context) this.captureL;
        String downloadUrl = (String) this.captureP;
        String targetVersion = (String) this.captureR;
        CoroutineScope2 coroutineScope = (CoroutineScope2) this.captureN;
        ClickAction2 onExit = (ClickAction2) this.captureS;
        MutableValue dismissState = (MutableValue) this.captureQ;
        ScopeHolder row = (ScopeHolder) scope;
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        // getClass() on the scope throws NullPointerException if the scope argument is null,
        // before any composer call is made.
        row.getClass();
        // shouldRun gets bit 0 of changed and whether bits 0x11 differ from 16. For changed = 16
        // the second argument is false and the composer may skip; for changed = 0 or 17 it is
        // true. When shouldRun returns false, the else branch calls skipToGroupEnd so the composer
        // keeps what it drew before.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            if (((DownloadState) downloadState.getValue()).isDownloading) {
                // The status text sits in its own group, and the else branch opens an empty group
                // under another key. Groups therefore open and close the same way whether or not a
                // download is running, so the slots read after endGroup keep their positions.
                composer.startGroup(-794986611);
                StatusText.show(LocalizedStrings.stringResource("\u6b63\u5728\u4e0b\u8f7d", "Downloading", composer), null, composer, 0);
            } else {
                composer.startGroup(1125263043);
            }
            composer.endGroup(false);
            // Label precedence is isDownloading first, then a finished apkFile, then the plain
            // download label. A state that is not downloading and has an apkFile shows the install
            // label. Unlike case 5, this row has no retry label for errorMessage.
            String label;
            if (((DownloadState) downloadState.getValue()).isDownloading) {
                composer.startGroup(-794979936);
                label = LocalizedStrings.stringResource("\u53d6\u6d88\u4e0b\u8f7d", "Cancel download", composer);
                composer.endGroup(false);
            } else if (((DownloadState) downloadState.getValue()).apkFile != null) {
                composer.startGroup(-794977546);
                label = LocalizedStrings.stringResource("\u5b89\u88c5", "Install", composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-794976000);
                label = LocalizedStrings.stringResource("\u4e0b\u8f7d\u66f4\u65b0", "Download update", composer);
                composer.endGroup(false);
            }
            // The single-bar | evaluates every changed call on each pass, because the composer
            // records each compared value. A short-circuit || would skip later comparisons and
            // leave their stored values stale.
            boolean invalid = composer.changed(downloadState) | composer.changedInstance(downloader)
                    | composer.changedInstance(context) | composer.changed(downloadUrl) | composer.changed(targetVersion)
                    | composer.changedInstance(coroutineScope);
            // rememberedValue reads the next remembered slot. A new VisibilityAction is built only
            // when an input changed or the slot is still empty (the EMPTY sentinel), so one action
            // object lasts across recompositions until one of its captured inputs changes.
            Object onUpdate = composer.rememberedValue();
            if (invalid || onUpdate == ComposerEmptyValue.EMPTY) {
                onUpdate = new VisibilityAction(downloader, context, downloadUrl, targetVersion, coroutineScope,
                        downloadState, dismissState);
                composer.updateRememberedValue(onUpdate);
            }
            ClickAction2 updateAction = (ClickAction2) onUpdate;
            IconLibrary modifierBase = IconLibrary.DEFAULT;
            // The update button gets the icon painter keyed "update". It passes true as the fifth
            // argument, while the exit button passes false.
            ActionButton.show(label, updateAction, RememberIconPainter.keyed(modifierBase, "update", null, composer, 54, 2),
                    false, true, null, null, composer, 24576, 104);
            // The exit label is read from Android resources through the composer's current
            // RESOURCES value, unlike the other labels, which go through LocalizedStrings.
            ActionButton.show(((Resources) composer.current(AndroidLocals.RESOURCES)).getString(R.string.exit_app), onExit,
                    RememberIconPainter.keyed(modifierBase, "exit", null, composer, 54, 2), false,
                    false, null, null, composer, 0, 120);
        } else {
            // Skipping leaves the remembered action and both buttons as last composed.
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The locals below copy every field once. Each case then casts only the captures it needs,
        // under names that match its own meaning for the slot.
        int index = this.stateIndex;
        // base is the default modifier-like value that several cases pass to
        // ColumnLayoutScope.fill, empty is the sentinel a never-written remembered slot returns,
        // and done is the Unit value that every case returns.
        IconLibrary base = IconLibrary.DEFAULT;
        EmptyMarker empty = ComposerEmptyValue.EMPTY;
        kotlin.Unit done = NoResult.INSTANCE;
        Object captureS = this.captureS;
        Object captureR = this.captureR;
        Object captureN = this.captureN;
        Object captureQ = this.captureQ;
        Object captureP = this.captureP;
        Object captureM = this.captureM;
        Object captureL = this.captureL;
        Object captureO = this.captureO;
        // Cases 0 to 13 match stateIndex directly, 14 delegates to invokeDownloadActions, and
        // every other value falls to default.
        switch (index) {
            // Lists media refs as selectable items. Each ref is paired with the request whose id
            // equals the id of the ref's ConnectedSource, titled with that request's name and
            // marked selected when the ref equals the captured selection.
            case 0:
                {
                    int position = 0;
                    ArrayList mediaRefs = (ArrayList) captureO;
                    Iterable requests = (List) captureL;
                    MediaIdentity selected = (MediaIdentity) captureP;
                    MutableValue selectionState = (MutableValue) captureM;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    ValueCallback onSelect = (ValueCallback) captureR;
                    MutableValue dialogState = (MutableValue) captureQ;
                    RequestInfoHolder holder = (RequestInfoHolder) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The size is read once before the loop, so the item count is fixed for
                        // this pass.
                        int size = mediaRefs.size();
                        // The label refs lets a match jump straight to the next media ref. Only
                        // the first matching request is used for each ref.
                        refs: while (position < size) {
                            Object item = mediaRefs.get(position);
                            position++;
                            MediaIdentity mediaRef = (MediaIdentity) item;
                            // This is a linear scan of all requests for each ref, so the cost
                            // grows with refs times requests.
                            for (MediaServerResource request : (Iterable<MediaServerResource>) requests) {
                                String requestId = request.id;
                                CacheEntry source = mediaRef.source;
                                // Throws NullPointerException for a ref with no source. The cast
                                // below then accepts only a ConnectedSource; any other source
                                // throws ClassCastException.
                                source.getClass();
                                // nullSafeEquals compares the two ids without dereferencing them.
                                // A null request id matches only a null source id.
                                if (StringUtils3.nullSafeEquals(requestId, ((ConnectedSource) source).id)) {
                                    String title = request.name;
                                    boolean isSelected = mediaRef.equals(selected);
                                    // Every iteration reads its own remembered slot in order.
                                    // Adding or removing refs between passes moves later items
                                    // onto other slots, and the invalid check then rebuilds those
                                    // actions.
                                    boolean invalid = composer.changed(selectionState) | composer.changedInstance(coroutineScope)
                                            | composer.changed(onSelect) | composer.changedInstance(mediaRef);
                                    Object onClick = composer.rememberedValue();
                                    MediaIdentity rememberedRef;
                                    MutableValue rememberedSelection;
                                    ValueCallback rememberedSelect;
                                    CoroutineScope2 rememberedScope;
                                    // In both branches the remembered* locals end up as the same
                                    // objects as the current captures. The else branch only adds a
                                    // new VersionPickAction that also carries dialogState and
                                    // holder.
                                    if (!invalid && onClick != empty) {
                                        rememberedRef = mediaRef;
                                        rememberedSelection = selectionState;
                                        rememberedSelect = onSelect;
                                        rememberedScope = coroutineScope;
                                    } else {
                                        onClick = new VersionPickAction(rememberedSelect = onSelect, rememberedRef = mediaRef,
                                                rememberedScope = coroutineScope, dialogState,
                                                rememberedSelection = selectionState, holder);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    // The item's icon painter is keyed by AppUtils2.buildCacheKey
                                    // of the ref, and the trailing content is a ContentLambda4
                                    // over the matched request.
                                    SettingsItemKt.resourceItem(title, isSelected, (ClickAction2) onClick,
                                            CoroutineUtils.composableLambda(-238361586, new ContentLambda4(request, 1), composer),
                                            RememberIconPainter.keyed(IconLibrary.DEFAULT, AppUtils2.buildCacheKey(rememberedRef), null,
                                                    composer, 6, 2),
                                            null, false, false, null, null, composer, 3072, 992);
                                    // These assignments carry the same objects into the next
                                    // iteration, so the next ref is compared against the same
                                    // captured values.
                                    onSelect = rememberedSelect;
                                    coroutineScope = rememberedScope;
                                    selectionState = rememberedSelection;
                                    continue refs;
                                }
                            }
                            // Reached only when no request's id matches the current ref's source
                            // id, before any item is drawn for that ref.
                            Checks.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Shows a sort-by heading and then one sort row for each SortBy option. Every row gets
            // the policy's current sort and a remembered DispatchedAction that acts on flags,
            // policy, list state and repositories.
            case 1:
                {
                    boolean fallback = false;
                    Iterable options = (List) captureL;
                    FetchPolicy policy = (FetchPolicy) captureO;
                    FlagState flags = (FlagState) captureP;
                    ListState listState = (ListState) captureQ;
                    ListViewModel playbackRepository = (ListViewModel) captureR;
                    MutableValue sortState = (MutableValue) captureM;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    PersistentValueState contentRepository = (PersistentValueState) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // With fallback false, the ternary gives the same value as the plain (changed
                    // & 0x11) != 16 test used by the other cases.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        FlowHolder strings = LocalizedStrings.localeKey;
                        // The heading uses the labelStyle of the Typography taken from the
                        // composer's current CacheHolder.cache value.
                        NoteTextKt.text(LocalizedStrings.stringResource("\u6392\u5e8f\u4f9d\u636e", "Sort by", composer), null, 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.current(CacheHolder.cache)).labelStyle, composer, 0, 0, 65534);
                        for (SortBy option : (Iterable<SortBy>) options) {
                            // policy.sort is read again for each option, so every row compares
                            // itself against the same current sort during this pass.
                            SortSettings currentSort = policy.sort;
                            // Every option compares the same seven inputs. After the first row
                            // writes its action, the rows that follow rebuild theirs only when
                            // their own slot is empty or an input changed.
                            boolean invalid = composer.changedInstance(flags) | composer.changedInstance(policy)
                                    | composer.changedInstance(listState) | composer.changedInstance(playbackRepository)
                                    | composer.changed(sortState) | composer.changedInstance(coroutineScope)
                                    | composer.changedInstance(contentRepository);
                            Object onSort = composer.rememberedValue();
                            MutableValue rememberedSort;
                            PersistentValueState rememberedRepository;
                            if (!invalid && onSort != empty) {
                                rememberedSort = sortState;
                                rememberedRepository = contentRepository;
                            } else {
                                // The trailing 0 passes a fixed integer to DispatchedAction, and
                                // the coroutine scope is cast to g11 here.
                                onSort = new DispatchedAction(flags, policy, listState, playbackRepository, (g11) coroutineScope,
                                        rememberedSort = sortState, rememberedRepository = contentRepository, 0);
                                composer.updateRememberedValue(onSort);
                            }
                            ValueCallback sortCallback = (ValueCallback) onSort;
                            // The row key is the option's string form after a prefix: an option
                            // whose toString is "title" gives "field:title", which keys the icon
                            // painter for that row.
                            String fieldKey = "field:" + option;
                            TextRangeHelper.sortRow(option, currentSort, sortCallback,
                                    RememberIconPainter.keyed(IconLibrary.DEFAULT, fieldKey, null, composer, 6, 2), composer, 0);
                            // Both branches hold the same objects, so these assignments keep
                            // sortState and contentRepository unchanged for the next option.
                            sortState = rememberedSort;
                            contentRepository = rememberedRepository;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Wraps the options of one component parameter in a focus group. The group key is
            // built from the component id and parameter name, and its initial focus key is the
            // selected option's value. The scrollable column is drawn by a nested index-3
            // instance.
            case 2:
                {
                    String componentId = (String) captureO;
                    ParamInfo param = (ParamInfo) captureP;
                    List options = (List) captureL;
                    String selectedId = (String) captureQ;
                    d94 valueState = (d94) captureM;
                    OptionHandler handler = (OptionHandler) captureR;
                    g11 coroutineScope = (g11) captureN;
                    qe2 repository = (qe2) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // When bits 1 and 2 of changed are both clear, the caller gave no change state
                    // for column, so it is worked out here: 4 if column changed, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    // Bits 0x13 add the column state to the skip test. Caller bits 16 with an
                    // unchanged column give 18, so the composer may skip. A changed column gives
                    // 20, masked to 16, so the body runs.
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        Object remembered = composer.rememberedValue();
                        // An empty slot gets a focus handle from JsonMapUtils.rememberFocus;
                        // otherwise the handle stored earlier is reused.
                        FocusHandle focus = (FocusHandle) (remembered == empty ? JsonMapUtils.rememberFocus(composer) : remembered);
                        // JsonMapUtils.join takes the prefix, componentId, a colon and param.name,
                        // so each component parameter has its own focus-group key.
                        String groupKey = JsonMapUtils.join("component-entry-param:", componentId, ":", param.name);
                        Iterator iterator = options.iterator();
                        Object next;
                        Object match;
                        // This loop finds the first option whose value nullSafeEquals selectedId,
                        // leaving match null when none does.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = next = iterator.next();
                        } while (!StringUtils3.nullSafeEquals(((WidgetParamOption) next).value, selectedId));
                        WidgetParamOption selected = (WidgetParamOption) match;
                        String initialId;
                        // Fallback order: the selected option's value, then the first option's
                        // value, then "custom". With option values a and b, selectedId b gives b,
                        // selectedId z gives a, and an empty list gives custom. If the first
                        // option's value is null, initialId is null.
                        if (selected == null || (initialId = selected.value) == null) {
                            WidgetParamOption first = (WidgetParamOption) ListUtils.firstOrNull(options);
                            if (first != null) {
                                initialId = first.value;
                            } else {
                                initialId = "custom";
                            }
                        }
                        // The nested instance is built with a List second argument, so Java binds
                        // it to the List overload. That overload places handler in captureR and
                        // coroutineScope in captureN, which is where case 3 reads them.
                        RememberIconPainter.focusGroup(groupKey, focus, initialId, false,
                                CoroutineUtils.composableLambda(-574027452, new ComposeLambda4(column, options, param,
                                        valueState, selectedId, handler, coroutineScope, repository, 3), composer),
                                composer, 24640, 8);
                        return done;
                    }
                    composer.skipToGroupEnd();
                    return done;
                }
            // Inner content of case 2. It fills the width of the outer column and places a
            // scrollable column of SettingsPanelContent built from the option list, parameter,
            // value state, selected id, handler, scope and repository.
            case 3:
                {
                    ColumnLayoutScope column = (ColumnLayoutScope) captureO;
                    List options = (List) captureL;
                    ParamInfo param = (ParamInfo) captureP;
                    d94 valueState = (d94) captureM;
                    String selectedId = (String) captureQ;
                    OptionHandler handler = (OptionHandler) captureR;
                    g11 coroutineScope = (g11) captureN;
                    qe2 repository = (qe2) captureS;
                    PersistentValueState content = (PersistentValueState) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    // Here the scope argument is the content scope from the focus group, while the
                    // outer column comes from captureO.
                    content.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // fill combines the captured outer column with base to size the scrollable
                        // column.
                        ScrollableContainer.column(ColumnLayoutScope.fill(column, base), null,
                                CoroutineUtils.composableLambda(124172768, new SettingsPanelContent(options, param,
                                        valueState, selectedId, handler, coroutineScope, repository), composer),
                                composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Draws the action row of one feedback ticket: a send button only when the ticket is
            // still open to replies, then refresh, then back-to-list. Each button has its own
            // remembered click action.
            case 4:
                {
                    FeedbackViewModel viewModel = (FeedbackViewModel) captureO;
                    MutableValue messageState = (MutableValue) captureM;
                    MutableValue attachmentState = (MutableValue) captureQ;
                    FlowProperty ticketState = (FlowProperty) captureL;
                    String ticketId = (String) captureP;
                    ClickAction2 onBack = (ClickAction2) captureR;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    PersistentValueState repository = (PersistentValueState) captureS;
                    ScopeHolder row = (ScopeHolder) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // ticketState is read several times. Each getValue call reads the state as
                        // it is at that moment in this pass.
                        boolean expired = ((FeedbackTicketState) ticketState.getValue()).expired;
                        IconLibrary modifierBase = IconLibrary.DEFAULT;
                        FeedbackTicket ticket;
                        IssueState status;
                        // The send button appears only when the ticket is not expired, is present,
                        // and has a status other than PENDING or FAILED. A missing ticket or
                        // either of those statuses falls to the empty group.
                        if (!expired && (ticket = ((FeedbackTicketState) ticketState.getValue()).ticket) != null
                                && (status = ticket.status) != IssueState.PENDING
                                && status != IssueState.FAILED) {
                            // Each branch opens a group under its own key. The send branch's
                            // remembered slot is therefore kept apart from the slots of the
                            // refresh and back buttons when the condition flips.
                            composer.startGroup(1428039795);
                            String sendLabel;
                            // While sending is true the label switches to the sending text. Both
                            // label branches close their group at the shared endGroup that
                            // follows.
                            if (((FeedbackTicketState) ticketState.getValue()).sending) {
                                composer.startGroup(1428040713);
                                FlowHolder strings = LocalizedStrings.localeKey;
                                sendLabel = LocalizedStrings.stringResource("\u6b63\u5728\u53d1\u9001\u2026", "Sending\u2026", composer);
                            } else {
                                composer.startGroup(1428041634);
                                FlowHolder strings = LocalizedStrings.localeKey;
                                sendLabel = LocalizedStrings.stringResource("\u53d1\u9001", "Send", composer);
                            }
                            composer.endGroup(false);
                            // The send action depends only on the view model and the two input
                            // states, so it is rebuilt when one of them changes.
                            boolean sendInvalid = composer.changedInstance(viewModel) | composer.changed(messageState)
                                    | composer.changed(attachmentState);
                            Object onSend = composer.rememberedValue();
                            // The trailing 1 passes a fixed integer to TicketSendAction alongside
                            // the view model and input states.
                            if (sendInvalid || onSend == empty) {
                                onSend = new TicketSendAction(viewModel, messageState, attachmentState, 1);
                                composer.updateRememberedValue(onSend);
                            }
                            ActionButton.show(sendLabel, (ClickAction2) onSend,
                                    RememberIconPainter.keyed(modifierBase, "ticket-send", null, composer, 54, 2), false, true,
                                    null, null, composer, 24576, 104);
                            composer.endGroup(false);
                        } else {
                            // This empty group keeps the group structure matched when no send
                            // button is drawn.
                            composer.startGroup(1319746160);
                            composer.endGroup(false);
                        }
                        FlowHolder strings = LocalizedStrings.localeKey;
                        // The refresh and back labels are looked up on every pass, whatever the
                        // ticket status.
                        String refreshLabel = LocalizedStrings.stringResource("\u5237\u65b0", "Refresh", composer);
                        // Refresh depends on the ticket state, view model and ticket id. The
                        // ActionRunner gets those three and the integer 1.
                        boolean refreshInvalid = composer.changed(ticketState) | composer.changedInstance(viewModel)
                                | composer.changed(ticketId);
                        Object onRefresh = composer.rememberedValue();
                        if (refreshInvalid || onRefresh == empty) {
                            onRefresh = new ActionRunner(viewModel, ticketId, ticketState, 1);
                            composer.updateRememberedValue(onRefresh);
                        }
                        ActionButton.show(refreshLabel, (ClickAction2) onRefresh,
                                RememberIconPainter.keyed(modifierBase, "ticket-refresh", null, composer, 54, 2), false, false,
                                null, null, composer, 0, 120);
                        String backLabel = LocalizedStrings.stringResource("\u8fd4\u56de\u5217\u8868", "Back to list", composer);
                        // The back action captures eight inputs, including the coroutine scope and
                        // repository, so a change to any of them replaces the remembered
                        // FeedbackBackAction.
                        boolean backInvalid = composer.changed(ticketId) | composer.changed(onBack) | composer.changed(ticketState)
                                | composer.changedInstance(viewModel) | composer.changed(messageState)
                                | composer.changed(attachmentState) | composer.changedInstance(coroutineScope)
                                | composer.changedInstance(repository);
                        Object onBackClick = composer.rememberedValue();
                        if (backInvalid || onBackClick == empty) {
                            // The ticket state and both input states are cast to FlowSource and
                            // MutableValueHolder. The objects passed in must implement those
                            // types, or this throws ClassCastException.
                            FeedbackBackAction backAction = new FeedbackBackAction(ticketId, onBack, viewModel, coroutineScope,
                                    (FlowSource) ticketState, (MutableValueHolder) messageState, (MutableValueHolder) attachmentState, repository, 1);
                            composer.updateRememberedValue(backAction);
                            onBackClick = backAction;
                        }
                        // Both casts run on the remembered object, so it must implement KFunction
                        // and ClickAction2 alike, or the click action fails with
                        // ClassCastException.
                        ActionButton.show(backLabel, (ClickAction2) (kotlin.reflect.KFunction) onBackClick,
                                RememberIconPainter.keyed(modifierBase, "ticket-back", null, composer, 54, 2), false, false,
                                null, null, composer, 0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Draws the two buttons of the app-update prompt. The first button's label and action
            // follow the download state, and the second is a later or close button bound to
            // onLater.
            case 5:
                {
                    MutableValue downloadState = (MutableValue) captureM;
                    ClickAction2 onUpdate = (ClickAction2) captureO;
                    MutableValue dismissState = (MutableValue) captureQ;
                    Context context = (Context) captureL;
                    String downloadUrl = (String) captureP;
                    String targetVersion = (String) captureN;
                    ClickAction2 onInstall = (ClickAction2) captureR;
                    ClickAction2 onLater = (ClickAction2) captureS;
                    ScopeHolder row = (ScopeHolder) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String updateLabel;
                        // Label precedence: downloading, then finished apkFile, then errorMessage,
                        // then the plain download label. For example, a state that is not
                        // downloading, has no apkFile and has an errorMessage shows the retry
                        // label.
                        if (((DownloadState) downloadState.getValue()).isDownloading) {
                            composer.startGroup(1657772273);
                            FlowHolder strings = LocalizedStrings.localeKey;
                            updateLabel = LocalizedStrings.stringResource("\u53d6\u6d88\u4e0b\u8f7d", "Cancel download", composer);
                            composer.endGroup(false);
                        } else if (((DownloadState) downloadState.getValue()).apkFile != null) {
                            composer.startGroup(1657774535);
                            FlowHolder strings = LocalizedStrings.localeKey;
                            updateLabel = LocalizedStrings.stringResource("\u5b89\u88c5", "Install", composer);
                            composer.endGroup(false);
                        } else if (((DownloadState) downloadState.getValue()).errorMessage != null) {
                            composer.startGroup(1657776496);
                            FlowHolder strings = LocalizedStrings.localeKey;
                            updateLabel = LocalizedStrings.stringResource("\u91cd\u8bd5\u4e0b\u8f7d", "Retry download", composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1657778193);
                            FlowHolder strings = LocalizedStrings.localeKey;
                            updateLabel = LocalizedStrings.stringResource("\u4e0b\u8f7d\u66f4\u65b0", "Download update", composer);
                            composer.endGroup(false);
                        }
                        // The check covers seven inputs, including both callbacks, so a new
                        // onUpdate or onInstall lambda from the caller replaces the remembered
                        // VisibilityAction.
                        boolean invalid = composer.changed(downloadState) | composer.changed(onUpdate)
                                | composer.changed(dismissState) | composer.changedInstance(context)
                                | composer.changed(downloadUrl) | composer.changed(targetVersion) | composer.changed(onInstall);
                        Object onUpdateClick = composer.rememberedValue();
                        if (invalid || onUpdateClick == empty) {
                            // This VisibilityAction gets onUpdate and onInstall in the positions
                            // where invokeDownloadActions passes the downloader and the coroutine
                            // scope.
                            onUpdateClick = new VisibilityAction(onUpdate, context, downloadUrl, targetVersion, onInstall,
                                    downloadState, dismissState);
                            composer.updateRememberedValue(onUpdateClick);
                        }
                        ClickAction2 updateAction = (ClickAction2) onUpdateClick;
                        IconLibrary modifierBase = IconLibrary.DEFAULT;
                        ActionButton.show(updateLabel, updateAction,
                                RememberIconPainter.keyed(modifierBase, "update", null, composer, 54, 2), false, true, null,
                                null, composer, 24576, 104);
                        // The second label depends only on isDownloading and apkFile. Unlike the
                        // first label, an errorMessage alone still shows the later text.
                        String laterLabel;
                        if (((DownloadState) downloadState.getValue()).isDownloading) {
                            composer.startGroup(1657793720);
                            laterLabel = LocalizedStrings.stringResource("\u540e\u53f0\u4e0b\u8f7d", "Download in background", composer);
                            composer.endGroup(false);
                        } else if (((DownloadState) downloadState.getValue()).apkFile != null) {
                            composer.startGroup(1657796197);
                            laterLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1657797541);
                            laterLabel = LocalizedStrings.stringResource("\u7a0d\u540e", "Later", composer);
                            composer.endGroup(false);
                        }
                        // onLater is passed through as captured, with no remembered wrapper, so
                        // the button calls exactly the caller's action.
                        ActionButton.show(laterLabel, onLater,
                                RememberIconPainter.keyed(modifierBase, "later", null, composer, 54, 2), false, false, null,
                                null, composer, 0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Opens a titled sheet for one settings item. The title is taken from the item's two
            // title strings, and the body is a SettingsPanelContent built from the list scope,
            // item, input state, focus, messages, bundle and settings, with the integer 12.
            case 6:
                {
                    SettingsItemHolder item = (SettingsItemHolder) captureO;
                    ClickAction2 onDismiss = (ClickAction2) captureL;
                    ListScope listScope = (ListScope) captureP;
                    InputState input = (InputState) captureM;
                    FocusHandle focus = (FocusHandle) captureQ;
                    MessageHost messages = (MessageHost) captureN;
                    SettingsBundle bundle = (SettingsBundle) captureR;
                    FlowProperty settings = (FlowProperty) captureS;
                    PersistentValueState content = (PersistentValueState) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    content.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String chineseTitle = item.chineseTitle;
                        String englishTitle = item.englishTitle;
                        FlowHolder strings = LocalizedStrings.localeKey;
                        // onDismiss goes straight to the sheet, so dismissing the sheet runs the
                        // caller's action.
                        ComposeHelpers2.TitledSheet(LocalizedStrings.stringResource(chineseTitle, englishTitle, composer), onDismiss,
                                CoroutineUtils.composableLambda(-2034919000, new SettingsPanelContent(listScope, item, input,
                                        focus, messages, bundle, settings, 12), composer),
                                composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Builds the server config form. It remembers five input states and draws the body
            // with those fields, then the button row as a nested index-8 instance that shares the
            // same state objects.
            case 7:
                {
                    ColumnLayoutScope column = (ColumnLayoutScope) captureO;
                    FlowProperty state = (FlowProperty) captureL;
                    FocusHandle focus = (FocusHandle) captureP;
                    MessageHost messages = (MessageHost) captureM;
                    FlowProperty secondaryState = (FlowProperty) captureQ;
                    FlowProperty extraState = (FlowProperty) captureN;
                    ValueCallback onSave = (ValueCallback) captureR;
                    ClickAction2 onClose = (ClickAction2) captureS;
                    PersistentValueState content = (PersistentValueState) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    content.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The first five remembered slots are written once, when empty. Later
                        // changes to the config in state do not reset the fields; the values
                        // become the starting text only on first composition.
                        Object rememberedBaseUrl = composer.rememberedValue();
                        if (rememberedBaseUrl == empty) {
                            MoviePilotConfig config = ((MoviePilotState) state.getValue()).config;
                            String baseUrl;
                            if (config != null) {
                                baseUrl = config.baseUrl;
                            } else {
                                baseUrl = null;
                            }
                            // A missing config or a null baseUrl both give an empty field, so the
                            // MutableValue never holds null.
                            rememberedBaseUrl = ComposeHelpers2.mutableValueOf(baseUrl == null ? "" : baseUrl);
                            composer.updateRememberedValue(rememberedBaseUrl);
                        }
                        MutableValue baseUrlInput = (MutableValue) rememberedBaseUrl;
                        Object rememberedAuthMode = composer.rememberedValue();
                        if (rememberedAuthMode == empty) {
                            MoviePilotConfig config = ((MoviePilotState) state.getValue()).config;
                            AuthMode authMode;
                            // Either a missing config or a null authMode falls back to
                            // accountPassword.
                            if (config == null || (authMode = config.authMode) == null) {
                                authMode = AuthMode.accountPassword;
                            }
                            rememberedAuthMode = ComposeHelpers2.mutableValueOf(authMode);
                            composer.updateRememberedValue(rememberedAuthMode);
                        }
                        MutableValue authModeInput = (MutableValue) rememberedAuthMode;
                        Object rememberedUsername = composer.rememberedValue();
                        if (rememberedUsername == empty) {
                            MoviePilotConfig config = ((MoviePilotState) state.getValue()).config;
                            String username;
                            if (config != null) {
                                username = config.username;
                            } else {
                                username = null;
                            }
                            rememberedUsername = ComposeHelpers2.mutableValueOf(username == null ? "" : username);
                            composer.updateRememberedValue(rememberedUsername);
                        }
                        MutableValue usernameInput = (MutableValue) rememberedUsername;
                        Object rememberedPassword = composer.rememberedValue();
                        // The password field always starts empty and is never filled from the
                        // config, unlike the base URL and username.
                        if (rememberedPassword == empty) {
                            rememberedPassword = ComposeHelpers2.mutableValueOf("");
                            composer.updateRememberedValue(rememberedPassword);
                        }
                        MutableValue passwordInput = (MutableValue) rememberedPassword;
                        // The show-password toggle starts as false every time this form is
                        // composed fresh.
                        Object rememberedShowPassword = composer.rememberedValue();
                        if (rememberedShowPassword == empty) {
                            rememberedShowPassword = ComposeHelpers2.mutableValueOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedShowPassword);
                        }
                        MutableValue showPassword = (MutableValue) rememberedShowPassword;
                        MutableValue usernameValue;
                        MutableValue passwordValue;
                        FlowProperty stateValue;
                        // The inline assignments store state, password and username in locals
                        // while passing them. The nested button instance then receives the same
                        // objects the body received.
                        DialogLayout.body(ColumnLayoutScope.fill(column, base), null,
                                CoroutineUtils.composableLambda(-392939012, new ConfigScreenContent(focus, (PlayerViewModel2) messages,
                                        (nd6) (stateValue = state), (d94) baseUrlInput, (d94) authModeInput, (d94) (passwordValue = passwordInput),
                                        (d94) (usernameValue = usernameInput), (nd6) secondaryState, (nd6) extraState, (d94) showPassword), composer),
                                composer, 384, 2);
                        // This call binds to the first constructor, which stores onSave in
                        // captureR, messages in captureO and onClose in captureL, matching the
                        // reads in case 8.
                        DialogLayout.buttons(CoroutineUtils.composableLambda(-439722961, new ComposeLambda4(onSave, messages,
                                onClose, baseUrlInput, authModeInput, usernameValue, passwordValue, stateValue), composer),
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Button row of the config form: validate-and-save, test connection and close. The
            // first two run a DeferredTask over the shared input states, with mode 0 for save and
            // 1 for test.
            case 8:
                {
                    ValueCallback onSave = (ValueCallback) captureR;
                    MessageHost messages = (MessageHost) captureO;
                    ClickAction2 onClose = (ClickAction2) captureL;
                    MutableValue baseUrlInput = (MutableValue) captureM;
                    MutableValue authModeInput = (MutableValue) captureQ;
                    MutableValue usernameInput = (MutableValue) captureP;
                    MutableValue passwordInput = (MutableValue) captureN;
                    FlowProperty state = (FlowProperty) captureS;
                    ScopeHolder row = (ScopeHolder) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        FlowHolder strings = LocalizedStrings.localeKey;
                        String saveLabel = LocalizedStrings.stringResource("\u9a8c\u8bc1\u5e76\u4fdd\u5b58", "Validate and save", composer);
                        // Only onSave and messages are compared. The input MutableValues come from
                        // slots case 7 fills once, so they stay the same objects across passes.
                        boolean saveInvalid = composer.changed(onSave) | composer.changedInstance(messages);
                        Object onSaveClick = composer.rememberedValue();
                        MutableValue rememberedBaseUrl;
                        ValueCallback rememberedSave;
                        MessageHost rememberedMessages;
                        // Both branches leave the remembered* locals equal to the current
                        // captures. The test action below reuses them.
                        if (!saveInvalid && onSaveClick != empty) {
                            rememberedBaseUrl = baseUrlInput;
                            rememberedSave = onSave;
                            rememberedMessages = messages;
                        } else {
                            // The last argument 0 marks this DeferredTask as the save variant. The
                            // test task below passes 1 with the same other arguments.
                            DeferredTask saveTask = new DeferredTask(rememberedSave = onSave, rememberedMessages = messages,
                                    rememberedBaseUrl = baseUrlInput, authModeInput, usernameInput, passwordInput, 0);
                            composer.updateRememberedValue(saveTask);
                            onSaveClick = saveTask;
                        }
                        ClickAction2 saveAction = (ClickAction2) onSaveClick;
                        IconLibrary modifierBase = IconLibrary.DEFAULT;
                        // The fourth argument is !busy, so it is false while the state reports
                        // busy. The close button always passes false there.
                        ActionButton.show(saveLabel, saveAction,
                                RememberIconPainter.keyed(modifierBase, "save", null, composer, 54, 2),
                                !((MoviePilotState) state.getValue()).busy, true, null, null, composer, 24576, 96);
                        String testLabel = LocalizedStrings.stringResource("\u6d4b\u8bd5\u8fde\u63a5", "Test connection", composer);
                        // The test task is compared on the same two inputs as save but reads its
                        // own remembered slot, so the two actions are cached apart.
                        boolean testInvalid = composer.changed(rememberedSave) | composer.changedInstance(rememberedMessages);
                        Object onTestClick = composer.rememberedValue();
                        if (testInvalid || onTestClick == empty) {
                            DeferredTask testTask = new DeferredTask(rememberedSave, rememberedMessages, rememberedBaseUrl,
                                    authModeInput, usernameInput, passwordInput, 1);
                            composer.updateRememberedValue(testTask);
                            onTestClick = testTask;
                        }
                        ActionButton.show(testLabel, (ClickAction2) onTestClick,
                                RememberIconPainter.keyed(modifierBase, "test", null, composer, 54, 2),
                                !((MoviePilotState) state.getValue()).busy, false, null, null, composer, 0, 112);
                        // Close uses onClose directly, with no remembered wrapper and no busy
                        // check.
                        ActionButton.show(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClose,
                                RememberIconPainter.keyed(modifierBase, "close", null, composer, 54, 2), false, false,
                                null, null, composer, 0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Player side panel. It prepares the overlay UI, then opens a focus group keyed by the
            // session key and panel id, with a SettingsPanelContent body over the panel's state,
            // controller, column, value map, dismiss action and search state.
            case 9:
                {
                    PlaybackController controller = (PlaybackController) captureO;
                    String panelId = (String) captureL;
                    FocusHandle focus = (FocusHandle) captureP;
                    String initialKey = (String) captureM;
                    PlayerStateValue playbackState = (PlayerStateValue) captureQ;
                    Map values = (Map) captureN;
                    ClickAction2 onDismiss = (ClickAction2) captureR;
                    SearchBarState searchState = (SearchBarState) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // Same derivation of the column's change bits as in case 2, so the 0x13 mask
                    // below can include it.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // PlayerOverlayUi.prepare runs before the focus group on every non-skipped
                        // pass.
                        PlayerOverlayUi.prepare(0, composer);
                        // For session key s and panel id p, join gives a key made of "player:", s,
                        // ":panel:" and p. onDismiss::invoke builds a new function object on each
                        // pass, and that object is what the panel receives.
                        RememberIconPainter.focusGroup(JsonMapUtils.join("player:", controller.sessionKey, ":panel:", panelId), focus,
                                initialKey, false,
                                CoroutineUtils.composableLambda(424676254, new SettingsPanelContent(panelId, playbackState,
                                        controller, (lm0) column, values, onDismiss::invoke, searchState), composer),
                                composer, 24640, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Focus group for the video-quality priority dialog. The initial focus key is
            // "priority:" followed by the key of the first VideoQualityPriority entry, and the
            // nested index-11 instance draws the dialog.
            case 10:
                {
                    FocusHandle focus = (FocusHandle) captureO;
                    MutableValue prioritiesState = (MutableValue) captureM;
                    MutableValue selectedState = (MutableValue) captureQ;
                    MutableValue movingState = (MutableValue) captureL;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    MessageHost messages = (MessageHost) captureP;
                    ClickAction2 onDismiss = (ClickAction2) captureR;
                    String title = (String) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // The nested instance binds to the constructor with typed MutableValue
                        // parameters, which stores the column in captureO and the three states in
                        // M, Q and L, where case 11 reads them.
                        RememberIconPainter.focusGroup("video-quality-priorities", focus,
                                "priority:".concat(((VideoQualityPriority) ListUtils.first(VideoQualityPriority.ENTRIES)).key),
                                false,
                                CoroutineUtils.composableLambda(-1736357957, new ComposeLambda4(column, prioritiesState,
                                        selectedState, movingState, coroutineScope, messages, onDismiss, title, 11), composer),
                                composer, 24646, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Inner dialog of case 10. The body is a SettingsPanelFactory over the priorities,
            // selected and moving states, and the buttons are a SettingsPanelContent that also
            // gets the scope, messages, dismiss action and title.
            case 11:
                {
                    ColumnLayoutScope column = (ColumnLayoutScope) captureO;
                    MutableValue prioritiesState = (MutableValue) captureM;
                    MutableValue selectedState = (MutableValue) captureQ;
                    MutableValue movingState = (MutableValue) captureL;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    MessageHost messages = (MessageHost) captureP;
                    ClickAction2 onDismiss = (ClickAction2) captureR;
                    String title = (String) captureS;
                    PersistentValueState content = (PersistentValueState) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    content.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The body and the buttons share the same three MutableValues, so a
                        // selection or move made in the body is visible to the button actions.
                        DialogLayout.body(ColumnLayoutScope.fill(column, base), null,
                                CoroutineUtils.composableLambda(-262156512, new SettingsPanelFactory(prioritiesState,
                                        selectedState, movingState, 19), composer),
                                composer, 384, 2);
                        DialogLayout.buttons(CoroutineUtils.composableLambda(1463778381, new SettingsPanelContent(
                                coroutineScope, messages, onDismiss, title, selectedState, movingState, prioritiesState, 14),
                                composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Route selection for one media server request. It passes the column, list scope,
            // request, view model, focus, selection state, scope, repository and dialog state into
            // a focus column.
            case 12:
                {
                    ListScope listScope = (ListScope) captureO;
                    MediaServerResource request = (MediaServerResource) captureL;
                    ConnectionViewModel viewModel = (ConnectionViewModel) captureP;
                    FocusHandle focus = (FocusHandle) captureR;
                    MutableValue selectionState = (MutableValue) captureM;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) captureN;
                    PersistentValueState repository = (PersistentValueState) captureS;
                    MutableValue dialogState = (MutableValue) captureQ;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // Every capture goes into RouteSelectContent unchanged; this case only
                        // adds the column and the focus-column wrapper.
                        ComposeHelpers2.focusColumn(CoroutineUtils.composableLambda(207572866, new RouteSelectContent(column,
                                listScope, request, viewModel, focus, selectionState, coroutineScope, repository, dialogState),
                                composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Source picker over media server requests and components. It works out which row
            // should get focus and the initial focus key, then opens the "source-picker" focus
            // group whose content lists sources and then components.
            case 13:
                {
                    String componentId = (String) captureO;
                    List requests = (List) captureL;
                    List components = (List) captureP;
                    String sourceId = (String) captureM;
                    ClickAction2 onDismiss = (ClickAction2) captureQ;
                    ValueCallback onPickSource = (ValueCallback) captureR;
                    ValueCallback onPickComponent = (ValueCallback) captureN;
                    ValueCallback onPickOther = (ValueCallback) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        FocusHandle focus = (FocusHandle) (remembered == empty ? JsonMapUtils.rememberFocus(composer) : remembered);
                        int sourceIndex = -1;
                        int focusIndex;
                        // focusIndex is the row position in a list of requests followed by
                        // components. With 3 requests and components x and y, componentId y gives
                        // 3 + 1 = 4.
                        if (componentId != null) {
                            int size = requests.size();
                            Iterator iterator = components.iterator();
                            int componentIndex = 0;
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (!((Component) iterator.next()).id.equals(componentId)) {
                                        componentIndex++;
                                        continue;
                                    }
                                } else {
                                    componentIndex = -1;
                                }
                                // components are listed after the sources
                                focusIndex = size + componentIndex;
                                break;
                            }
                        } else {
                            // Without a component id, focusIndex is the position of the first
                            // request whose id equals sourceId. A null sourceId never matches, so
                            // the loop ends with -1.
                            Iterator iterator = requests.iterator();
                            focusIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    focusIndex = -1;
                                    break;
                                }
                                String requestId = ((MediaServerResource) iterator.next()).id;
                                if (sourceId == null ? false : StringUtils3.nullSafeEquals(requestId, sourceId)) {
                                    break;
                                }
                                focusIndex++;
                            }
                        }
                        // The component lookup uses id.equals(componentId), so a null componentId
                        // matches no component whose id is non-null, and the code goes on to the
                        // source-based key.
                        Iterator iterator = components.iterator();
                        Object next;
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = next = iterator.next();
                        } while (!((Component) next).id.equals(componentId));
                        Component component = (Component) match;
                        String initialKey;
                        // The source position is searched again here, separately from focusIndex,
                        // and sourceIndex stays -1 when nothing matches.
                        if (component == null) {
                            int position = 0;
                            for (MediaServerResource request : (List<MediaServerResource>) requests) {
                                String requestId = request.id;
                                if (sourceId == null ? false : StringUtils3.nullSafeEquals(requestId, sourceId)) {
                                    sourceIndex = position;
                                    break;
                                }
                                position++;
                            }
                            MediaServerResource selected = (MediaServerResource) ListUtils.getOrNull(sourceIndex, requests);
                            // The key is "source:" plus the matched request's id, or
                            // "recommendations" when getOrNull gives no request. A matched
                            // component overrides both and gives "component:" plus its id.
                            initialKey = selected != null ? Concat.concat("source:", selected.id) : "recommendations";
                        } else {
                            initialKey = "component:".concat(component.id);
                        }
                        // The content lambda gets focusIndex, both ids and the three pick
                        // callbacks, so it can decide which row to focus and what a click does.
                        RememberIconPainter.focusGroup("source-picker", focus, initialKey, false,
                                CoroutineUtils.composableLambda(1507336917, new SourcePickerLambda(onDismiss, requests,
                                        components, focusIndex, sourceId, componentId, onPickSource, onPickComponent,
                                        onPickOther), composer),
                                composer, 24646, 8);
                        return done;
                    }
                    composer.skipToGroupEnd();
                    return done;
                }
            case 14:
                // Index 14 runs in a separate method with its own local casts, and its slot
                // meanings differ from case 5 even though both draw update buttons.
                return invokeDownloadActions(scope, composerArg, changedArg);
            // Reached for stateIndex 15 and any other index without a case. It fills the column
            // and draws a dialog body over a SubtitleSection panel. This is the only body that
            // passes listScope as the second argument of DialogLayout.body instead of null.
            default:
                {
                    ListScope listScope = (ListScope) captureO;
                    SubtitleSection section = (SubtitleSection) captureL;
                    d94 valueState = (d94) captureM;
                    SettingsBundle bundle = (SettingsBundle) captureP;
                    d94 dialogState = (d94) captureQ;
                    MessageHost messages = (MessageHost) captureN;
                    FocusHandle focus = (FocusHandle) captureR;
                    nd6 settings = (nd6) captureS;
                    ColumnLayoutScope column = (ColumnLayoutScope) scope;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // The body gets the section, value state, bundle, dialog state, messages,
                        // focus and settings through SettingsPanelContent. The final 0 differs
                        // from the 2 passed by the other DialogLayout.body calls.
                        DialogLayout.body(ColumnLayoutScope.fill(column, base), listScope,
                                CoroutineUtils.composableLambda(231370787, new SettingsPanelContent(section, valueState, bundle,
                                        dialogState, messages, focus, settings), composer),
                                composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    public ComposeLambda4(CoroutineScope2 coroutineScope, FeedbackViewModel viewModel, PersistentValueState repository,
            ClickAction2 onBack, MutableValue messageState, MutableValue attachmentState, FlowProperty ticketState,
            String ticketId) {
        // Index 4 holds the feedback ticket row. The coroutine scope, given first, is stored in
        // captureN, and the view model in captureO.
        stateIndex = 4;
        this.captureO = viewModel;
        this.captureM = messageState;
        this.captureQ = attachmentState;
        this.captureL = ticketState;
        this.captureP = ticketId;
        this.captureR = onBack;
        this.captureN = coroutineScope;
        this.captureS = repository;
    }

    public ComposeLambda4(MutableValue downloadState, ClickAction2 onUpdate, MutableValue dismissState, Context context,
            String downloadUrl, String targetVersion, ClickAction2 onInstall, ClickAction2 onLater) {
        // Index 5 holds the update prompt. Both callbacks and the strings are kept as given, and
        // case 5 passes them into a remembered action.
        stateIndex = 5;
        this.captureM = downloadState;
        this.captureO = onUpdate;
        this.captureQ = dismissState;
        this.captureL = context;
        this.captureP = downloadUrl;
        this.captureN = targetVersion;
        this.captureR = onInstall;
        this.captureS = onLater;
    }

    public ComposeLambda4(MutableValue downloadState, UpdateDownloader downloader, Context context, String downloadUrl,
            String targetVersion, CoroutineScope2 coroutineScope, ClickAction2 onExit, MutableValue dismissState) {
        // Index 14 holds the download row. targetVersion is stored in captureR here but in
        // captureN by the index-5 constructor, so the two download bodies read different slots.
        stateIndex = 14;
        this.captureM = downloadState;
        this.captureO = downloader;
        this.captureL = context;
        this.captureP = downloadUrl;
        this.captureR = targetVersion;
        this.captureN = coroutineScope;
        this.captureS = onExit;
        this.captureQ = dismissState;
    }

    public ComposeLambda4(ListScope listScope, MediaServerResource request, ConnectionViewModel viewModel, FocusHandle focus,
            MutableValue selectionState, CoroutineScope2 coroutineScope, PersistentValueState repository,
            MutableValue dialogState) {
        // Index 12 holds route selection, with focus in captureR, where case 12 casts it back to
        // FocusHandle.
        stateIndex = 12;
        this.captureO = listScope;
        this.captureL = request;
        this.captureP = viewModel;
        this.captureR = focus;
        this.captureM = selectionState;
        this.captureN = coroutineScope;
        this.captureS = repository;
        this.captureQ = dialogState;
    }

    /**
     * stateIndex 15 has no case label, so an instance built here always runs the default branch.
     * focus is the page's focus scope (a PageFocusScope: the focus registry with the page's coroutine scope).
     */
    public ComposeLambda4(ListScope listScope, SubtitleSection section, d94 valueState, SettingsBundle bundle,
            d94 dialogState, MessageHost messages, CoroutineScope2 focus, nd6 settings) {
        // The focus argument goes into captureR, and the default branch casts captureR to
        // FocusHandle.
        stateIndex = 15;
        this.captureO = listScope;
        this.captureL = section;
        this.captureM = valueState;
        this.captureP = bundle;
        this.captureQ = dialogState;
        this.captureN = messages;
        this.captureR = focus;
        this.captureS = settings;
    }

    public ComposeLambda4(Object first, MutableValue prioritiesState, MutableValue selectedState, MutableValue movingState,
            CoroutineScope2 coroutineScope, MessageHost messages, ClickAction2 onDismiss, String title, int index) {
        // The index comes from the caller, and case 10 uses this constructor with 11. The first
        // argument is stored as a plain Object in captureO.
        stateIndex = index;
        captureO = first;
        captureM = prioritiesState;
        captureQ = selectedState;
        captureL = movingState;
        captureN = coroutineScope;
        captureP = messages;
        captureR = onDismiss;
        captureS = title;
    }

    public ComposeLambda4(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, int index) {
        // The eight objects go into slots O, L, P, M, Q, N, R, S in order. This differs from the
        // List overload below, which stores the sixth argument in R and the seventh in N.
        stateIndex = index;
        captureO = o1;
        captureL = o2;
        captureP = o3;
        captureM = o4;
        captureQ = o5;
        captureN = o6;
        captureR = o7;
        captureS = o8;
    }

    public ComposeLambda4(Object o1, List list, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, int index) {
        // Chosen over the all-Object overload whenever the second argument's static type is List,
        // as in case 2. The caller's argument order must then follow this mapping.
        stateIndex = index;
        captureO = o1;
        captureL = list;
        captureP = o2;
        captureM = o3;
        captureQ = o4;
        captureR = o5;
        captureN = o6;
        captureS = o7;
    }

    public ComposeLambda4(String componentId, ParamInfo param, List options, String selectedId, d94 valueState,
            OptionHandler handler, g11 coroutineScope, qe2 repository) {
        // Index 2 holds a component parameter's options. This constructor and case 2 use the same
        // slots for all eight values.
        stateIndex = 2;
        this.captureO = componentId;
        this.captureP = param;
        this.captureL = options;
        this.captureQ = selectedId;
        this.captureM = valueState;
        this.captureR = handler;
        this.captureN = coroutineScope;
        this.captureS = repository;
    }

    public ComposeLambda4(ArrayList mediaRefs, List requests, MediaIdentity selected, MutableValue selectionState,
            CoroutineScope2 coroutineScope, ValueCallback onSelect, MutableValue dialogState, RequestInfoHolder holder) {
        // Index 0 holds the media ref list. The ArrayList type matters because case 0 indexes it
        // with get and size.
        stateIndex = 0;
        this.captureO = mediaRefs;
        this.captureL = requests;
        this.captureP = selected;
        this.captureM = selectionState;
        this.captureN = coroutineScope;
        this.captureR = onSelect;
        this.captureQ = dialogState;
        this.captureS = holder;
    }

    public ComposeLambda4(List options, FetchPolicy policy, FlagState flags, ListState listState,
            ListViewModel playbackRepository, MutableValue sortState, CoroutineScope2 coroutineScope,
            PersistentValueState contentRepository) {
        // Index 1 holds the sort options. The options list is stored in captureL and the fetch
        // policy in captureO.
        stateIndex = 1;
        this.captureL = options;
        this.captureO = policy;
        this.captureP = flags;
        this.captureQ = listState;
        this.captureR = playbackRepository;
        this.captureM = sortState;
        this.captureN = coroutineScope;
        this.captureS = contentRepository;
    }
}
