/*
 * Packs many small UI callbacks into one rh2 object. Each instance holds a stateId and five
 * captured values, and b() switches on stateId to run the matching action, casting the captures to
 * the types that case expects. Cases 0 to 21 have labels, and any other id, such as the 22 set by
 * the last constructor, runs the default branch. Most branches return Unit, but 6 and 19 return
 * Booleans, 9 returns what z33.t yields and 13 returns a subtitle or null. The constructors differ
 * in which slot receives which argument, so each value must land in the slot its case reads.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class StateActionRunner implements rh2 {
    public final int stateId;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Sets id 17 and puts validator, onDone, onSubmit, textState and errorState in the first
     * through fifth slots, which is the order case 17 reads them.
     */
    public StateActionRunner(th2 validator, th2 onSubmit, rh2 onDone, d94 textState, d94 errorState) {
        this.stateId = 17;
        this.firstCapture = validator;
        this.thirdCapture = onSubmit;
        this.secondCapture = onDone;
        this.fourthCapture = textState;
        this.fifthCapture = errorState;
    }

    /**
     * All five captures are read into locals before the switch. A capture whose type does not fit
     * the case chosen by stateId fails with a ClassCastException at its cast.
     */
    @Override
    public final Object b() {
        int id = this.stateId;
        String empty = "";
        boolean matched = false;
        Object none = null;
        Unit unit = o57.a;
        Object fifth = this.fifthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        Object fourth = this.fourthCapture;
        switch (id) {
            // Forwards the captures unchanged to ActionRouter.dispatch.
            case 0:
                ((ActionRouter) first).dispatch((rh2) second, (ActionTarget) third, (String) fourth,
                        (ActionListener) fifth);
                return unit;
            case 1:
                {
                    PersistentValueState repository = (PersistentValueState) first;
                    BackupMode location = (BackupMode) second;
                    nd6 settings = (d94) third;
                    nd6 busy = (d94) fourth;
                    nd6 progress = (d94) fifth;
                    String key = repository.currentKey;
                    // The skip happens only when all of these hold: LOCAL mode, backups enabled,
                    // nothing busy and no progress value. The current key must also be
                    // backup-export or backup-import, or one that tf6.N matches against
                    // backup-local:. A null key skips nothing.
                    if (location == BackupMode.LOCAL && ((BackupConfig) settings.getValue()).enabled
                            && !(Boolean) busy.getValue() && progress.getValue() == null
                            && key != null && (key.equals("backup-export") || key.equals("backup-import")
                            || tf6.N(key, "backup-local:", false))) {
                        // replaceRoute runs before goTo, and both use "backup-skip".
                        repository.replaceRoute(key, "backup-skip");
                        repository.goTo("backup-skip");
                    }
                    return unit;
                }
            case 2:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    String source = (String) fourth;
                    d94 dialog = (d94) second;
                    g11 scope = (g11) third;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    viewModel.getClass();
                    // The settings task is launched first, then the dialog is cleared, and then
                    // the badge-import key is launched on scope.
                    viewModel.launch(new SettingsTask(viewModel, source, null, 1));
                    dialog.setValue(null);
                    NodeUpdater.launchKeyed(scope, repository, "badge-import");
                    return unit;
                }
            case 3:
                {
                    SourceViewModel viewModel = (SourceViewModel) first;
                    SourceEntry entry = (SourceEntry) second;
                    d94 dialog = (d94) third;
                    g11 scope = (g11) fourth;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    String entryId = entry.id;
                    viewModel.getClass();
                    qd6 uiState = viewModel.uiState;
                    Object previous;
                    SourceScreenState state;
                    // The update retries, reading uiState afresh on each pass, until uiState.j
                    // accepts the previous value together with the new state. With no editor, the
                    // state is resubmitted as it was read. The editor's name starts as the catalog
                    // entry's title, or as an empty string when the catalog or the entry is
                    // missing.
                    do {
                        Object value;
                        previous = value = uiState.getValue();
                        state = (SourceScreenState) value;
                        SourceEditor editor = state.editor;
                        if (editor != null) {
                            SourceCatalog catalog = state.catalog;
                            SourceEntry found;
                            String name;
                            if (catalog != null && (found = catalog.find(entryId)) != null) {
                                name = found.title;
                            } else {
                                name = null;
                            }
                            if (name == null) {
                                name = "";
                            }
                            // a name typed by the user wins over the catalog's name
                            if (editor.nameEdited) {
                                name = editor.name;
                            }
                            state = SourceScreenState.copy(state, null, null,
                                    SourceEditor.copy(editor, entryId, name, py1.k, oy1.k, 9), false, null, 479);
                        }
                    } while (!uiState.j(previous, state));
                    // The dialog is cleared and the source key launched only after the state
                    // update has gone through.
                    dialog.setValue(null);
                    NodeUpdater.launchKeyed(scope, repository, "source");
                    return unit;
                }
            case 4:
                {
                    DanmakuSource request = (DanmakuSource) first;
                    nd6 active = (d94) second;
                    d94 target = (d94) third;
                    d94 visible = (d94) fourth;
                    d94 pending = (d94) fifth;
                    // A request is staged only when no source is active: target is cleared,
                    // visibility is set to false and the request goes into pending. With an active
                    // source, nothing changes.
                    if (active.getValue() == null) {
                        target.setValue(null);
                        visible.setValue(Boolean.FALSE);
                        pending.setValue(request);
                    }
                    return unit;
                }
            case 5:
                {
                    rh2 isBusy = (rh2) second;
                    ScrollJob focus = (ScrollJob) first;
                    SnapBehavior keyboard = (SnapBehavior) third;
                    MutableState2 visible = ((EpisodeListState) fourth).grouped;
                    // Grouping toggles only when the fifth state is true and isBusy returns false.
                    // Focus is cancelled and the keyboard reset before the toggle, so a false
                    // grouped value becomes true and the reverse.
                    if ((Boolean) ((d94) fifth).getValue() && !(Boolean) isBusy.b()) {
                        focus.cancel();
                        keyboard.reset();
                        visible.setValue(!(Boolean) visible.getValue());
                    }
                    return unit;
                }
            case 6:
                {
                    nd6 open = (d94) first;
                    d94 sourceDialog = (d94) second;
                    d94 actionDialog = (d94) third;
                    sm4 firstIndex = (sm4) fourth;
                    sm4 secondIndex = (sm4) fifth;
                    // Returns Boolean true when open is set or hasPendingCollapse reports true,
                    // and false otherwise, so this case works as a check rather than an action.
                    return ((Boolean) open.getValue()).booleanValue()
                            || PlayerRenderModels.hasPendingCollapse(sourceDialog, actionDialog, firstIndex, secondIndex)
                            ? true : matched;
                }
            case 7:
                {
                    SourceRow item = (SourceRow) first;
                    d94 sourceDialog = (d94) second;
                    d94 actionDialog = (d94) third;
                    d94 selection = (d94) fourth;
                    d94 menu = (d94) fifth;
                    // A null row opens nothing; otherwise the actions open under the
                    // source-actions key.
                    if (item != null) {
                        PlaybackSourceUi.showActions(sourceDialog, actionDialog, selection, menu, item,
                                "source-actions");
                    }
                    return unit;
                }
            case 8:
                {
                    rh2 confirm = (rh2) second;
                    tm4 counter = (tm4) first;
                    d94 dialog = (d94) third;
                    nd6 onFirst = (d94) fourth;
                    nd6 onSecond = (d94) fifth;
                    // Only a confirmed prompt acts. The counter grows by one and the dialog is
                    // hidden. Then the callbacks held in onFirst and onSecond run in that order,
                    // each read from its state at that moment.
                    if ((Boolean) confirm.b()) {
                        counter.i(counter.h() + 1L);
                        dialog.setValue(Boolean.FALSE);
                        ((rh2) onFirst.getValue()).b();
                        ((rh2) onSecond.getValue()).b();
                    }
                    return unit;
                }
            case 9:
                {
                    SourceLoader loader = (SourceLoader) first;
                    SourceCatalog catalog = (SourceCatalog) second;
                    SourceEntry entry = (SourceEntry) third;
                    SourceQuery query = (SourceQuery) fifth;
                    String key = (String) fourth;
                    // Builds the load task from the captures and returns what z33.t gives for the
                    // loader's scope instead of Unit.
                    return z33.t(loader.scope, null, null, new SourceLoadTask(loader, catalog, entry, query, key, null, 15),
                            3);
                }
            case 10:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    String message = (String) fourth;
                    nd6 linkState = (d94) second;
                    d94 opening = (d94) third;
                    UriOpener uriHandler = (UriOpener) fifth;
                    // opening takes the link's url before the open is attempted. A null url is
                    // passed to openUri as an empty string.
                    opening.setValue(((LinkState) linkState.getValue()).url);
                    try {
                        String url = ((LinkState) linkState.getValue()).url;
                        uriHandler.openUri(url != null ? url : empty);
                    } catch (ActivityNotFoundException | IllegalArgumentException e) {
                        // When no activity can handle the url, opening is cleared and the message
                        // is shown as the settings' toast.
                        opening.setValue(null);
                        viewModel.getClass();
                        viewModel.mutableToasts.setValue(message);
                    }
                    return unit;
                }
            case 11:
                {
                    rh2 onExit = (rh2) second;
                    nd6 enabled = (d94) first;
                    d94 deadline = (d94) third;
                    sm4 index = (sm4) fourth;
                    d94 target = (d94) fifth;
                    // With the exit guard off, any deadline is dropped and navigation goes back
                    // through Errors.navigateBack.
                    if (!(Boolean) enabled.getValue()) {
                        deadline.setValue(null);
                        Errors.navigateBack(index, target);
                    } else {
                        // a second press within two seconds exits
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Number value = (Long) deadline.getValue();
                        if (value != null && elapsedRealtime < value.longValue()) {
                            deadline.setValue(null);
                            onExit.b();
                        } else {
                            deadline.setValue(elapsedRealtime + 2000L);
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    ListViewModel repository = (ListViewModel) first;
                    DisplayMode2 mode = (DisplayMode2) second;
                    g11 scope = (g11) third;
                    d94 dialog = (d94) fourth;
                    PersistentValueState guide = (PersistentValueState) fifth;
                    repository.getClass();
                    // The playback task is launched on the scope that kv3.e0 gives for the
                    // repository, and only then is the dialog dismissed with the guide.
                    z33.K(kv3.e0(repository), null, null, new PlaybackTask(repository, mode, null, 29), 3);
                    LibraryUi.dismissDialog(scope, dialog, guide);
                    return unit;
                }
            case 13:
                {
                    nd6 libraryState = (d94) first;
                    nd6 selectedKey = (d94) second;
                    Counter selectedIndex = (Counter) third;
                    FetchPolicy defaultFilter = (FetchPolicy) fourth;
                    nd6 displayMode = (d94) fifth;
                    ListState value = (ListState) libraryState.getValue();
                    ErrorDetails failure = value.error;
                    List entries = value.items;
                    // A null error has a null code, which also passes this check, so only a
                    // FORBIDDEN error returns null here. The entry is found at the key's index
                    // from PagedListUi.findIndexByKey, falling back to il0.a1 over the items. The
                    // subtitle uses the list's query, or defaultFilter when the query is null.
                    if ((failure != null ? failure.code : null) != ErrorCode.FORBIDDEN) {
                        String key = (String) selectedKey.getValue();
                        TrackSource entry = (TrackSource) il0.b1(PagedListUi.findIndexByKey(selectedIndex.h(), key, entries),
                                entries);
                        if (entry == null) {
                            entry = (TrackSource) il0.a1(entries);
                        }
                        if (entry != null) {
                            DisplayMode3 order = ContentCards.toCardOrientation((DisplayMode2) displayMode.getValue());
                            FetchPolicy filter = value.query;
                            none = ContentCards.resolveSubtitle(entry, order, vl0.C(filter != null ? filter : defaultFilter));
                        }
                    }
                    return none;
                }
            case 14:
                {
                    PlaybackController controller = (PlaybackController) first;
                    rh2 onClose = (rh2) second;
                    d94 playerState = (d94) third;
                    g11 scope = (g11) fourth;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    // A back action is handled by priority: playerState's error, then its dialog,
                    // and only then the controller's own state after cancelPending. There an error
                    // retries play, a prompt is dismissed, an expanded view collapses, details are
                    // hidden, and a pending exit exits and calls onClose. The last branch starts a
                    // new pending job.
                    if (((PlayerStateValue) playerState.getValue()).error != null) {
                        PlayerOverlayUi.dismissError(controller, scope, playerState, repository);
                    } else if (((PlayerStateValue) playerState.getValue()).dialogVisible) {
                        PlayerOverlayUi.dismissDialog(controller, repository, scope);
                    } else {
                        qd6 mutableState = controller.mutableState;
                        // cancelPending runs before controller.state is read, so the checks below
                        // see the state as it stands after cancelling.
                        controller.cancelPending();
                        qd6 current = controller.state;
                        if (((PlayerStateValue) current.getValue()).error != null) {
                            controller.retry(null, "play");
                        } else if (((PlayerStateValue) current.getValue()).dialogVisible) {
                            controller.dismissPrompt();
                        } else if (((PlayerStateValue) current.getValue()).expanded) {
                            controller.setExpanded(false);
                        } else if (((PlayerStateValue) current.getValue()).detailsVisible) {
                            Object value;
                            // The empty loop body repeats the copy from the latest value until
                            // mutableState.j accepts it.
                            while (!mutableState.j(value = mutableState.getValue(),
                                    PlayerStateValue.copy((PlayerStateValue) value, null, false, false, null, null, null,
                                    0.0, null, false, null, null, false, false, null, null, false, false, null, null,
                                    null, null, null, null, null, null, null, false, null, null, false, false, null,
                                    null, null, false, null, null, null, null, 0L, 0L, false, -257, 2047))) {}
                        } else if (((PlayerStateValue) current.getValue()).exitPending) {
                            controller.exit();
                            onClose.b();
                        } else {
                            // Any previous pendingJob gets g(null) before the state update, and
                            // the job launched afterwards takes its place in the field.
                            l53 job = controller.pendingJob;
                            if (job != null) {
                                job.g(null);
                            }
                            Object value;
                            while (!mutableState.j(value = mutableState.getValue(),
                                    PlayerStateValue.copy((PlayerStateValue) value, null, false, false, null, null, null,
                                    0.0, null, false, null, null, false, false, null, null, false, false, null, null,
                                    null, null, null, null, null, null, null, false, null, null, false, false, null,
                                    null, null, false, null, null, null, null, 0L, 0L, true, -1, 1535))) {}
                            controller.pendingJob = z33.K(controller.getScope(), null, null,
                                    new AdOverlayController(controller, null, 4), 3);
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    ConnectionViewModel viewModel = (ConnectionViewModel) first;
                    ServerType type = (ServerType) second;
                    d94 menuOpen = (d94) third;
                    g11 scope = (g11) fourth;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    viewModel.getClass();
                    type.getClass();
                    // Choosing the type already in the draft skips both updates, but the menu
                    // still closes and the type key still launches.
                    if (type != ((ResourceFormState) viewModel.getState().getValue()).draft.type) {
                        viewModel.updateState(new CompletionHandler(3, type));
                        kotlinx.coroutines.flow.MutableStateFlow formFlow = viewModel.getMutableState();
                        Object previous;
                        ResourceFormState state;
                        int port;
                        do {
                            Object value;
                            previous = value = formFlow.getValue();
                            state = (ResourceFormState) value;
                            // default port of the selected server type
                            int ordinal = type.ordinal();
                            // Ordinals 0 and 1 give port 8096, ordinal 2 gives 8005 and ordinal 3
                            // gives 32400. Any other ordinal calls em0.f() and returns null, so
                            // the menu stays open and no key is launched.
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        em0.f();
                                        return none;
                                    }
                                    port = 32400;
                                } else {
                                    port = 8005;
                                }
                            } else {
                                port = 8096;
                            }
                        } while (!formFlow.compareAndSet(previous,
                                ResourceFormState.copy(state, null, null, String.valueOf(port), false, false, null, false,
                                null, null, null, null, 8171)));
                    }
                    menuOpen.setValue(Boolean.FALSE);
                    NodeUpdater.launchKeyed(scope, repository, "type");
                    none = unit;
                    return none;
                }
            case 16:
                {
                    RouteInfo route = (RouteInfo) first;
                    RouteInfo selected = (RouteInfo) second;
                    d94 dialog = (d94) third;
                    g11 scope = (g11) fourth;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    dialog.setValue(null);
                    // A non-null route gives a key that ym6.d builds from route: and the selected
                    // entry's id; a null route launches add-route.
                    NodeUpdater.launchKeyed(scope, repository, route != null ? ym6.d("route:", selected.id) : "add-route");
                    return unit;
                }
            case 17:
                {
                    th2 validator = (th2) first;
                    th2 onSubmit = (th2) third;
                    rh2 onDone = (rh2) second;
                    nd6 textState = (d94) fourth;
                    d94 errorState = (d94) fifth;
                    // The validator's result becomes the error text. Only a null result submits
                    // the text and then calls onDone, in that order.
                    String text = mf6.B0((String) textState.getValue()).toString();
                    errorState.setValue((String) validator.a(text));
                    if ((String) errorState.getValue() == null) {
                        onSubmit.a(text);
                        onDone.b();
                    }
                    return unit;
                }
            case 18:
                {
                    g11 scope = (g11) first;
                    FadeTimer timer = (FadeTimer) second;
                    Scheduler scheduler = (Scheduler) third;
                    PersistentValueState repository = (PersistentValueState) fourth;
                    TimerOptions options = (TimerOptions) fifth;
                    // Starts the timer task on scope every time, unlike case 19, which checks
                    // enabled first.
                    z33.K(scope, null, null, new Limiter(timer, scheduler, repository, options, null, 3), 3);
                    return unit;
                }
            case 19:
                {
                    g11 scope = (g11) first;
                    nd6 enabled = (d94) second;
                    FadeTimer timer = (FadeTimer) third;
                    Scheduler scheduler = (Scheduler) fourth;
                    PersistentValueState repository = (PersistentValueState) fifth;
                    // The Limiter is launched only while enabled is true, but Boolean.TRUE is
                    // returned either way.
                    if ((Boolean) enabled.getValue()) {
                        z33.K(scope, null, null, new Limiter(timer, scheduler, repository, enabled, null, 4), 3);
                    }
                    return Boolean.TRUE;
                }
            case 20:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    rh2 onDone = (rh2) second;
                    nd6 labelState = (d94) third;
                    nd6 detailState = (d94) fourth;
                    nd6 extraState = (d94) fifth;
                    String label = (String) labelState.getValue();
                    String detail = (String) detailState.getValue();
                    String extra = (String) extraState.getValue();
                    // These getClass calls throw a NullPointerException before anything is
                    // launched if the view model or any of the three texts is null. labelState is
                    // read again after the launch to decide whether onDone runs.
                    viewModel.getClass();
                    label.getClass();
                    detail.getClass();
                    extra.getClass();
                    viewModel.launch(new SettingsUpdateTask(label, viewModel, extra, detail, null));
                    if (mf6.d0((String) labelState.getValue())) {
                        onDone.b();
                    }
                    return unit;
                }
            case 21:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    rh2 onDone = (rh2) second;
                    // The map, counter and holder are updated with DefaultOption before the update
                    // checker's state is consulted.
                    TextAppender.putAndSet((Map) third, (Counter) fourth, (MutableValueHolder) fifth, DefaultOption.INSTANCE);
                    // onDone is handed to the continuation only when no update check runs. It is
                    // not called directly here.
                    if (!((UpdateState) viewModel.getUpdater().state.getValue()).isChecking) {
                        onDone.getClass();
                        viewModel.launch(new ActionContinuation(viewModel, onDone, null, 16));
                    }
                    return unit;
                }
            default:
                {
                    String key = (String) fourth;
                    SourceOption option = (SourceOption) first;
                    th2 onChange = (th2) second;
                    d94 selected = (d94) third;
                    d94 text = (d94) fifth;
                    // The option is stored only when z33.s does not match the selected option's
                    // source id against key. onChange is called with the text's current value
                    // either way.
                    if (!z33.s(((SourceOption) selected.getValue()).source.id, key)) {
                        selected.setValue(option);
                    }
                    onChange.a(UiHelpers.currentValue(text));
                    return unit;
                }
        }
    }

    /**
     * Puts action in the second slot, where cases such as 5, 8, 11, 14 and 21 read a callback.
     */
    public StateActionRunner(rh2 action, Object first, Object third, Object fourth, d94 state, int id) {
        this.stateId = id;
        this.secondCapture = action;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.fifthCapture = state;
    }

    /**
     * Sets id 9 and puts the key in the fourth slot and the query in the fifth, as case 9 reads
     * them.
     */
    public StateActionRunner(SourceLoader loader, SourceCatalog catalog, SourceEntry entry, SourceQuery query, String key) {
        this.stateId = 9;
        this.firstCapture = loader;
        this.secondCapture = catalog;
        this.thirdCapture = entry;
        this.fifthCapture = query;
        this.fourthCapture = key;
    }

    /**
     * Puts the view model first and the text fourth, which is the layout cases 2 and 10 read.
     */
    public StateActionRunner(PlayerViewModel2 viewModel, String text, d94 state, Object third, Object fifth, int id) {
        this.stateId = id;
        this.firstCapture = viewModel;
        this.fourthCapture = text;
        this.secondCapture = state;
        this.thirdCapture = third;
        this.fifthCapture = fifth;
    }

    public StateActionRunner(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.stateId = id;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.fifthCapture = fifth;
    }

    /**
     * Sets id 22, which no case label names, so b() runs the default branch with this slot layout.
     */
    public StateActionRunner(String key, SourceOption option, th2 onChange, d94 selected, d94 text) {
        this.stateId = 22;
        this.fourthCapture = key;
        this.firstCapture = option;
        this.secondCapture = onChange;
        this.thirdCapture = selected;
        this.fifthCapture = text;
    }
}
