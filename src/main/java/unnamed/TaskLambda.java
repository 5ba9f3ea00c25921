/*
 * Deferred action that packs an integer kind with two captured objects and, when invoked with no
 * arguments, runs the small task that the kind selects. Each branch casts receiver and argument to
 * its own types, so the objects given at construction must match the kind, or a ClassCastException
 * follows. Most branches return Unit.INSTANCE after a side effect such as setting a mutable value,
 * navigating or updating a state flow. Others compute a result: a route, a boolean, a rectangle, a
 * list or, in the default branch, a composition trace found by scanning a slot table.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import com.renvorio.capyplayer.tv.CapyApplication;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class TaskLambda implements Supplier2 {
    /**
     * Values 0 to 28 each have their own case. Any other value falls through to the default
     * branch, which searches a composer's slot table.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared scratch values. i is the loop counter in kind 16 and a 0/1 flag in kinds 21 and
        // 24. position and result carry the slot-table match in the default branch, and result
        // stays null wherever kinds 5, 17 and 21 need a null.
        int i = 0;
        SlotPosition position = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    AboutDetails details = (AboutDetails) this.receiver;
                    ((MutableValue) this.argument).setValue(details);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HostActivity activity = (HostActivity) this.receiver;
                    String label = (String) this.argument;
                    // The self-test starts only when the activity exists, PerfLog is not already
                    // active, and the application state is a ReadyState whose container and host
                    // are both non-null. If any check fails, the branch returns Unit without doing
                    // anything.
                    if (activity != null) {
                        List entries = PerfLog.PHASE_NAMES;
                        if (!(Boolean) PerfLog.activeState.getValue()) {
                            Application application = activity.getApplication();
                            // getClass() forces a NullPointerException on a null application; the
                            // cast on the next line assumes the application is that application
                            // class.
                            application.getClass();
                            Object value = ((CapyApplication) application).appState.getValue();
                            CapyApplication.ReadyState ready;
                            if (value instanceof CapyApplication.ReadyState) {
                                ready = (CapyApplication.ReadyState) value;
                            } else {
                                ready = null;
                            }
                            if (ready != null) {
                                AppContainer services = ready.container;
                                if (services != null) {
                                    ConfigRepository config = services.host;
                                    if (config != null) {
                                        // Launched with CoroutineStart.LAZY, so PerfLog is
                                        // started, the job is stored in PerfLog.job and the active
                                        // flag is set to true before job.start() lets the body
                                        // run.
                                        CancellableJob job = MediaDetailsKt.launch(AppUtils.getOrCreateScope(activity), null, CoroutineStart.LAZY, new PerfSelfTestRun(activity, config), 1);
                                        // The log is labelled with the label plus " (self-test)",
                                        // so "Home" becomes "Home (self-test)".
                                        PerfLog.start(activity, label.concat(" (self-test)"));
                                        PerfLog.job = job;
                                        MutableStateFlow running = PerfLog.activeState;
                                        Boolean started = Boolean.TRUE;
                                        running.getClass();
                                        running.updateState(null, started);
                                        job.start();
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Callback callback = (Callback) this.receiver;
                    PlayerViewModel viewModel = (PlayerViewModel) this.argument;
                    callback.invoke(new ViewModelAction(0, viewModel));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ContentLoaders loaders = (ContentLoaders) this.receiver;
                    ContentKind contentKind = (ContentKind) this.argument;
                    loaders.getClass();
                    contentKind.getClass();
                    // Both null checks run first; the loader for this kind is then taken from
                    // loaders.loaders through getValueOrDefault.
                    TvContentLoader loader = (TvContentLoader) MapUtils.getValueOrDefault(contentKind, loaders.loaders);
                    // Only starts a load for a loader that has not started one.
                    loader.start();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Callback) this.receiver).invoke((ContentKind) this.argument);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LinkedHashMap states = (LinkedHashMap) this.receiver;
                    FlowProperty query = (FlowProperty) this.argument;
                    // First pass: walks every ContentKind in entry order and looks up the current
                    // query value in that kind's favorites byId map. It stops at the first kind
                    // that has a card for the query. Each kind's state is fetched from the states
                    // map with getOrThrow.
                    Iterator iterator = ContentKind.getEntries().iterator();
                    FavoriteCard card;
                    do {
                        if (!iterator.hasNext()) {
                            card = null;
                            break;
                        }
                        card = (FavoriteCard) ((AggregateFavoritesUiState) ((FlowProperty) CollectionsExt.getOrThrow((ContentKind) iterator.next(), states)).getValue()).data.byId
                                .get((String) query.getValue());
                    } while (card == null);
                    // Second pass, run only when no kind has a card for the query: takes the first
                    // card of the first kind whose cards list yields one through firstOrNull.
                    if (card == null) {
                        Iterator fallbackIterator = ContentKind.getEntries().iterator();
                        do {
                            if (!fallbackIterator.hasNext()) {
                                card = null;
                                break;
                            }
                            card = (FavoriteCard) ListUtils.firstOrNull(((AggregateFavoritesUiState) ((FlowProperty) CollectionsExt.getOrThrow((ContentKind) fallbackIterator.next(), states)).getValue()).data.cards);
                        } while (card == null);
                    }
                    // Returns a media route for the found card's track, or null when neither pass
                    // found a card. Example: query "42" is absent from every byId map and the
                    // first kind's cards are empty, but the second kind lists card C first, so the
                    // route is for C's track.
                    return card != null ? Routes.forMedia(card.entry.getTrack(), null, 6) : result;
                }
            case 6:
                {
                    WidgetHomeCarousel state = (WidgetHomeCarousel) this.receiver;
                    ((MutableValue) this.argument).setValue(state);
                    return Unit.INSTANCE;
                }
            case 7:
                // Returns whatever KeyHandler.handle reports for the key event.
                return KeyHandler.handle((KeyHandler) this.receiver, (KeyEvent) this.argument);
            case 8:
                {
                    ScrollObservation observation = (ScrollObservation) this.receiver;
                    AccessibilityDelegate delegate = (AccessibilityDelegate) this.argument;
                    ScrollAxisRange horizontal = observation.horizontal;
                    ScrollAxisRange vertical = observation.vertical;
                    Float oldX = observation.oldX;
                    Float oldY = observation.oldY;
                    // Each axis delta is the current range value minus the last stored one, or 0
                    // when the axis range or its old value is missing. Example: oldX 100 and a
                    // horizontal value now 160 give dx 60. On the first call oldX is null, so
                    // nothing is sent and only the baseline is stored further down.
                    float dx = horizontal != null && oldX != null ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                    float dy = vertical != null && oldY != null ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                    // Only a real move on either axis refreshes the focused and hovered bounds,
                    // invalidates the view and queues the new ranges.
                    if (dx != 0.0F || dy != 0.0F) {
                        // The observation's semantics id is mapped to the virtual id, which keys
                        // both currentNodes and the pending maps.
                        int virtualId = delegate.toVirtualId(observation.semanticsId);
                        NodeWithBounds focused = (NodeWithBounds) delegate.currentNodes().get(delegate.focusedId);
                        if (focused != null) {
                            try {
                                NodeInfoHolder focusedInfo = delegate.focusedInfo;
                                if (focusedInfo != null) {
                                    Rect rect = delegate.boundsOf(focused);
                                    focusedInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException e) {
                                // bounds could not be refreshed; keep the old ones
                            }
                        }
                        NodeWithBounds hovered = (NodeWithBounds) delegate.currentNodes().get(delegate.hoveredId);
                        if (hovered != null) {
                            try {
                                NodeInfoHolder hoveredInfo = delegate.hoveredInfo;
                                if (hoveredInfo != null) {
                                    Rect rect = delegate.boundsOf(hovered);
                                    hoveredInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException e) {
                                // bounds could not be refreshed; keep the old ones
                            }
                        }
                        delegate.view.invalidate();
                        NodeWithBounds target = (NodeWithBounds) delegate.currentNodes().get(virtualId);
                        if (target != null) {
                            SemanticsNode node = target.node;
                            if (node != null) {
                                PlaybackNode layoutNode = node.layoutNode;
                                // The ranges are stored in pendingX and pendingY under the virtual
                                // id only when the target node exists and has a layout node. That
                                // layout node is then passed to notifyChanged.
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        delegate.pendingX.put(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        delegate.pendingY.put(virtualId, vertical);
                                    }
                                    delegate.notifyChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // The current values are stored whether or not anything moved, so the next
                    // call measures from here rather than from an older baseline.
                    if (horizontal != null) {
                        observation.oldX = (Float) horizontal.value.invoke();
                    }
                    if (vertical != null) {
                        observation.oldY = (Float) vertical.value.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                ((ValueRef) this.receiver).value = ((Supplier2) this.argument).invoke();
                return Unit.INSTANCE;
            case 10:
                {
                    ((EventSink) this.receiver).send(this.argument);
                    return Unit.INSTANCE;
                }
            case 11:
                ((CallbackHolder) this.receiver).callback = (Supplier2) this.argument;
                return Unit.INSTANCE;
            case 12:
                {
                    BackgroundNode node = (BackgroundNode) this.receiver;
                    g83 drawer = (g83) this.argument;
                    node.outline = node.shape.a(drawer.getSize(), drawer.getLayoutDirection(), drawer);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    BadgeSettingsModel settings = (BadgeSettingsModel) this.receiver;
                    String id = (String) this.argument;
                    MutableStateFlow pendingId = settings.pendingId;
                    pendingId.getClass();
                    pendingId.updateState(null, id);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // A pack row of the badge settings (ScreenLambda2 kind 0): the pack becomes the selected one.
                    PlayerViewModel2 viewModel = (PlayerViewModel2) this.receiver;
                    BadgePack pack = (BadgePack) this.argument;
                    viewModel.launchCatching(settings -> PackSettings.copy(settings, false, false, false, false, pack.record.url, 47));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BadgePack pack = (BadgePack) this.receiver;
                    ((MutableValue) this.argument).setValue(pack.record.url);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ScrollCollectorNode node = (ScrollCollectorNode) this.receiver;
                    ScrollValue fallback = (ScrollValue) this.argument;
                    // A null node returns the fallback argument unchanged.
                    if (node != null) {
                        ParcelableList listeners = node.listeners;
                        boolean empty = listeners.isEmpty();
                        ScrollValue value = node.value;
                        // When there are listeners, each one, in list order, receives a ReadScope
                        // seeded with node.value, and whatever scope.value holds after the last
                        // one becomes the new value. With no listeners, node.value is kept as it
                        // was.
                        if (!empty) {
                            ReadScope scope = new ReadScope(value);
                            int size = listeners.size();
                            for (; i < size; i++) {
                                ((Callback) listeners.get(i)).invoke(scope);
                            }
                            value = scope.value;
                        }
                        node.value = value;
                        // Returns the node's value when it is non-null, otherwise the fallback.
                        // Example: node.value v0 and a single listener that leaves scope.value
                        // null return the fallback and leave node.value null.
                        if (value != null) {
                            fallback = value;
                        }
                    }
                    return fallback;
                }
            case 17:
                {
                    Supplier2 provider = (Supplier2) this.receiver;
                    Invalidator invalidator = (Invalidator) this.argument;
                    // A non-null rectangle from the provider wins; the invalidator's size applies
                    // only when the provider is absent or gives null.
                    if (provider != null) {
                        FloatRectData rect = (FloatRectData) provider.invoke();
                        if (rect != null) {
                            return rect;
                        }
                    }
                    // A detached invalidator yields null. Example: an attached invalidator of
                    // width 1920 and height 1080 gives the rectangle 0, 0, 1920, 1080.
                    if (!invalidator.isAttached()) {
                        invalidator = null;
                    }
                    if (invalidator != null) {
                        result = new FloatRectData(0.0F, 0.0F, invalidator.width, invalidator.height);
                    }
                    return result;
                }
            case 18:
                {
                    MediaItem item = (MediaItem) this.receiver;
                    Callback onTap = (Callback) this.argument;
                    // onTap runs only for a non-null item.
                    if (item != null) {
                        onTap.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Window targetWindow = (Window) this.receiver;
                    FrameMetricsCollector frameListener = (FrameMetricsCollector) this.argument;
                    // Stops performance capture in order: the enabled flag is cleared, main-looper
                    // message logging is removed and the frame-metrics listener is detached. Only
                    // then is the flush task posted to PerfLog's handler, so the flush is queued
                    // after both sources are detached.
                    PerfLog.enabled = false;
                    Looper.getMainLooper().setMessageLogging(null);
                    try {
                        targetWindow.removeOnFrameMetricsAvailableListener(frameListener);
                    } catch (Throwable e) {
                        // the listener may already be gone
                    }
                    List entries = PerfLog.PHASE_NAMES;
                    PerfLog.handler().post(PerfLog.flushTask);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    DensityHost host = (DensityHost) this.receiver;
                    DensityProvider provider = (DensityProvider) this.argument;
                    host.listeners.add(provider);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    FlowProperty history = (FlowProperty) this.receiver;
                    FlowProperty current = (FlowProperty) this.argument;
                    // Returns true when the history is empty or when its last entry's historyId
                    // differs from the current entry's; a null current entry compares as a null
                    // id. Returns false only when the two ids match. Example: last id "a" with
                    // current id "a" gives false, and current id "b" gives true.
                    HistoryEntry last = (HistoryEntry) ListUtils.lastOrNull((List) history.getValue());
                    if (last != null) {
                        String historyId = last.historyId;
                        HistoryEntry value = (HistoryEntry) current.getValue();
                        if (!MediaDetailsKt.nullSafeEquals(historyId, value != null ? value.historyId : result)) {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    return i != 0;
                }
            case 22:
                {
                    NavigationController navigationController = (NavigationController) this.receiver;
                    ContentKind contentKind = (ContentKind) this.argument;
                    NavigationController.navigate(navigationController, new KindRoute(contentKind));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    NavigationController navigationController = (NavigationController) this.receiver;
                    MediaIdentity identity = (MediaIdentity) this.argument;
                    NavigationController.navigate(navigationController, new ShowRoute(identity, java.util.Collections.singletonList(identity)));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Supplier2 isConnected = (Supplier2) this.receiver;
                    ConditionSet condition = (ConditionSet) this.argument;
                    // True only when isConnected reports false and no condition in the set is
                    // enabled; otherwise i, still 0, gives false. The supplier's result is
                    // unboxed, so it must return a non-null Boolean.
                    return !((Boolean) isConnected.invoke()).booleanValue() && !condition.anyEnabled() ? true : i != 0;
                }
            case 25:
                {
                    AccountState account = (AccountState) this.receiver;
                    ((MutableValue) this.argument).setValue(account.userId);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    HomeSettingsViewModel viewModel = (HomeSettingsViewModel) this.receiver;
                    String componentId = (String) this.argument;
                    viewModel.getClass();
                    componentId.getClass();
                    MutableStateFlow state = viewModel.state;
                    ComponentHomeState current = (ComponentHomeState) state.getValue();
                    // Nothing happens while the state is already saving or has no component
                    // loaded.
                    if (!current.saving && current.component != null) {
                        // The repository's current snapshot for the component is reduced to a
                        // (layout, components) pair, or null when none is found, and then compared
                        // with the snapshot the view model loaded.
                        HomeSnapshot snapshot = viewModel.repository.find(componentId);
                        Pair2 latest;
                        if (snapshot != null) {
                            WidgetHomeCarousel layout = snapshot.layout;
                            List components = snapshot.components;
                            latest = new Pair2(layout, components);
                        } else {
                            latest = null;
                        }
                        // A mismatch means the stored settings differ from what was loaded, so the
                        // state receives the conflict message instead of a save.
                        if (!MediaDetailsKt.nullSafeEquals(latest, viewModel.loadedSnapshot)) {
                            Object expected;
                            // retry until the state update wins
                            while (!state.compareAndSet(expected = state.getValue(),
                                    ComponentHomeState.copy((ComponentHomeState) expected, null, null, null, false,
                                    "The home settings were changed elsewhere, for example from the phone assistant. Go back and open them again to edit the latest version.",
                                    383))) {}
                        } else {
                            // On a match, the state is first copied with the boolean argument
                            // true. The save job is then launched with the component id and the
                            // state that was read before this update.
                            Object expected;
                            // retry until the state update wins
                            while (!state.compareAndSet(expected = state.getValue(), ComponentHomeState.copy((ComponentHomeState) expected, null, null, null, true, null, 319))) {}
                            MediaDetailsKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, new HomeSettingsSave(viewModel, componentId, current), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ComponentEditorViewModel viewModel = (ComponentEditorViewModel) this.receiver;
                    String componentId = (String) this.argument;
                    viewModel.getClass();
                    componentId.getClass();
                    MutableStateFlow busy = viewModel.busy;
                    // Runs only when busy is false. busy is set to true before the pending job is
                    // cancelled and the editor job is launched, so a repeat call while busy
                    // returns without launching anything.
                    if (!(Boolean) busy.getValue()) {
                        busy.updateState(null, Boolean.TRUE);
                        viewModel.pendingJob.cancel(null);
                        MediaDetailsKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ComponentEditorRun(viewModel, componentId), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    RendererFactory renderers = (RendererFactory) this.receiver;
                    KClass type = (KClass) this.argument;
                    // Returns a one-element list holding the (renderers, type) pair.
                    return CollectionUtils2.listOf(new Pair2(renderers, type));
                }
            default:
                {
                    SessionContextElement element = (SessionContextElement) this.receiver;
                    Object key = this.argument;
                    // Default branch: finds the first place in the composer's slot table that
                    // holds the key and returns the trace leading to it.
                    Composer composer = element.composer;
                    SlotTable table = composer.slotTable;
                    SlotReader reader = table.openReader();
                    int group = 0;
                    done: {
                        nodeFound: {
                            try {
                                int next;
                                // Groups are scanned from 0 in order. A node group matches when
                                // its node is the key itself or a ProviderValue whose value is the
                                // key; both tests use reference identity, not equals. A matching
                                // node gives a position with a null slot; otherwise the group's
                                // slots are checked with the same test.
                                scan: for (; group < table.groupsSize; group = next) {
                                    checkSlots: {
                                        if (reader.isNode(group)) {
                                            Object node = reader.node(group);
                                            if (node != key) {
                                                ProviderValue provider;
                                                if (node instanceof ProviderValue) {
                                                    provider = (ProviderValue) node;
                                                } else {
                                                    provider = null;
                                                }
                                                if ((provider != null ? provider.value : null) != key) {
                                                    break checkSlots;
                                                }
                                            }
                                            position = new SlotPosition(group, null);
                                            break nodeFound;
                                        }
                                    }
                                    int[] groups = reader.groups;
                                    int dataStart = SlotTables.dataAnchor(group, groups);
                                    next = group + 1;
                                    // The slot count is the next group's entry at groups[next * 5
                                    // + 4], or slotsSize for the last group, minus this group's
                                    // data anchor. Example: anchor 10 and a next entry of 13 give
                                    // three slots, 0 to 2.
                                    int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object data = reader.slot(group, slot);
                                        if (data != key) {
                                            ProviderValue provider;
                                            if (data instanceof ProviderValue) {
                                                provider = (ProviderValue) data;
                                            } else {
                                                provider = null;
                                            }
                                            if ((provider != null ? provider.value : null) != key) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        // The first matching slot ends the whole scan; setting
                                        // result here marks that a match was found.
                                        position = new SlotPosition(group, slot);
                                        result = position;
                                        break scan;
                                    }
                                }
                                break done;
                            } finally {
                                // The reader is closed on every exit: a match, no match or an
                                // exception.
                                reader.close();
                            }
                        }
                        result = position;
                    }
                    List list;
                    // With a match, a second reader builds the trace from that group and slot, and
                    // it is closed in its own finally. composer.parentPath() is appended after the
                    // trace. Without a match the trace list is empty.
                    if (result != null) {
                        int foundGroup = position.group;
                        Integer foundSlot = position.slot;
                        SlotReader traceReader = table.openReader();
                        ArrayList trace;
                        try {
                            trace = SlotTrace.collect(traceReader, foundGroup, foundSlot);
                        } finally {
                            traceReader.close();
                        }
                        list = ListUtils.plus(trace, composer.parentPath());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // The returned trace pairs that list with the composer's source info.
                    return new CompositionTrace(list, composer.sourceInfo);
                }
        }
    }
}
