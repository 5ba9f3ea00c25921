/*
 * Applies updates to one ListViewModel's state, jobs and source map, choosing the update by mode
 * on each invoke. Mode 0 and all unknown modes flush pending work when given a non-null pair. Mode
 * 1 rebuilds the published state and rewrites every job entry. Mode 2 replaces the source map and
 * reacts when the queried source vanished or changed. Mode 3 folds a new media item into state and
 * jobs. Every case runs to completion without using the ResumableCallback and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Suspend action bound to one ListViewModel; mode chooses which update it applies.
 */
public final class StateReducer implements SuspendAction {
    public final int mode;
    public final ListViewModel owner;

    public StateReducer(ListViewModel playbackRepository, int i) {
        this.mode = i;
        this.owner = playbackRepository;
    }

    @Override
    public final Object invoke(Object obj, ResumableCallback resumableCallback) {
        int i = this.mode;
        ListViewModel playbackRepository = this.owner;
        Unit unit = o57.a;
        switch (i) {
            case 0:
                if (((Pair2) obj) != null) {
                    playbackRepository.flushPending();
                }
                return unit;
            case 1:
                Set<CacheKeyId> set = (Set) obj;
                qd6 mutableStateFlow = playbackRepository.state;
                // The Set argument is not read; the new state is built from the current state
                // value alone.
                mutableStateFlow.l(null, playbackRepository.buildState((ListState) mutableStateFlow.getValue()));
                playbackRepository.jobs.replaceAll(new ReplaceLambda(2, new RectPredicate(20, playbackRepository)));
                return unit;
            case 2:
                List list2 = (List) obj;
                // The map is sized from the list length with a floor of 16; a later resource with
                // a repeated id replaces the earlier entry.
                int mapCapacity = vu3.f0(CollectionUtils.collectionSizeOrDefault(list2, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    MediaServerResource mediaServerResource = (MediaServerResource) it.next();
                    String str = mediaServerResource.id;
                    linkedHashMap.put(new CacheKeyId(str), UiUtils.toFieldList(mediaServerResource));
                }
                qd6 mutableStateFlow2 = playbackRepository.state;
                Set keySet = playbackRepository.sources.keySet();
                Iterator it2 = ((Iterable) keySet).iterator();
                List arrayList = new ArrayList();
                // collect the sources whose entry differs from the new list
                while (it2.hasNext()) {
                    Object next = it2.next();
                    CacheKeyId cacheKeyId = (CacheKeyId) next;
                    String key = cacheKeyId.key;
                    // Looked up in the old map, since sources is not replaced until below. A key
                    // missing from the new list compares against null and counts as changed, while
                    // ids new in the list are never collected because only old keys are visited.
                    if (!MediaDetailsKt.nullSafeEquals(StringBuilders.lookup(key, playbackRepository.sources), linkedHashMap.get(new CacheKeyId(key)))) {
                        arrayList.add(next);
                    }
                }
                Set set2 = ListUtils.toSet(arrayList);
                // The diff above must be taken before this assignment, or both sides would come
                // from the same map.
                playbackRepository.sources = linkedHashMap;
                ListUtils.forEach((Iterable) playbackRepository.jobs.keySet(), new SourceSyncAction(set2, linkedHashMap, 0));
                SourceHandle sourceHandle = null;
                CacheEntry cacheEntry = null;
                ListState listState = (ListState) mutableStateFlow2.getValue();
                FetchPolicy fetchPolicy2 = listState.query;
                if (fetchPolicy2 != null) {
                    sourceHandle = fetchPolicy2.source;
                }
                if (sourceHandle != null) {
                    cacheEntry = sourceHandle.getCacheEntry();
                }
                ConnectedSource connectedSource = null;
                if (cacheEntry instanceof ConnectedSource) {
                    connectedSource = (ConnectedSource) cacheEntry;
                }
                // Only a ConnectedSource behind the current query's source is checked; any other
                // source, or no query, ends the update here.
                if (connectedSource != null) {
                    String str2 = connectedSource.id;
                    if (!linkedHashMap.containsKey(new CacheKeyId(str2))) {
                        // Both counters rise before the error state is built, so the published
                        // state carries the new revision. The running job is cancelled and sources
                        // and pending items are cleared before the FORBIDDEN error is shown.
                        playbackRepository.revision++;
                        playbackRepository.pendingRevision++;
                        CancellableJob cancellableJob = playbackRepository.activeJob;
                        if (cancellableJob != null) {
                            cancellableJob.cancel(null);
                        }
                        playbackRepository.clearSources();
                        playbackRepository.pendingItems.clear();
                        mutableStateFlow2.l(null, new ListState(((ListState) mutableStateFlow2.getValue()).query, false, new ErrorDetails(ErrorCode2.FORBIDDEN, AppUtils.getLocalizedString("来源已删除或锁定", "The source was removed or locked"), null, false, null, 60), playbackRepository.revision, 24446));
                        return unit;
                    }
                }
                if (connectedSource != null) {
                    String str3 = connectedSource.id;
                    // A source still present but with a changed entry triggers a reload instead of
                    // an error.
                    if (set2.contains(new CacheKeyId(str3))) {
                        // The query is read before the reset below publishes a state with a null
                        // query, which is what lets it be requested again.
                        FetchPolicy fetchPolicy4 = ((ListState) mutableStateFlow2.getValue()).query;
                        playbackRepository.revision++;
                        mutableStateFlow2.l(null, new ListState(null, false, null, playbackRepository.revision, 24575));
                        if (fetchPolicy4 != null) {
                            playbackRepository.requestPolicy(fetchPolicy4);
                        }
                    }
                }
                return unit;
            case 3:
                MediaItem mediaItem = (MediaItem) obj;
                CancellableJob cancellableJob2 = playbackRepository.activeJob;
                qd6 mutableStateFlow3 = playbackRepository.state;
                if (cancellableJob2 != null && cancellableJob2.isActive()) {
                    // While the active job runs, the item is also parked in pendingItems under its
                    // identity, replacing any earlier item with the same identity.
                    playbackRepository.pendingItems.put(mediaItem.identity, mediaItem);
                }
                // Decided against the state before withItem applies the item, so the reload check
                // sees the old contents.
                boolean shouldReload = ListViewModel.shouldReload(playbackRepository, (ListState) mutableStateFlow3.getValue(), mediaItem);
                mutableStateFlow3.l(null, ListViewModel.withItem((ListState) mutableStateFlow3.getValue(), mediaItem));
                ListUtils.forEach((Iterable) playbackRepository.jobs.entrySet(), new ItemAction(10, playbackRepository, mediaItem));
                playbackRepository.jobs.replaceAll(new ReplaceLambda(3, new ItemUpdate(playbackRepository, mediaItem)));
                // The reload runs last, after state and every job entry already hold the item.
                if (shouldReload) {
                    ListViewModel.reloadAll(playbackRepository);
                }
                return unit;
            default:
                if (((Pair2) obj) != null) {
                    playbackRepository.flushPending();
                }
                return unit;
        }
    }
}
