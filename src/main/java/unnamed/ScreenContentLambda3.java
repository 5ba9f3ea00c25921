/*
 * Renders one of several Compose screen sections, chosen by the kind field. The sections are a
 * scrollable sort panel with a close button, a feedback form with a ticket list, a phone assistant
 * pairing panel, icon settings and icon library screens, a sort-or-view-mode picker, a resource
 * toolbar, a search source picker and an update-required dialog. Each constructor stores its
 * captured states, scopes and callbacks in the shared first-to-eighth slots plus state, in a
 * layout particular to its kind, and invoke casts the same slots back for that kind. Each body
 * either skips or emits widgets, caching click handlers in remembered slots that are rebuilt only
 * when their captured inputs change. Kind 8 builds a kind 7 instance and renders it inside a focus
 * group.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// One class carries several composable bodies; "kind" picks the body run by invoke.
public final class ScreenContentLambda3 implements TriFunction {
    /**
     * Selects the body that invoke runs. Values 0 to 8 pick their own cases, and 6 delegates to
     * renderToolbar. Every other value, including the 9 set by the update dialog constructor,
     * falls to the default branch, which expects the update-dialog slot layout.
     */
    public final int kind;
    /**
     * The eight Object slots, first to eighth, hold differently typed captures for each kind.
     * invoke casts each one back, so a constructor and its case must agree on which slot holds
     * what. If they don't, the cast throws ClassCastException only when that kind actually runs.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    public final Object eighth;
    public final Object second;
    public final Object sixth;
    /**
     * The single MutableState slot, which every constructor fills. For example, it holds the sort
     * state for kind 0, the description text for kind 1, the mode string for kind 4 and the
     * hidden-space flag for kind 6. Bodies read it through this.state instead of a hoisted local.
     */
    public final MutableState state;
    public final Object third;

    /**
     * Kind 0 layout. Slots second to eighth line up exactly with the kind 4 constructor: scope,
     * contentScope, fields, request, flags, listState and repository. Only first differs: it holds
     * the column scope here and the settings state there.
     */
    public ScreenContentLambda3(ColumnScope column, MutableState sortState, CoroutineScope2 scope, PersistentValueState contentScope, List fields, FetchPolicy request, FlagState flags, ListState listState, ListViewModel repository) {
        this.kind = 0;
        this.first = column;
        this.state = sortState;
        this.second = scope;
        this.third = contentScope;
        this.fourth = fields;
        this.fifth = request;
        this.sixth = flags;
        this.seventh = listState;
        this.eighth = repository;
    }

    /**
     * General constructor that takes the kind explicitly. It is the only constructor shown that
     * can produce kinds 1 and 3. Kind 1 expects the feedback view model in first and the submit
     * state in eighth; kind 3 expects the back action in first and the option state in eighth.
     * Passing a kind whose layout does not match these arguments makes invoke's casts fail.
     */
    public ScreenContentLambda3(Object first, Object second, MutableState state, MutableState third, Object fourth, Object fifth, Object sixth, State seventh, State eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 2 layout. The error string in first may be null, and it decides whether the URL, the
     * error text and the Retry label appear. owner goes into third and is only handed on to the
     * open action.
     */
    public ScreenContentLambda3(String error, Object owner, MutableState assistantVisible, CoroutineScope2 scope, Payload payload, MutableState pending, ViewModelWrapper viewModel, MutableState assistantState, State loading) {
        this.kind = 2;
        this.first = error;
        this.third = owner;
        this.state = assistantVisible;
        this.second = scope;
        this.fourth = payload;
        this.fifth = pending;
        this.sixth = viewModel;
        this.seventh = assistantState;
        this.eighth = loading;
    }

    /**
     * Kind 4 layout. It matches kind 0 in slots second to eighth. first holds the settings state,
     * whose listDisplay marks the selected view mode. state holds the mode string that switches
     * between the sort fields and the view modes.
     */
    public ScreenContentLambda3(List fields, MutableState mode, FetchPolicy request, FlagState flags, ListState listState, ListViewModel repository, CoroutineScope2 scope, PersistentValueState contentScope, MutableState settings) {
        this.kind = 4;
        this.fourth = fields;
        this.state = mode;
        this.fifth = request;
        this.sixth = flags;
        this.seventh = listState;
        this.eighth = repository;
        this.second = scope;
        this.third = contentScope;
        this.first = settings;
    }

    /**
     * Kind 5 layout for the icon library screen. state holds the library state, and fifth holds
     * the pending pack name; a non-null name opens the install dialog.
     */
    public ScreenContentLambda3(ClickAction2 onBack, aw5 search, HeaderController header, MutableState libraryState, MutableState pendingPack, State packs, MutableState query, FocusHandle focusGroup, CoroutineScope2 scope) {
        this.kind = 5;
        this.first = onBack;
        this.third = search;
        this.fourth = header;
        this.state = libraryState;
        this.fifth = pendingPack;
        this.sixth = packs;
        this.seventh = query;
        this.eighth = focusGroup;
        this.second = scope;
    }

    /**
     * Kind 6 layout, consumed by renderToolbar. promptState and passwordState, in seventh and
     * eighth, are only handed to the hidden-space toggle action.
     */
    public ScreenContentLambda3(Function1 onAdd, MutableState inHiddenSpace, CoroutineScope2 scope, MutableState hiddenUnlocked, LibraryManager library, ClickAction2 onAssistant, PersistentValueState contentScope, MutableState promptState, MutableState passwordState) {
        this.kind = 6;
        this.first = onAdd;
        this.state = inHiddenSpace;
        this.second = scope;
        this.fourth = hiddenUnlocked;
        this.fifth = library;
        this.sixth = onAssistant;
        this.third = contentScope;
        this.seventh = promptState;
        this.eighth = passwordState;
    }

    /**
     * Kind 7 layout for the source list. column is the ColumnScope supplied by the enclosing kind
     * 8 body, and it gives the list its aligned modifier.
     */
    public ScreenContentLambda3(SearchState syncState, Function1 onToggle, ColumnScope column, Function1 onDone, CoroutineScope2 scope, MutableState panelState, PersistentValueState contentScope, MutableState sourceList, MutableState selected) {
        this.kind = 7;
        this.fourth = syncState;
        this.fifth = onToggle;
        this.first = column;
        this.sixth = onDone;
        this.second = scope;
        this.state = panelState;
        this.third = contentScope;
        this.seventh = sourceList;
        this.eighth = selected;
    }

    /**
     * Kind 8 layout. It uses the same slots as kind 7, except that first holds the focus handle.
     * The column scope arrives later, as invoke's first argument.
     */
    public ScreenContentLambda3(FocusHandle focusGroup, SearchState syncState, Function1 onToggle, Function1 onDone, CoroutineScope2 scope, MutableState panelState, PersistentValueState contentScope, MutableState sourceList, MutableState selected) {
        this.kind = 8;
        this.first = focusGroup;
        this.fourth = syncState;
        this.fifth = onToggle;
        this.sixth = onDone;
        this.second = scope;
        this.state = panelState;
        this.third = contentScope;
        this.seventh = sourceList;
        this.eighth = selected;
    }

    /**
     * Kind 9 layout for the update dialog. Any kind outside 0 to 8 also reaches the default branch
     * that reads these slots.
     */
    public ScreenContentLambda3(String message, MutableState dialogState, UpdateDownloader update, Context context, String primaryText, String secondaryText, CoroutineScope2 scope, ClickAction2 onDismiss, MutableState progress) {
        this.kind = 9;
        this.first = message;
        this.state = dialogState;
        this.third = update;
        this.fourth = context;
        this.fifth = primaryText;
        this.sixth = secondaryText;
        this.second = scope;
        this.seventh = onDismiss;
        this.eighth = progress;
    }

    /**
     * Runs the body for kind. In every branch arg2 is the Composer and arg3 the changed-flag
     * Integer. arg1 is the receiver scope and is read only by kinds 3, 5 and 8; kind 6 forwards it
     * to renderToolbar, which ignores it. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // All slots are copied to locals before the switch so each case can cast just the ones it
        // needs. The casts happen inside the cases, so a mismatch shows up only for the kind that
        // runs.
        int kind = this.kind;
        IconLibrary modifierRoot = IconLibrary.instance;
        // rememberedValue returns EMPTY for a slot that has never been written. Comparing against
        // it by identity is how each remember block below detects its first composition.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // Read only by kind 5, as the true outcome of its receiver check. It is never reassigned,
        // so that ternary yields true whenever its condition does not pick false.
        boolean receiverChanged = true;
        switch (kind) {
            case 0:
                {
                    ColumnScope column = (ColumnScope) first;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    PersistentValueState contentScope = (PersistentValueState) third;
                    List fields = (List) fourth;
                    FetchPolicy request = (FetchPolicy) fifth;
                    FlagState flags = (FlagState) sixth;
                    ListState listState = (ListState) seventh;
                    ListViewModel repository = (ListViewModel) eighth;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The body runs unless shouldExecute decides otherwise. The second argument is
                    // false only when the 0x11 bits of changed equal exactly 16. For example,
                    // changed 16 gives false and lets the composer skip, while 17 or 0 gives true.
                    // Kinds 1, 2, 4, 6, 7 and the default use the same test.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MutableState sortState = this.state;
                        // The container content captures the sort inputs together with sortState,
                        // scope and contentScope. This way the controls inside share the same
                        // state and scopes that the close action below captures.
                        MediaUiUtils2.ScrollableContainer(ColumnScope.alignedModifier(column, modifierRoot), null,
                                cm0.W(214348940, new ComposeLambda4(fields, request, flags, listState, repository, sortState, scope, contentScope), composer), composer, 384, 2);
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
                        // The close action is rebuilt when the sort state object changes or when
                        // scope or contentScope is a different instance. Otherwise the remembered
                        // action is reused, so the button keeps a stable callback across
                        // recompositions.
                        boolean invalid = composer.changed(sortState) | composer.changedInstance(scope) | composer.changedInstance(contentScope);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            value = new CloseActionReference(scope, sortState, contentScope, 1);
                            composer.updateRememberedValue(value);
                        }
                        SettingsItemKt.button(closeLabel, (ClickAction2) (ti2) value, RememberIconPainter.rememberIcon(IconLibrary.instance, "sort-close", null, composer, 54, 2), null, false, false, null,
                                composer, 0, 120);
                    } else {
                        // Skipping leaves the previously emitted children in place and reads no
                        // remembered slots, which keeps the slot order consistent for the next
                        // run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FeedbackViewModel viewModel = (FeedbackViewModel) first;
                    FocusHandle focusGroup = (FocusHandle) second;
                    MutableState contact = (MutableState) third;
                    State tickets = (State) fourth;
                    State refreshing = (State) fifth;
                    DateFormat dateFormat = (DateFormat) sixth;
                    State listError = (State) seventh;
                    State submitState = (State) eighth;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // When the feedback service is not configured, a notice is drawn in the
                        // error color, but the ticket list and the form below are still composed.
                        // The two branches use different group keys, so the composer can drop the
                        // notice's slots when the flag flips.
                        if (!viewModel.isConfigured) {
                            composer.startReplaceGroup(-582439889);
                            FlowHolder localStrings = LocalizedStrings.localeKey;
                            String notice = LocalizedStrings.stringResource("\u6b64\u7248\u672c\u672a\u914d\u7f6e\u95ee\u9898\u53cd\u9988\u670d\u52a1\uff0c\u8bf7\u901a\u8fc7\u4e0b\u65b9\u300c\u793e\u533a\u53cd\u9988\u300d\u8054\u7cfb\u6211\u4eec\u3002",
                                    "Feedback is not configured in this build. Use Community below to reach us.", composer);
                            TextStyle style = ((ThemeTokens) composer.consume(CacheHolder.cache)).body;
                            TextKt.NoteText(notice, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                    0, 65530);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-582196756);
                            composer.endGroup(false);
                        }
                        // The ticket section, including both the My feedback and the New feedback
                        // headers, appears only when the ticket list is non-empty. An empty list
                        // goes straight to the form fields.
                        if (!((List) tickets.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-582110421);
                            FlowHolder localStrings = LocalizedStrings.localeKey;
                            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u6211\u7684\u53cd\u9988", "My feedback", composer), false, composer, 0, 2);
                            // A refreshing line is added under the header while refreshing is
                            // true. The false branch opens an empty group so that the shared
                            // endGroup below always closes a matching start.
                            if ((Boolean) refreshing.getValue()) {
                                composer.startReplaceGroup(-1542795933);
                                zc.o(LocalizedStrings.stringResource("\u6b63\u5728\u5237\u65b0\u8fdb\u5ea6\u2026", "Refreshing\u2026", composer), DefaultModifier.instance, null, composer, 0, 16);
                            } else {
                                composer.startReplaceGroup(-581990420);
                            }
                            composer.endGroup(false);
                            composer.startReplaceGroup(-1542792631);
                            // Each ticket gets a movable group keyed by its token. This lets the
                            // row's remembered click action follow the ticket when the list order
                            // changes, instead of staying with the position.
                            for (FeedbackEntry entry : (List<FeedbackEntry>) tickets.getValue()) {
                                FeedbackTicket ticket = entry.ticket;
                                String token = ticket.token;
                                composer.startMovableGroup(822279812, token);
                                String statusLabel = TicketLabels.statusLabel(ticket.status, composer);
                                String newReply = LocalizedStrings.stringResource("\u65b0\u56de\u590d", "New reply", composer);
                                // The new-reply tag is kept only when flaggedCount exceeds the
                                // entry's seenCount. With 3 flagged and 2 seen it stays; with 2
                                // and 2 it becomes null, and filterNotNull drops it from the
                                // subtitle.
                                if (ticket.flaggedCount() <= entry.seenCount) {
                                    newReply = null;
                                }
                                // The subtitle joins the status, the optional new-reply tag, the
                                // category label and the formatted update time with a middle dot,
                                // skipping nulls. For example, status S, no new reply, type T and
                                // date D give "S · T · D". The title joins the id label and the
                                // display title with a space.
                                String about = ListUtils.joinToString(CollectionUtils.filterNotNull(new String[]{statusLabel, newReply, TicketLabels.typeLabel(ticket.category, composer),
                                        dateFormat.format(new Date(ticket.updatedAt))}), " \u00b7 ", null, null, null, 62);
                                String title = ListUtils.joinToString(CollectionUtils.filterNotNull(new String[]{TicketLabels.idLabel(ticket), ticket.displayTitle()}), " ", null, null, null, 62);
                                // Rebuilt when the view model or the ticket instance changes, so a
                                // refreshed ticket object gets a fresh action that carries it.
                                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(ticket);
                                Object value = composer.rememberedValue();
                                if (invalid || value == empty) {
                                    value = new ActionRunner4(23, viewModel, ticket);
                                    composer.updateRememberedValue(value);
                                }
                                SettingsWidgets.itemRow(title, about, (ClickAction2) value, RememberIconPainter.rememberIcon(IconLibrary.instance, "ticket:".concat(token), null, composer, 6, 2), false,
                                        false, composer, 0, 48);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            // A list loading error, if there is one, is drawn under the rows in
                            // the error color. A null error opens an empty group instead.
                            String errorText = (String) listError.getValue();
                            if (errorText == null) {
                                composer.startReplaceGroup(-581074619);
                            } else {
                                composer.startReplaceGroup(-581074618);
                                TextStyle style = ((ThemeTokens) composer.consume(CacheHolder.cache)).body;
                                TextKt.NoteText(errorText, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                                        composer, 0, 0, 65530);
                            }
                            composer.endGroup(false);
                            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u63d0\u4ea4\u65b0\u53cd\u9988", "New feedback", composer), false, composer, 0, 2);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-580879380);
                            composer.endGroup(false);
                        }
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        String typeLabel = LocalizedStrings.stringResource("\u53cd\u9988\u7c7b\u578b", "Type", composer);
                        // The selector's current value comes from the submit state. The options
                        // pair each FeedbackCategory entry with its localized type label, in entry
                        // order, inside a replace group of their own.
                        FeedbackCategory selected = ((FeedbackSubmitState) submitState.getValue()).category;
                        composer.startReplaceGroup(-1542754603);
                        EnumEntryList categories = FeedbackCategory.ENTRIES;
                        ArrayList options = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(categories, 10));
                        for (FeedbackCategory category : (Iterable<FeedbackCategory>) categories) {
                            String label = TicketLabels.typeLabel(category, composer);
                            options.add(new Pair2(category, label));
                        }
                        composer.endGroup(false);
                        boolean categoryChanged = composer.changedInstance(viewModel);
                        Object categoryAction = composer.rememberedValue();
                        // The category setter is a reference to FeedbackViewModel.setCategory,
                        // bound to the current view model and rebuilt only when that view model
                        // instance changes.
                        if (categoryChanged || categoryAction == empty) {
                            categoryAction = new ResumeDispatch(1, viewModel, FeedbackViewModel.class, "setCategory",
                                    "setCategory(Lcom/example/player/tv/core/model/FeedbackCategory;)V", 0, 0,
                                    14);
                            composer.updateRememberedValue(categoryAction);
                        }
                        // While the submit state reports submitting, the category selector, both
                        // text fields and the logs toggle are all disabled. They re-enable once
                        // the submit state clears the flag.
                        MediaUtils.selectField(typeLabel, selected, options, focusGroup, "feedback-category", (Function1) (ti2) categoryAction, null, !((FeedbackSubmitState) submitState.getValue()).submitting,
                                null, composer, 28672, 320);
                        String descriptionLabel = LocalizedStrings.stringResource("\u95ee\u9898\u63cf\u8ff0", "Description", composer);
                        // The description text lives in this.state and the contact text in the
                        // third slot. Each field writes back through a remembered StateSetter that
                        // is rebuilt only when its own state object changes.
                        MutableState description = this.state;
                        String descriptionValue = (String) description.getValue();
                        IconLibrary modifier = IconLibrary.instance;
                        Modifier descriptionModifier = RememberIconPainter.rememberIcon(modifier, "feedback-description", null, composer, 54, 2);
                        boolean enabled = !((FeedbackSubmitState) submitState.getValue()).submitting;
                        String descriptionHint = LocalizedStrings.stringResource("\u9047\u5230\u4e86\u4ec0\u4e48\u95ee\u9898\uff1f\u5982\u4f55\u590d\u73b0\uff1f",
                                "What happened, and how can we reproduce it?", composer);
                        boolean descriptionChanged = composer.changed(description);
                        Object descriptionSetter = composer.rememberedValue();
                        if (descriptionChanged || descriptionSetter == empty) {
                            descriptionSetter = new StateSetter(description, 6);
                            composer.updateRememberedValue(descriptionSetter);
                        }
                        ActionButton.showDetailText(descriptionLabel, descriptionValue, (Function1) descriptionSetter, descriptionModifier, false, false, enabled, false, null, descriptionHint, composer, 12582912, 304);
                        String contactLabel = LocalizedStrings.stringResource("\u8054\u7cfb\u65b9\u5f0f\uff08\u9009\u586b\uff09", "Contact (optional)", composer);
                        String contactValue = (String) contact.getValue();
                        boolean contactChanged = composer.changed(contact);
                        Object contactSetter = composer.rememberedValue();
                        if (contactChanged || contactSetter == empty) {
                            contactSetter = new StateSetter(contact, 7);
                            composer.updateRememberedValue(contactSetter);
                        }
                        ActionButton.showDetailText(contactLabel, contactValue, (Function1) contactSetter, RememberIconPainter.rememberIcon(modifier, "feedback-contact", null, composer, 54, 2), false, false,
                                !((FeedbackSubmitState) submitState.getValue()).submitting, false, null,
                                LocalizedStrings.stringResource("\u90ae\u7bb1\u6216 Telegram\uff0c\u4ec5\u7528\u4e8e\u8ddf\u8fdb\u95ee\u9898",
                                "Email or Telegram, only used to follow up", composer), composer, 0, 432);
                        String logsLabel = LocalizedStrings.stringResource("\u9644\u5e26\u6700\u8fd1\u65e5\u5fd7\u4e0e\u8bbe\u5907\u4fe1\u606f",
                                "Attach recent logs and device info", composer);
                        // The logs toggle is bound to FeedbackViewModel.setIncludeLogs the same
                        // way the selector is bound to setCategory, and it shows the submit
                        // state's includeLogs value.
                        boolean includeLogs = ((FeedbackSubmitState) submitState.getValue()).includeLogs;
                        boolean logsChanged = composer.changedInstance(viewModel);
                        Object logsAction = composer.rememberedValue();
                        if (logsChanged || logsAction == empty) {
                            logsAction = new ResumeDispatch(1, viewModel, FeedbackViewModel.class, "setIncludeLogs", "setIncludeLogs(Z)V", 0, 0, 15);
                            composer.updateRememberedValue(logsAction);
                        }
                        ti2 logsReference = (ti2) logsAction;
                        Modifier logsModifier = RememberIconPainter.rememberIcon(modifier, "feedback-logs", null, composer, 54, 2);
                        boolean logsEnabled = !((FeedbackSubmitState) submitState.getValue()).submitting;
                        String logsHint = LocalizedStrings.stringResource("\u5305\u542b\u5e94\u7528\u65e5\u5fd7\u672b\u5c3e 256 KB \u548c\u6700\u8fd1 2 \u6b21\u64ad\u653e\u7684\u5b8c\u6574\u65e5\u5fd7\uff0c\u53e6\u9644 App \u7248\u672c\u548c\u8bbe\u5907\u578b\u53f7\u3002",
                                "Includes the last 256 KB of the app log and the complete logs of the 2 most recent playbacks, plus app version and device model.",
                                composer);
                        SettingsItemKt.toggleItem(logsLabel, includeLogs, (Function1) logsReference, logsModifier, logsHint, false, logsEnabled, composer, 0, 32);
                        // A submitting line and then any submit error message follow the toggle.
                        // Each uses a branch-specific group key, with an empty group for the
                        // absent case.
                        if (((FeedbackSubmitState) submitState.getValue()).submitting) {
                            composer.startReplaceGroup(-1542713247);
                            zc.o(LocalizedStrings.stringResource("\u6b63\u5728\u63d0\u4ea4\u2026", "Submitting\u2026", composer), DefaultModifier.instance, null, composer, 0, 16);
                        } else {
                            composer.startReplaceGroup(-579429076);
                        }
                        composer.endGroup(false);
                        String errorMessage = ((FeedbackSubmitState) submitState.getValue()).errorMessage;
                        if (errorMessage == null) {
                            composer.startReplaceGroup(-579390203);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-579390202);
                            TextStyle style = ((ThemeTokens) composer.consume(CacheHolder.cache)).body;
                            TextKt.NoteText(errorMessage, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                    0, 65530);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String error = (String) first;
                    Object owner = third;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    Payload payload = (Payload) fourth;
                    MutableState pending = (MutableState) fifth;
                    ViewModelWrapper viewModel = (ViewModelWrapper) sixth;
                    State assistantState = (MutableState) seventh;
                    State loading = (State) eighth;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        String heading = LocalizedStrings.stringResource("\u9996\u6b21\u626b\u7801\u4f7f\u7528", "Scan to get started", composer);
                        FlowHolder typography = CacheHolder.cache;
                        TextKt.NoteText(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(typography)).title, composer, 0, 0, 65534);
                        TextKt.NoteText(LocalizedStrings.stringResource("\u7528\u540c\u4e00\u5c40\u57df\u7f51\u7684\u624b\u673a\u626b\u7801\u6388\u6743\uff0c\u4e4b\u540e\u53ef\u76f4\u63a5\u8bbf\u95ee\u6b64\u5730\u5740\u3002",
                                "Scan from a phone on the same network; use this address to connect again.", composer), null,
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(typography)).body, composer, 0, 0, 65534);
                        // The URL is hidden whenever an error is present, even if the assistant
                        // state still holds one. A set URL with a non-null error yields null, and
                        // only the empty group is emitted.
                        String url = ((PhoneAssistantState) assistantState.getValue()).url;
                        if (url == null || error != null) {
                            url = null;
                        }
                        if (url == null) {
                            composer.startReplaceGroup(1708793280);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1708793281);
                            TextStyle style = ((ThemeTokens) composer.consume(typography)).body;
                            TextKt.NoteText(url, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).primaryColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                    0, 65530);
                            composer.endGroup(false);
                        }
                        // The address picker with its Choose LAN address label appears only for
                        // more than one address. With zero or one address, the empty group is
                        // emitted instead.
                        if (((PhoneAssistantState) assistantState.getValue()).addresses.size() > 1) {
                            composer.startReplaceGroup(1708994378);
                            TextKt.NoteText(LocalizedStrings.stringResource("\u9009\u62e9\u5c40\u57df\u7f51\u5730\u5740", "Choose LAN address", composer), null,
                                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(typography)).labelMedium, composer, 0, 0, 65534);
                            for (PhoneAssistantAddress option : (List<PhoneAssistantAddress>) ((PhoneAssistantState) assistantState.getValue()).addresses) {
                                String interfaceType = option.transport;
                                String address = option.address;
                                String typeLabel;
                                // Transport "ethernet" gets the Ethernet label; any other
                                // transport value gets the Wi-Fi label. Each label is fetched
                                // inside its own replace group, and the row title is built as
                                // "label · address".
                                if (StringUtils.nullSafeEquals(interfaceType, "ethernet")) {
                                    composer.startReplaceGroup(-886564603);
                                    typeLabel = LocalizedStrings.stringResource("\u4ee5\u592a\u7f51", "Ethernet", composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-886563741);
                                    typeLabel = LocalizedStrings.stringResource("\u65e0\u7ebf\u7f51\u7edc", "Wi-Fi", composer);
                                    composer.endGroup(false);
                                }
                                String title = TextJoiner.join3(typeLabel, " \u00b7 ", address);
                                // Each address row's action captures its own PhoneAssistantAddress, so it
                                // is rebuilt when that option instance changes.
                                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(option);
                                Object value = composer.rememberedValue();
                                if (invalid || value == empty) {
                                    value = new DispatchTask3(1, viewModel, option);
                                    composer.updateRememberedValue(value);
                                }
                                // A row is marked selected when its address equals the state's
                                // selectedAddress. The key uses String.valueOf, so a null address
                                // still produces a key string.
                                ActionButton.showTitleWithSubtitle(title, (ClickAction2) value, RememberIconPainter.rememberIcon(IconLibrary.instance, "address:".concat(String.valueOf(address)), null, composer, 6, 2), false, false,
                                        null, StringUtils.nullSafeEquals(address, ((PhoneAssistantState) assistantState.getValue()).selectedAddress), composer, 0, 56);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1709578666);
                            composer.endGroup(false);
                        }
                        // A loading indicator shows while loading is true. Both branches share the
                        // endGroup that follows.
                        if (AppUtils.getBooleanValue(loading)) {
                            composer.startReplaceGroup(1302074824);
                            ActionButton.showLoading(null, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(1709629258);
                        }
                        composer.endGroup(false);
                        if (error == null) {
                            composer.startReplaceGroup(1709663543);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1709663544);
                            TextKt.NoteText(error, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((ThemeTokens) composer.consume(CacheHolder.cache)).body, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        }
                        // The action button is hidden only when there is no error and the
                        // assistant is either enabled or loading. For example, with no error,
                        // enabled false and loading false, it shows Open phone assistant. Any
                        // error shows Retry regardless of the other two values.
                        if (error == null && (((PhoneAssistantState) assistantState.getValue()).enabled || (Boolean) loading.getValue())) {
                            composer.startReplaceGroup(1710080618);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1302083494);
                            String chineseLabel;
                            String englishLabel;
                            if (error != null) {
                                composer.startReplaceGroup(1302085065);
                                chineseLabel = "\u91cd\u8bd5";
                                englishLabel = "Retry";
                            } else {
                                composer.startReplaceGroup(1302085820);
                                chineseLabel = "\u6253\u5f00\u624b\u673a\u52a9\u624b";
                                englishLabel = "Open phone assistant";
                            }
                            String buttonLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
                            composer.endGroup(false);
                            boolean ownerChanged = composer.changedInstance(owner);
                            MutableState assistantVisible = this.state;
                            // The open action captures owner, the visibility state, scope,
                            // payload, view model and pending state, and it is rebuilt when any of
                            // them changes. The button itself is disabled while loading is true.
                            boolean invalid = ownerChanged | composer.changed(assistantVisible) | composer.changedInstance(scope) | composer.changedInstance(payload) | composer.changed(pending) | composer.changedInstance(viewModel);
                            Object value = composer.rememberedValue();
                            if (invalid || value == empty) {
                                value = new AssistantOpenAction(owner, assistantVisible, scope, payload, viewModel, pending);
                                composer.updateRememberedValue(value);
                            }
                            ActionButton.showTitleWithSubtitle(buttonLabel, (ClickAction2) value, RememberIconPainter.rememberIcon(IconLibrary.instance, "retry", null, composer, 54, 2), !(Boolean) loading.getValue(), false,
                                    null, null, composer, 0, 112);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ClickAction2 onBack = (ClickAction2) first;
                    ComponentEntry source = (ComponentEntry) second;
                    MutableState selection = (MutableState) third;
                    HeaderController pairState = (HeaderController) fourth;
                    String packName = (String) fifth;
                    FocusHandle focusGroup = (FocusHandle) sixth;
                    State iconState = (State) seventh;
                    State optionState = (State) eighth;
                    Object receiver = arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // When the caller has not already reported the receiver's status (both bits of
                    // 6 clear), the receiver is compared here. The comparison is by equality
                    // unless bit 8 asks for an instance comparison. changed then gets 4 if the
                    // receiver differs and 2 if it does not.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(receiver) : composer.changedInstance(receiver)) ? 4 : 2;
                    }
                    // The 0x13 mask adds the receiver bits to the skip test. changed 18 (receiver
                    // same, skippable) lets the composer skip, while 20 (receiver differs) or any
                    // value with bit 0 set runs the body. Kinds 5 and 8 use the same test.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The coroutine scope is remembered with no keys. It is created on the
                        // first composition of this body and kept for as long as this group stays
                        // in the composition.
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = MediaUtils.createCompositionScope(composer);
                            composer.updateRememberedValue(value);
                        }
                        CoroutineScope2 scope = (CoroutineScope2) value;
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        // The heading's content lambda receives the remembered scope, the receiver
                        // and every slot. state, iconState, onBack and optionState are recast to
                        // the types IconLibraryContent takes.
                        UiComponents.showHeading(LocalizedStrings.stringResource("\u56fe\u6807\u8bbe\u7f6e", "Icon settings", composer), onBack, null, null, 0.0F,
                                cm0.W(-863899677, new IconLibraryContent(source, (MutableValueHolder) this.state, selection, pairState, packName, focusGroup, scope, receiver, (FlowProperty) iconState, (Callback) onBack, (FlowProperty) optionState), composer), composer,
                                196608, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Iterable fields = (List) fourth;
                    FetchPolicy request = (FetchPolicy) fifth;
                    FlagState flags = (FlagState) sixth;
                    ListState listState = (ListState) seventh;
                    ListViewModel repository = (ListViewModel) eighth;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    PersistentValueState contentScope = (PersistentValueState) third;
                    State settings = (MutableState) first;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MutableState mode = this.state;
                        // A mode of exactly "sort" lists the sort fields. Any other mode value
                        // shows the display modes instead, each branch inside its own replace
                        // group.
                        boolean sorting = StringUtils.nullSafeEquals((String) mode.getValue(), "sort");
                        IconLibrary modifier = IconLibrary.instance;
                        if (sorting) {
                            composer.startReplaceGroup(-1216619947);
                            for (SortBy field : (Iterable<SortBy>) fields) {
                                SortSettings sortOrder = request.sort;
                                // Every sort field row consumes its own remembered slot in call
                                // order. All of these slots are built from the same captures and
                                // key set, so each holds an equivalent action.
                                boolean invalid = composer.changedInstance(flags) | composer.changedInstance(request) | composer.changedInstance(listState) | composer.changedInstance(repository) | composer.changedInstance(scope) | composer.changedInstance(contentScope);
                                Object value = composer.rememberedValue();
                                if (invalid || value == empty) {
                                    // The same remembered action serves every sort field; the
                                    // chosen sort reaches it as the Function1 argument.
                                    value = new DispatchedAction(flags, request, listState, repository, scope, mode, contentScope, 1);
                                    composer.updateRememberedValue(value);
                                }
                                MixedUtils.renderSortOrderControl(field, sortOrder, (Function1) value, RememberIconPainter.rememberIcon(modifier, "field:" + field, null, composer, 6, 2), composer, 0);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1216340544);
                            // Ordinals 0, 1 and 2 map to the poster grid, landscape grid and
                            // information list labels. Any further entry throws what k85.c
                            // returns, so every DisplayMode2 entry needs a label branch here.
                            for (DisplayMode2 displayMode : (Iterable<DisplayMode2>) DisplayMode2.ENTRIES) {
                                int ordinal = displayMode.ordinal();
                                String label;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw k85.c(-190845971, composer, false);
                                        }
                                        composer.startReplaceGroup(-190841509);
                                        FlowHolder localStrings = LocalizedStrings.localeKey;
                                        label = LocalizedStrings.stringResource("\u4fe1\u606f\u5217\u8868", "Information list", composer);
                                    } else {
                                        composer.startReplaceGroup(-190843303);
                                        FlowHolder localStrings = LocalizedStrings.localeKey;
                                        label = LocalizedStrings.stringResource("\u6a2a\u56fe\u7f51\u683c", "Landscape grid", composer);
                                    }
                                } else {
                                    composer.startReplaceGroup(-190844938);
                                    FlowHolder localStrings = LocalizedStrings.localeKey;
                                    label = LocalizedStrings.stringResource("\u7ad6\u56fe\u7f51\u683c", "Poster grid", composer);
                                }
                                composer.endGroup(false);
                                // The view-mode action is keyed on the mode's ordinal rather than
                                // the instance. A row is marked selected when its mode equals the
                                // settings' listDisplay.
                                boolean invalid = composer.changedInstance(repository) | composer.changedInt(displayMode.ordinal()) | composer.changedInstance(scope) | composer.changedInstance(contentScope);
                                Object value = composer.rememberedValue();
                                if (invalid || value == empty) {
                                    value = new StateActionRunner(repository, displayMode, scope, mode, contentScope, 12);
                                    composer.updateRememberedValue(value);
                                }
                                ActionButton.showTitleWithSubtitle(label, (ClickAction2) value, RememberIconPainter.rememberIcon(modifier, "view:" + displayMode, null, composer, 6, 2), false, false, null,
                                        displayMode == ((SettingsState) settings.getValue()).listDisplay, composer, 0, 56);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ClickAction2 onBack = (ClickAction2) first;
                    aw5 search = (aw5) third;
                    HeaderController header = (HeaderController) fourth;
                    MutableState pendingPack = (MutableState) fifth;
                    State packs = (State) sixth;
                    MutableState query = (MutableState) seventh;
                    FocusHandle focusGroup = (FocusHandle) eighth;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    Object receiver = arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(receiver) : composer.changedInstance(receiver)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        MutableState libraryState = this.state;
                        UiComponents.showHeading(LocalizedStrings.stringResource("\u56fe\u6807\u5e93", "Icon library", composer), onBack, null, null, 0.0F,
                                cm0.W(-193695931, new ScreenLambda2(search, header, libraryState, pendingPack, (FlowSource) packs, query), composer), composer, 196608, 28);
                        // When a pack name is pending, the install dialog is composed after the
                        // heading with the header, the name and the focus group. A null name emits
                        // an empty group instead.
                        String pending = (String) pendingPack.getValue();
                        if (pending == null) {
                            composer.startReplaceGroup(1850284806);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1850284807);
                            // The dismiss action also depends on the receiver. It counts as
                            // changed when the receiver bits of changed equal 4, or when bit 8 is
                            // set and the receiver is a different instance. For example, bits 0xe
                            // equal to 2 with bit 8 clear gives false.
                            boolean invalid = composer.changedInstance(header) | composer.changedInstance(scope)
                                    | ((changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(receiver)) ? false : receiverChanged);
                            Object value = composer.rememberedValue();
                            if (invalid || value == empty) {
                                // The receiver is cast to PersistentValueState here, so kind 5
                                // must be invoked with such a receiver whenever a pack is pending.
                                value = new CloseActionLambda(header, (TaskScope) scope, pendingPack, (PersistentValueState) receiver, libraryState);
                                composer.updateRememberedValue(value);
                            }
                            IconPackHelpersKt.InstallIconLibraryDialog(header, pending, focusGroup, (ClickAction2) (ti2) value, composer, 512);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                return renderToolbar(arg1, arg2, arg3);
            case 7:
                {
                    SearchState syncState = (SearchState) fourth;
                    Function1 onToggle = (Function1) fifth;
                    ColumnScope column = (ColumnScope) first;
                    Function1 onDone = (Function1) sixth;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    PersistentValueState contentScope = (PersistentValueState) third;
                    State sourceList = (MutableState) seventh;
                    State selected = (MutableState) eighth;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The toggle callback is adapted to Callback through a method reference.
                        // The list receives the current source list, the selected entries and the
                        // search state's sources, aligned within the column supplied by kind 8.
                        UiUtils.SourceList((List) sourceList.getValue(), (List) selected.getValue(), syncState.sources, (Callback) onToggle::invoke, ColumnScope.alignedModifier(column, modifierRoot), composer, 0);
                        FlowHolder localStrings = LocalizedStrings.localeKey;
                        String doneLabel = LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer);
                        // The done action is rebuilt when onDone differs by equality, when scope
                        // or contentScope is a different instance, or when the panel state object
                        // changes.
                        boolean callbacksChanged = composer.changed(onDone) | composer.changedInstance(scope);
                        MutableState panelState = this.state;
                        boolean invalid = callbacksChanged | composer.changed(panelState) | composer.changedInstance(contentScope);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            value = new DoneActionLambda(onDone, scope, contentScope, panelState, 1);
                            composer.updateRememberedValue(value);
                        }
                        ActionButton.showTitleWithSubtitle(doneLabel, (ClickAction2) (ti2) value, null, false, false, null, null, composer, 0, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    FocusHandle focusGroup = (FocusHandle) first;
                    SearchState syncState = (SearchState) fourth;
                    Function1 onToggle = (Function1) fifth;
                    Function1 onDone = (Function1) sixth;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    PersistentValueState contentScope = (PersistentValueState) third;
                    MutableState sourceList = (MutableState) seventh;
                    MutableState selected = (MutableState) eighth;
                    ColumnScope column = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Only the column argument is tracked, always by equality. 4 marks it as
                    // changed and 2 as unchanged, which feeds the 0x13 test below.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Wraps a new kind 7 instance in a focus group named search-sources,
                        // passing it this body's column and state so the source list and the Done
                        // button run inside that group. A new instance is created each time this
                        // body executes.
                        RememberIconPainter.focusGroup("search-sources", focusGroup, "tmdb", false,
                                cm0.W(2134583807, new ScreenContentLambda3(syncState, onToggle, column, onDone, scope, this.state, contentScope, sourceList, selected), composer), composer, 25030, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String message = (String) first;
                    UpdateDownloader update = (UpdateDownloader) third;
                    Context context = (Context) fourth;
                    String primaryText = (String) fifth;
                    String secondaryText = (String) sixth;
                    CoroutineScope2 scope = (CoroutineScope2) second;
                    ClickAction2 onDismiss = (ClickAction2) seventh;
                    MutableState progress = (MutableState) eighth;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The dialog shows the message under a localized title. Its content lambda
                    // captures this.state, the downloader, the context, both texts, the scope, the
                    // dismiss action and the progress state.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DialogLayouts.messageDialog(LocalizedStrings.stringResource("\u9700\u8981\u66f4\u65b0", "Update required", composer), message,
                                cm0.W(1317607039, new ComposeLambda4(this.state, update, context, primaryText, secondaryText, scope, onDismiss, progress), composer), null, null, null,
                                composer, 384, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 6 body: toolbar buttons for add, the hidden-space toggle, phone assistant and refresh,
     * plus a lock button only while the hidden space is unlocked. It ignores arg1 and applies the
     * same 0x11 skip test as the other kinds that take no receiver.
     */
    private final Object renderToolbar(Object arg1, Object arg2, Object arg3) {
        Function1 onAdd = (Function1) this.first;
        CoroutineScope2 scope = (CoroutineScope2) this.second;
        MutableState hiddenUnlocked = (MutableState) this.fourth;
        LibraryManager library = (LibraryManager) this.fifth;
        ClickAction2 onAssistant = (ClickAction2) this.sixth;
        PersistentValueState contentScope = (PersistentValueState) this.third;
        MutableState promptState = (MutableState) this.seventh;
        MutableState passwordState = (MutableState) this.eighth;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            FlowHolder localStrings = LocalizedStrings.localeKey;
            String addLabel = LocalizedStrings.stringResource("\u65b0\u589e", "Add", composer);
            boolean addChanged = composer.changed(onAdd);
            Object addAction = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The add action is rebuilt only when onAdd differs by equality; it wraps onAdd.
            if (addChanged || addAction == empty) {
                addAction = new ToolbarActionLambda(20, onAdd);
                composer.updateRememberedValue(addAction);
            }
            ClickAction2 addClick = (ClickAction2) addAction;
            IconLibrary modifier = IconLibrary.instance;
            ActionButton.showTitleWithSubtitle(addLabel, addClick, RememberIconPainter.rememberIcon(modifier, "add", "toolbar", composer, 438, 0), false, true, MaterialIcon.ADD, null, composer, 221184, 72);
            MutableState inHiddenSpace = this.state;
            // The label and the icon both flip with inHiddenSpace. Inside the hidden space the
            // button offers Resources with the server icon; outside it, it offers Hidden space
            // with the hidden icon.
            String spaceLabel = LocalizedStrings.stringResource(((Boolean) inHiddenSpace.getValue()).booleanValue() ? "\u666e\u901a\u8d44\u6e90"
                    : "\u9690\u85cf\u7a7a\u95f4",
                    ((Boolean) inHiddenSpace.getValue()).booleanValue() ? "Resources" : "Hidden space", composer);
            // The toggle action is rebuilt when inHiddenSpace or hiddenUnlocked changes, or when
            // scope or library is a different instance. It is handed library, scope and all three
            // related states.
            boolean spaceChanged = composer.changed(inHiddenSpace) | composer.changedInstance(scope) | composer.changed(hiddenUnlocked) | composer.changedInstance(library);
            Object spaceAction = composer.rememberedValue();
            if (spaceChanged || spaceAction == empty) {
                spaceAction = new HiddenSpaceToggleAction(inHiddenSpace, scope, library, hiddenUnlocked, promptState, passwordState);
                composer.updateRememberedValue(spaceAction);
            }
            ActionButton.showTitleWithSubtitle(spaceLabel, (ClickAction2) spaceAction, RememberIconPainter.rememberIcon(modifier, "hidden", "toolbar", composer, 438, 0), false, false,
                    ((Boolean) inHiddenSpace.getValue()).booleanValue() ? MaterialIcon.SERVER : MaterialIcon.HIDDEN, null, composer, 0, 88);
            // The assistant button passes onAssistant straight through, so it uses no remembered
            // slot.
            ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u624b\u673a\u52a9\u624b", "Phone assistant", composer), onAssistant,
                    RememberIconPainter.rememberIcon(modifier, "assistant", "toolbar", composer, 438, 0), false, false, MaterialIcon.PAIR, null, composer, 196608, 88);
            String refreshLabel = LocalizedStrings.stringResource("\u5237\u65b0\u72b6\u6001", "Refresh status", composer);
            boolean libraryChanged = composer.changedInstance(library);
            Object refreshAction = composer.rememberedValue();
            if (libraryChanged || refreshAction == empty) {
                // A bound reference to LibraryManager.refresh on the current library, rebuilt when
                // the library instance changes.
                refreshAction = new LibraryRefreshReference(0, library, LibraryManager.class, "refresh", "refresh()V", 0, 0, 0);
                composer.updateRememberedValue(refreshAction);
            }
            ActionButton.showTitleWithSubtitle(refreshLabel, (ClickAction2) (ti2) refreshAction, RememberIconPainter.rememberIcon(modifier, "refresh", "toolbar", composer, 438, 0), false, false, MaterialIcon.REFRESH, null, composer,
                    196608, 88);
            // The lock button exists only while hiddenUnlocked is true. Its action captures
            // library, scope and contentScope and is rebuilt when any of them is a different
            // instance.
            if ((Boolean) hiddenUnlocked.getValue()) {
                composer.startReplaceGroup(119984507);
                String lockLabel = LocalizedStrings.stringResource("\u9501\u5b9a\u9690\u85cf\u7a7a\u95f4", "Lock hidden space", composer);
                boolean lockChanged = composer.changedInstance(library) | composer.changedInstance(scope) | composer.changedInstance(contentScope);
                Object lockAction = composer.rememberedValue();
                if (lockChanged || lockAction == empty) {
                    lockAction = new ActionLambda(library, scope, contentScope, 36);
                    composer.updateRememberedValue(lockAction);
                }
                ActionButton.showTitleWithSubtitle(lockLabel, (ClickAction2) lockAction, RememberIconPainter.rememberIcon(modifier, "lock", "toolbar", composer, 438, 0), false, false, MaterialIcon.LOCK, null, composer, 196608,
                        88);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-575183302);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
