package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * kind 0 reacts to a new source list. Every other kind applies a watch item's progress.
 */
public final class ResourceStateHandler implements kb2 {
    private final int kind;
    private final ServerListViewModel owner;

    public ResourceStateHandler(ServerListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object value, nz0 continuation) {
        int kind = this.kind;
        Unit unit = o57.a;
        ServerListViewModel vm = this.owner;
        switch (kind) {
            case 0:
                {
                    Iterable items = (List) value;
                    qd6 state = vm.mutableState;
                    int capacity = vu3.f0(kl0.K0(items, 10));
                    // The initial capacity is never below 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                    // A later item with the same id replaces the earlier value but keeps the
                    // earlier insertion position.
                    for (SourceItem item : (Iterable<SourceItem>) items) {
                        String id = item.id;
                        map.put(new CacheKeyId(id), v75.y(item));
                    }
                    MediaIdentity selected = ((AppState) state.getValue()).source;
                    CacheEntry sourceRef;
                    if (selected != null) {
                        sourceRef = selected.source;
                    } else {
                        sourceRef = null;
                    }
                    ConnectedSource connected;
                    if (sourceRef instanceof ConnectedSource) {
                        connected = (ConnectedSource) sourceRef;
                    } else {
                        connected = null;
                    }
                    String key;
                    int changed;
                    // The selection counts as changed when its entry differs between the old and
                    // new maps. The old map must still be in itemsById at this point.
                    if (connected != null
                            && !z33.s(LongTaskRegistry.findKeyIn(key = connected.key, vm.itemsById), map.get(new CacheKeyId(key)))) {
                        changed = 1;
                    } else {
                        changed = 0;
                    }
                    vm.itemsById = map;
                    if (connected != null) {
                        String connectedKey = connected.key;
                        // If the selected source has vanished, sequenceId is bumped, both jobs are
                        // cancelled, and a FORBIDDEN error is set instead of reloading.
                        if (!map.containsKey(new CacheKeyId(connectedKey))) {
                            vm.sequenceId += 1L;
                            l53 collectionJob = vm.collectionJob;
                            if (collectionJob != null) {
                                collectionJob.g(null);
                            }
                            l53 refreshJob = vm.refreshJob;
                            if (refreshJob != null) {
                                refreshJob.g(null);
                            }
                            AppState next = new AppState(selected,
                                    new ErrorDetails(ErrorCode.FORBIDDEN,
                                    UiUtils.message("\u8d44\u6e90\u5df2\u5220\u9664\u6216\u9501\u5b9a",
                                    "The resource was removed or locked"), null, false, null, 60), 46);
                            state.getClass();
                            state.l(null, next);
                            return unit;
                        }
                    }
                    // A reload happens only when the selected entry changed and is still present.
                    if (changed != 0 && selected != null) {
                        vm.reload(selected);
                    }
                    return unit;
                }
            default:
                {
                    WatchItem item = (WatchItem) value;
                    MediaIdentity key = item.key;
                    qd6 state = vm.mutableState;
                    // Progress is applied only for the selected item, and only when queueChannel
                    // is false.
                    if (z33.s(key, ((AppState) state.getValue()).source) && !((AppState) state.getValue()).queueChannel) {
                        vm.epochId += 1L;
                        Object current;
                        // Retries until state.j accepts a copy built from the value just read, so
                        // a concurrent update is never overwritten.
                        while (!state.j(current = state.getValue(),
                                AppState.copy$default((AppState) current, null, item.userData.progress, false, null, 59))) {}
                    }
                    return unit;
                }
        }
    }
}
