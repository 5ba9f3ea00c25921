/*
 * Keeps a ServerListViewModel in step with two flows, chosen by kind. A new resource list rebuilds
 * the model's itemsById map. If the selected connected resource is no longer listed, running jobs
 * are cancelled and the state gets a FORBIDDEN error. If the resource is still listed but its
 * entry changed, selectMedia runs again. Item changes are written into the state only while they
 * match the selection.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * kind 0 reacts to a new source list. Every other kind applies a changed item (Change) of the cached repository.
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
                    MutableStateFlow2 state = vm.mutableState;
                    // The map's initial capacity comes from vu3.f0 and is never below 16, whatever
                    // that call returns.
                    int capacity = vu3.f0(kl0.K0(items, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                    for (MediaServerResource item : (Iterable<MediaServerResource>) items) {
                        String id = item.id;
                        // Each resource is keyed by a CacheKeyId wrapping its id. A later resource
                        // with the same id replaces the earlier entry and keeps the first one's
                        // position.
                        map.put(new CacheKeyId(id), UiUtils.toFieldList(item));
                    }
                    MediaIdentity selected = ((ServerListState) state.getValue()).source;
                    CacheEntry sourceRef;
                    if (selected != null) {
                        sourceRef = selected.source;
                    } else {
                        sourceRef = null;
                    }
                    ConnectedSource connected;
                    // Only a ConnectedSource selection is checked against the new list. Any other
                    // source type, or no selection, skips both checks below.
                    if (sourceRef instanceof ConnectedSource) {
                        connected = (ConnectedSource) sourceRef;
                    } else {
                        connected = null;
                    }
                    String key;
                    int changed;
                    // The old entry must be compared with the new one before itemsById is replaced
                    // on the next line. Comparing afterwards would always see equal entries and
                    // never re-select.
                    if (connected != null
                            && !z33.s(vm.itemsById.get(new CacheKeyId(key = connected.id)), map.get(new CacheKeyId(key)))) {
                        changed = 1;
                    } else {
                        changed = 0;
                    }
                    vm.itemsById = map;
                    if (connected != null) {
                        String connectedKey = connected.id;
                        // When the connected resource is missing from the new map, the sequence
                        // counter is bumped and both jobs are cancelled before the error state is
                        // set. The method then returns without calling selectMedia.
                        if (!map.containsKey(new CacheKeyId(connectedKey))) {
                            vm.sequenceId += 1L;
                            Cancellable collectionJob = vm.collectionJob;
                            if (collectionJob != null) {
                                collectionJob.cancel(null);
                            }
                            Cancellable refreshJob = vm.refreshJob;
                            if (refreshJob != null) {
                                refreshJob.cancel(null);
                            }
                            ServerListState next = new ServerListState(selected,
                                    new ErrorDetails(ErrorCode.FORBIDDEN,
                                    AppUtils.getLocalizedString("\u8d44\u6e90\u5df2\u5220\u9664\u6216\u9501\u5b9a",
                                    "The resource was removed or locked"), null, false, null, 60), 46);
                            state.getClass();
                            state.setValue(next);
                            return unit;
                        }
                    }
                    // selectMedia runs only when the connected entry changed and is still present.
                    // A removed entry has already returned above.
                    if (changed != 0 && selected != null) {
                        vm.selectMedia(selected);
                    }
                    return unit;
                }
            default:
                {
                    MediaItem item = ((Change) value).item;
                    MediaIdentity key = item.identity;
                    MutableStateFlow2 state = vm.mutableState;
                    // The changed item is applied only when it is the selected one and no load runs.
                    if (z33.s(key, ((ServerListState) state.getValue()).source) && !((ServerListState) state.getValue()).loading) {
                        // epochId is bumped once per accepted change, before the state is
                        // replaced.
                        vm.epochId += 1L;
                        ServerListState current;
                        // Retries until compareAndSet accepts a copy built from the value just read, so
                        // a concurrent update is never overwritten.
                        while (!state.compareAndSet(current = (ServerListState) state.getValue(),
                                new ServerListState(current.source, item, current.error, current.loading, current.person))) {}
                    }
                    return unit;
                }
        }
    }
}
