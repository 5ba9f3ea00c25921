/*
 * Handles each list of version items from a collected flow and merges them into the player view
 * model. Stale emissions are dropped by comparing two generation counters. The kept items must
 * have an id that matches a library resource without external ids. Their ids are added to
 * versionIds, and the list is stored in the shared SyncResult. The versions list of the UI state
 * is rewritten in a compare-and-set loop. When an item needs loading, reloadCounter is increased.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ItemsUpdateAction implements Collector {
    public final PlayerViewModel viewModel;
    public final long expectedVersion;
    public final SyncResult holder;
    public final long version;
    public final boolean preserveSelection;

    public ItemsUpdateAction(long expectedVersion, PlayerViewModel viewModel, long version, SyncResult holder, boolean preserveSelection) {
        this.expectedVersion = expectedVersion;
        this.viewModel = viewModel;
        this.version = version;
        this.holder = holder;
        this.preserveSelection = preserveSelection;
    }

    @Override
    public final Object invoke(Object items, SuspendContinuation continuation) {
        List list = (List) items;
        PlayerViewModel playerViewModel = this.viewModel;
        // A mismatch on either counter means a newer load has started, so this emission changes
        // nothing.
        if (this.expectedVersion != playerViewModel.versionGeneration || this.version != playerViewModel.playGeneration) {
            return UnitResult.INSTANCE;
        }
        // Only the ids of resources whose usesExternalIds is false are allowed through the filter
        // below.
        Iterable<MediaServerResource> all = (Iterable) playerViewModel.libraryStore.itemsHolder.items.getValue();
        ArrayList nonExternal = new ArrayList();
        for (MediaServerResource r : all) {
            if (!r.usesExternalIds) {
                nonExternal.add(r);
            }
        }
        HashSet localIds = new HashSet();
        Iterator it = nonExternal.iterator();
        while (it.hasNext()) {
            MediaServerResource movie = (MediaServerResource) it.next();
            localIds.add(new Id(movie.id));
        }
        // Keeps incoming items in their given order; an item whose request id matches no local
        // resource is dropped.
        ArrayList incoming = new ArrayList();
        for (Object item : list) {
            if (localIds.contains(new Id(((Item) item).request.id))) {
                incoming.add(item);
            }
        }
        SyncResult syncResult = this.holder;
        // A null value, as on the first emission, is treated as an empty list, so every item then
        // counts as new.
        List existingOrEmpty = (List) syncResult.value;
        if (existingOrEmpty == null) existingOrEmpty = EmptyItems.INSTANCE;
        ArrayList existingIds = new ArrayList(CollectionUtils3.collectionSizeOrDefault(existingOrEmpty, 10));
        Iterator it2 = existingOrEmpty.iterator();
        while (it2.hasNext()) {
            Item item = (Item) it2.next();
            existingIds.add(new Id(item.request.id));
        }
        Set<Id> existingIdSet = CollectionUtils2.toSet(existingIds);
        // Holds the set from before this emission; versionIds is only replaced further down, so
        // the loading check below sees the earlier ids.
        Set mergedVersionIds = viewModel.versionIds;

        // Check if any new versions need loading
        boolean needsLoadingRefresh = false;
        List<Item> pending = incoming;
        // A refresh is needed when an item's id is already known and the item either has no error
        // or was not in the previous emission. For example, a known id that fails for the first
        // time triggers it.
        if (!pending.isEmpty()) {
            for (Item offsetFirst : pending) {
                if (viewModel.versionIds.contains(new Id(offsetFirst.request.id))
                        && (offsetFirst.error == null || !existingIdSet.contains(new Id(offsetFirst.request.id)))) {
                    needsLoadingRefresh = true;
                    break;
                }
            }
        }
        // Replaces the stored list wholesale, so the next emission compares against this one.
        syncResult.value = pending;

        // Update versionIds
        List newIdsList = new ArrayList();
        // Only error-free items add their ids; items with an error leave versionIds as it was.
        for (Object item : pending) { if (((Item) item).error == null) newIdsList.add(item); }
        ArrayList movieIds = new ArrayList(CollectionUtils3.collectionSizeOrDefault(newIdsList, 10));
        for (Object item : newIdsList) { movieIds.add(new Id(((Item) item).request.id)); }
        viewModel.versionIds = NodeUpdater.plusElements(mergedVersionIds, (Iterable) CollectionUtils2.toSet(movieIds));

        MutableStateFlow2 MutableStateFlow2;
        // Rebuilds from the freshly read state on every pass and retries when compareAndSet loses
        // to a concurrent update, so no other change to the state is overwritten.
        for (;;) {
            MutableStateFlow2 = viewModel.uiStateFlow;
            Object current = MutableStateFlow2.getValue();
            DetailState detailState = (DetailState) current;

            Iterable versionsSource = detailState.versions;
            // Sizes the map from the list size with a floor of 16.
            int previousCapacity = UrlUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(versionsSource, 10));
            if (previousCapacity < 16) {
                previousCapacity = 16;
            }
            // Maps previous versions by id; if two share an id, the later value wins but keeps the
            // earlier position.
            LinkedHashMap previousVersionsByCompositeKey = new LinkedHashMap(previousCapacity);
            for (Object item : versionsSource) {
                previousVersionsByCompositeKey.put(new Id(((Item) item).request.id), item);
            }

            List mergedVersions = new ArrayList(CollectionUtils3.collectionSizeOrDefault(pending, 10));
            boolean preserve = this.preserveSelection;

            for (Object itemObj : pending) {
                Item alpha = (Item) itemObj;
                Item mergeCandidate;
                // With preserveSelection set, a failed item keeps the candidates of the earlier
                // version with the same id, or gets an empty list if there was none.
                if (preserve && alpha.error != null) {
                    Item existingVersion = (Item) JsonMapUtils.getValue(new Id(alpha.request.id), previousVersionsByCompositeKey);
                    List previousSelection = existingVersion != null ? existingVersion.candidates : null;
                    mergeCandidate = Item.copy(alpha,
                            previousSelection == null ? EmptyItems.INSTANCE : previousSelection,
                            5);
                } else {
                    mergeCandidate = alpha;
                }
                mergedVersions.add(mergeCandidate);
            }

            int mergedCapacity = UrlUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(mergedVersions, 10));
            if (mergedCapacity < 16) {
                mergedCapacity = 16;
            }
            LinkedHashMap mergedVersionsByCompositeKey = new LinkedHashMap(mergedCapacity);
            for (Object mergedItem : mergedVersions) {
                mergedVersionsByCompositeKey.put(new Id(((Item) mergedItem).request.id), mergedItem);
            }

            // With preserveSelection set, the old order is kept. Each old version is swapped for
            // the merged item with the same id, or kept as is, and merged items with unseen ids go
            // at the end. For example, old [A, B] and incoming [B', C] give [A, B', C]; without
            // the flag the result is [B', C].
            if (preserve) {
                List stateVersions = detailState.versions;
                List preservedVersions = new ArrayList(CollectionUtils3.collectionSizeOrDefault(stateVersions, 10));
                for (Object item : stateVersions) {
                    Item preservedItem = (Item) JsonMapUtils.getValue(new Id(((Item) item).request.id), mergedVersionsByCompositeKey);
                    if (preservedItem == null) {
                        preservedItem = (Item) item;
                    }
                    preservedVersions.add(preservedItem);
                }

                List newItemsFromIncoming = new ArrayList();
                for (Object mergedItem : mergedVersions) {
                    if (!previousVersionsByCompositeKey.containsKey(new Id(((Item) mergedItem).request.id))) {
                        newItemsFromIncoming.add(mergedItem);
                    }
                }
                mergedVersions = CollectionUtils2.plus(preservedVersions, newItemsFromIncoming);
            }

            // Only the versions argument carries a new value here; the other fields are taken from
            // detailState as the copy's mask arguments select.
            if (MutableStateFlow2.compareAndSet(current, DetailState.copy(detailState, null, null, null, null, null, null, null, mergedVersions, null, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -257, 15))) {
                break;
            }
        }

        // Runs after the state update, so whatever watches reloadCounter sees the new versions.
        if (needsLoadingRefresh) {
            MutableStateFlow2 mutableStateFlow2 = viewModel.reloadCounter;
            mutableStateFlow2.set(null, Long.valueOf(((Number) mutableStateFlow2.getValue()).longValue() + 1));
        }
        return UnitResult.INSTANCE;
    }
}
