/*
 * Keeps an aggregate favorites state for a set of media-server sources and regroups their items
 * into favorite groups. refreshItem cancels any running load for one source, bumps that source's
 * version, marks it as loading and launches a lazy task. start$isCurrent reports whether a given
 * version and resource still hold. publish$default first aligns each source with the suppressed
 * set. It then republishes only the sources, patches one focused item inside its known group, or
 * rebuilds every group by merging items whose external ids match and reusing earlier group keys.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TvContentLoader {
    /**
     * Owner whose scope field is cast to the coroutine scope for every launch, and whose
     * repository supplies the visible resources.
     */
    public final FavoritesOwner scope;

    public final ContentKind kind;

    /**
     * Holds the AggregateFavoritesState: refreshItem reads its sources, and publish$default
     * replaces it through updateState.
     */
    public final StateFlowFactory state = MediaUiUtils2.wrapNullable(new AggregateFavoritesState());

    /**
     * Read-only view of state for consumers.
     */
    public final ReadOnlyStateCell stateFlow = ComposeHelpers4.toStateHolder(state);

    /**
     * Flipped once by the compareAndSet in start; every later call sees true and launches nothing.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Running refresh job per source id, keyed by CacheKeyId; refreshItem cancels and replaces the
     * entry for an id.
     */
    public final LinkedHashMap jobs = new LinkedHashMap<>();

    /**
     * Refresh counter per source id. Each refreshItem bumps it and start$isCurrent compares
     * against it, so a task holding an older number no longer counts as current.
     */
    public final LinkedHashMap versions = new LinkedHashMap<>();

    public final LinkedHashMap pendingUpdates = new LinkedHashMap<>();

    /**
     * Source ids whose presence sets the replay flag during publish$default. A load-more for a
     * suppressed id starts from a null cursor, and a full refresh removes the id.
     */
    public final LinkedHashMap suppressed = new LinkedHashMap<>();

    /**
     * Copied into each refresh task when it is launched.
     */
    public long generation;

    /**
     * Maps a media identity to its group's index in the last rebuilt group list. It is reassigned
     * only when a full rebuild is published, and the focus path uses it to patch a single group.
     */
    public Map indexByKey = EmptyMap.INSTANCE;

    public TvContentLoader(final FavoritesOwner scope, final ContentKind kind) {
        this.scope = scope;
        this.kind = kind;
    }

    /**
     * Static accessor for the jobs map; the next two do the same for versions and pendingUpdates.
     */
    public static final LinkedHashMap getJobs$p(final TvContentLoader tvContentLoader) {
        return tvContentLoader.jobs;
    }

    public static final LinkedHashMap getVersions$p(final TvContentLoader tvContentLoader) {
        return tvContentLoader.versions;
    }

    public static final LinkedHashMap getPendingUpdates$p(final TvContentLoader tvContentLoader) {
        return tvContentLoader.pendingUpdates;
    }

    /**
     * Refreshes one source by id: loadMore false restarts it from scratch, and loadMore true
     * continues from its cursor. An unknown id, or a load-more with nothing to continue or with a
     * load already in flight, returns without touching any state.
     */
    public static final void refreshItem(final TvContentLoader loader, final String id, final boolean loadMore) {
        Map suppressed = loader.suppressed;
        LinkedHashMap versions = loader.versions;
        Map jobs = loader.jobs;
        StateFlowFactory state = loader.state;
        // Linear scan for the first source whose resource id equals id; next ends as null when
        // none matches.
        Iterator iterator = ((AggregateFavoritesState) state.getValue()).sources.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!MediaDetailsKt.nullSafeEquals(((FavoriteSourceState) next).resource.id, id));
        FavoriteSourceState source = (FavoriteSourceState) next;
        if (source != null) {
            Defaults4 cursor = source.cursor;
            // A full refresh always proceeds; a load-more needs a cursor or the replay flag, and
            // neither loading flag set.
            if (!loadMore || (cursor != null || source.replay) && !source.loading && !source.loadingMore) {
                // Any earlier job for this id is cancelled before a new one is launched, so this
                // path tracks at most one task per id in jobs.
                JobElement previousJob = (JobElement) jobs.remove(new CacheKeyId(id));
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                Long version = (Long) StringBuilders.getByKey(id, versions);
                // A missing version counts as 0, so the first refresh yields 1; a stored 4 becomes
                // 5.
                long nextVersion = (version != null ? version.longValue() : 0L) + 1L;
                versions.put(new CacheKeyId(id), nextVersion);
                long generation = loader.generation;
                // A load-more resumes from the cursor unless the id is suppressed, in which case
                // it starts from null, like a full refresh.
                Defaults4 startCursor = loadMore && !suppressed.containsKey(new CacheKeyId(id)) ? cursor : null;
                // A full refresh clears suppression for the id, so the publish below sets its
                // replay flag back to false.
                if (!loadMore) {
                    suppressed.remove(new CacheKeyId(id));
                }
                // The state is read again, and the matching source is copied with !loadMore and
                // loadMore passed as the two loading flags; other sources are kept as they are.
                Iterable sources = ((AggregateFavoritesState) state.getValue()).sources;
                ArrayList updatedSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
                for (FavoriteSourceState item : (Iterable<FavoriteSourceState>) sources) {
                    if (MediaDetailsKt.nullSafeEquals(item.resource.id, id)) {
                        item = FavoriteSourceState.copy$default(item, null, null, null, false, !loadMore, loadMore, null, null, 31);
                    }
                    updatedSources.add(item);
                }
                // Mask 30 sets bits 2, 4, 8 and 0x10 in publish$default: focus stays null, ready
                // and unsupported come from the current state, and the default guard is used.
                publish$default(loader, updatedSources, null, null, null, 30);
                FavoritesOwner owner = loader.scope;
                PhoneScope coroutineScope = (PhoneScope) owner.scope;
                RefreshItemTask task = new RefreshItemTask(startCursor, owner, loadMore, source, loader, id, nextVersion, generation, null);
                // Created with StartMode.LAZY and stored in jobs before start() is called, so the
                // map holds the job by the time its body can run; nextVersion and generation
                // travel with the task.
                LaunchedJob job = MediaDetailsKt.launchAsyncDefault(coroutineScope, null, StartMode.LAZY, task, 1);
                jobs.put(new CacheKeyId(id), job);
                job.start();
                return;
            }
        }
    }

    /**
     * True only when the stored version for id still equals version and the visible resources
     * contain a resource with that id, with supportsSearch false and the same keyOf list as the
     * source's resource. A bumped version, a vanished resource or any change in its listed fields
     * gives false, and an empty resource collection gives false at once.
     */
    public static final boolean start$isCurrent(final TvContentLoader tvContentLoader, final String id, final long version, final FavoritesOwner listOwner, final FavoriteSourceState favoriteSourceState) {
        Long current = (Long) StringBuilders.getByKey(id, tvContentLoader.versions);
        if (current != null && current.longValue() == version) {
            Iterable resources = (Iterable) ((ResourceRepository) listOwner.repository).getVisibleResources().getValue();
            if (!(resources instanceof Collection) || !((Collection) resources).isEmpty()) {
                for (MediaServerResource mediaServerResource : (Iterable<MediaServerResource>) resources) {
                    if (MediaDetailsKt.nullSafeEquals(mediaServerResource.id, id) && !mediaServerResource.supportsSearch && keyOf(mediaServerResource).equals(keyOf(favoriteSourceState.resource))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Lists the resource's connection and selection fields in a fixed order; comparing two such
     * lists with equals treats resources as the same only when every listed field matches.
     */
    public static List keyOf(final MediaServerResource mediaServerResource) {
        return ListUtils2.listOf(mediaServerResource.type, mediaServerResource.serviceName, mediaServerResource.address, mediaServerResource.port, mediaServerResource.secure, mediaServerResource.token, mediaServerResource.apiKey, mediaServerResource.userId, mediaServerResource.hostOverride, mediaServerResource.routes, mediaServerResource.resourceNames, mediaServerResource.selected, mediaServerResource.connected, mediaServerResource.defaultRoute);
    }

    // Rebuilds the favorite groups: items sharing an external id are merged, and previous group keys are reused where possible.
    public static void publish$default(final TvContentLoader loader, final ArrayList sources, final MediaItem focusItem, final ArrayList unsupported, final Supplier2 supplier2, final int mask) {
        // Mask bits select defaults: 2 drops focusItem, 4 keeps the current ready flag (otherwise
        // ready is true), 8 keeps the current unsupported list, and 0x10 replaces supplier2 with a
        // SwitchSupplier.
        StateFlowFactory state = loader.state;
        MediaItem focus;
        if ((mask & 2) != 0) {
            focus = null;
        } else {
            focus = focusItem;
        }
        boolean ready = (mask & 4) != 0 ? ((AggregateFavoritesState) state.getValue()).ready : true;
        List unsupportedList = (mask & 8) != 0 ? ((AggregateFavoritesState) state.getValue()).unsupported : unsupported;
        Supplier2 guard;
        if ((mask & 0x10) != 0) {
            guard = new SwitchSupplier(11);
        } else {
            guard = supplier2;
        }
        AggregateFavoritesState current = (AggregateFavoritesState) state.getValue();
        // Each source gets containsKey, meaning whether its id is in suppressed, as its replay
        // value; sources whose flag already agrees are kept as the same object.
        ArrayList normalized = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
        int sourceCount = sources.size();
        int sourceIndex = 0;
        while (sourceIndex < sourceCount) {
            Object o = sources.get(sourceIndex);
            sourceIndex++;
            FavoriteSourceState source = (FavoriteSourceState) o;
            Map suppressed = loader.suppressed;
            String id = source.resource.id;
            boolean containsKey = suppressed.containsKey(new CacheKeyId(id));
            if (source.replay != containsKey) {
                source = FavoriteSourceState.copy$default(source, null, null, null, containsKey, false, false, null, null, 495);
            }
            normalized.add(source);
        }
        int normalizedSize = normalized.size();
        List currentSources = current.sources;
        List groups = current.groups;
        boolean changed;
        // changed is false only when the new and current lists have equal size and every pair
        // shares a resource id and the very same items list reference; two empty lists count as
        // unchanged.
        check: {
            mismatch: {
                if (normalizedSize == currentSources.size()) {
                    ArrayList pairs = ListUtils.zip(normalized, current.sources);
                    if (!pairs.isEmpty()) {
                        int pairCount = pairs.size();
                        int pairIndex = 0;
                        while (pairIndex < pairCount) {
                            Object o = pairs.get(pairIndex);
                            pairIndex++;
                            Pair2 pair = (Pair2) o;
                            FavoriteSourceState updatedSource = (FavoriteSourceState) pair.first;
                            FavoriteSourceState previousSource = (FavoriteSourceState) pair.second;
                            if (!MediaDetailsKt.nullSafeEquals(updatedSource.resource.id, previousSource.resource.id) || updatedSource.items != previousSource.items) {
                                break mismatch;
                            }
                        }
                    }
                    changed = false;
                    break check;
                }
            }
            changed = true;
        }
        // updated carries the normalized sources, the unsupported list and the ready flag; every
        // branch below publishes it, either directly or with new groups.
        AggregateFavoritesState updated = AggregateFavoritesState.copy(current, null, normalized, unsupportedList, ready, null, 17);
        if (!changed) {
            // guard is consulted just before each publish. When it returns false nothing is
            // written, and in the rebuild branch indexByKey also stays as it was.
            if ((Boolean) guard.invoke()) {
                state.updateState(null, updated);
                return;
            }
        } else {
            Integer groupIndex;
            // When sources changed and the focus item's identity has a known group index, only
            // that group is rebuilt, with the focus item in place of its old copy; other groups
            // and their order are untouched.
            if (focus != null) {
                groupIndex = (Integer) loader.indexByKey.get(focus.identity);
            } else {
                groupIndex = null;
            }
            if (focus != null && groupIndex != null) {
                FavoriteGroup group = (FavoriteGroup) groups.get(groupIndex);
                Iterable items = group.members;
                ArrayList replacedItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (MediaItem item : (Iterable<MediaItem>) items) {
                    if (MediaDetailsKt.nullSafeEquals(item.identity, focus.identity)) {
                        item = focus;
                    }
                    replacedItems.add(item);
                }
                String key = group.key;
                FavoriteGroup replacedGroup = new FavoriteGroup(key, replacedItems);
                // The group list is copied before the set, so the current state's list is not
                // modified.
                ArrayList newGroups = new ArrayList<>(groups);
                newGroups.set(groupIndex, replacedGroup);
                if ((Boolean) guard.invoke()) {
                    state.updateState(null, AggregateFavoritesState.copy(updated, newGroups, null, null, false, null, 30));
                    return;
                }
            } else {
                // Full rebuild: the items of all normalized sources are flattened in source order.
                ArrayList allItems = new ArrayList<>();
                int normalizedCount = normalized.size();
                int normalizedIndex = 0;
                while (normalizedIndex < normalizedCount) {
                    Object o = normalized.get(normalizedIndex);
                    normalizedIndex++;
                    ListUtils.addAll(allItems, ((FavoriteSourceState) o).items);
                }
                kotlin.text.Regex titlePattern = ExternalIdMatching.TITLE_IMDB_PATTERN;
                LinkedHashMap facetIndex = new LinkedHashMap<>();
                ArrayList facetGroups = new ArrayList<>();
                // Duplicates by identity are dropped and the first occurrence is kept, so an item
                // listed by two sources is grouped once.
                HashSet seenIdentities = new HashSet<>();
                ArrayList uniqueItems = new ArrayList<>();
                int itemCount = allItems.size();
                int itemIndex = 0;
                while (itemIndex < itemCount) {
                    Object o = allItems.get(itemIndex);
                    itemIndex++;
                    if (seenIdentities.add(((MediaItem) o).identity)) {
                        uniqueItems.add(o);
                    }
                }
                int uniqueCount = uniqueItems.size();
                int uniqueIndex = 0;
                while (uniqueIndex < uniqueCount) {
                    Object o = uniqueItems.get(uniqueIndex);
                    uniqueIndex++;
                    MediaItem item = (MediaItem) o;
                    MediaIdentity identity = item.identity;
                    // Collects the item's usable external ids: tmdb, tvdb and douban go through
                    // putPositiveLong, and imdb is added only after the normalization below.
                    MutableMapBuilder ids = new MutableMapBuilder();
                    ExternalIds externalIds = item.externalIds;
                    ExternalIdMatching.putPositiveLong(ids, "tmdb", externalIds.tmdbId);
                    ExternalIdMatching.putPositiveLong(ids, "tvdb", externalIds.tvdbId);
                    ExternalIdMatching.putPositiveLong(ids, "douban", externalIds.doubanId);
                    ContentKind itemKind = identity.kind;
                    // The imdb pattern depends on the kind, and facet keys include the kind, so
                    // items of different kinds never share a group through their ids.
                    kotlin.text.Regex imdbPattern = itemKind == ContentKind.PERSON ? ExternalIdMatching.PERSON_IMDB_PATTERN : ExternalIdMatching.TITLE_IMDB_PATTERN;
                    String imdbId = externalIds.imdbId;
                    if (imdbId != null) {
                        // Example: " TT0111161 " becomes "tt0111161". If the pattern accepts it,
                        // the digits after the first two characters parse to 111161, which is
                        // positive, so "tt0111161" is stored under imdb. A value the pattern
                        // rejects, or whose number is missing or not above 0, is left out.
                        String trimmed = StringUtil.trim(imdbId).toString();
                        if (trimmed != null) {
                            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                            Number number;
                            if (!imdbPattern.matches(lowerCase) || (number = NumberParser2.toLongOrNull(StringUtil.drop(lowerCase, 2), 10)) == null || number.longValue() <= 0L) {
                                lowerCase = null;
                            }
                            if (lowerCase != null) {
                                ids.put("imdb", lowerCase);
                            }
                        }
                    }
                    MutableMapBuilder builtIds = ids.build();
                    // Candidates are the groups already indexed under any of this item's (kind, id
                    // name, id value) facets, deduplicated with first-seen order kept.
                    ArrayList candidates = new ArrayList<>();
                    Iterator entryIterator = builtIds.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        Set indexed = (Set) facetIndex.get(new FacetKey(itemKind, key, value));
                        if (indexed == null) {
                            indexed = kotlin.collections.SetsKt.emptySet();
                        }
                        ListUtils.addAll(candidates, (Iterable) indexed);
                    }
                    Iterable distinctCandidates = ListUtils.toList(ListUtils.toLinkedSet(candidates));
                    Iterator candidateIterator = distinctCandidates.iterator();
                    Object found;
                    FacetGroup candidate;
                    // The item joins the first candidate that is still open and whose matches
                    // accepts its ids. An item with no usable ids has no candidates and always
                    // starts a new group.
                    do {
                        if (!candidateIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = candidateIterator.next();
                        candidate = (FacetGroup) found;
                    } while (!candidate.open || !candidate.matches(builtIds));
                    FacetGroup target = (FacetGroup) found;
                    if (target == null) {
                        target = new FacetGroup(itemKind);
                        facetGroups.add(target);
                    }
                    // The target gains the item and all its ids, so later items can find it
                    // through any of them.
                    ArrayList targetItems = target.items;
                    LinkedHashMap targetAttributes = target.attributes;
                    targetItems.add(item);
                    targetAttributes.putAll(builtIds);
                    // Other open candidates that target.matches accepts are absorbed: their items
                    // and ids move into the target, and they are closed and removed from the
                    // index, so one item can bridge two earlier groups. Example: A has tmdb 1, B
                    // has imdb tt2, and C has both; C joins A's group, and B's group is then
                    // merged in if matches accepts it.
                    ArrayList others = new ArrayList<>();
                    for (Object candidateObject : distinctCandidates) {
                        FacetGroup other = (FacetGroup) candidateObject;
                        if (other != target && other.open) {
                            others.add(candidateObject);
                        }
                    }
                    int otherCount = others.size();
                    int otherIndex = 0;
                    while (otherIndex < otherCount) {
                        Object otherObject = others.get(otherIndex);
                        otherIndex++;
                        FacetGroup other = (FacetGroup) otherObject;
                        LinkedHashMap otherAttributes = other.attributes;
                        if (target.matches(otherAttributes)) {
                            targetItems.addAll(other.items);
                            targetAttributes.putAll(otherAttributes);
                            other.open = false;
                            for (Map.Entry entry : (Set<Map.Entry>) otherAttributes.entrySet()) {
                                String key = (String) entry.getKey();
                                String value = (String) entry.getValue();
                                Set indexed = (Set) facetIndex.get(new FacetKey(other.kind, key, value));
                                if (indexed != null) {
                                    indexed.remove(other);
                                }
                            }
                        }
                    }
                    // The target is indexed under every id it now holds, and an index set is
                    // created the first time a facet is used.
                    for (Map.Entry entry : (Set<Map.Entry>) targetAttributes.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        FacetKey facetKey = new FacetKey(target.kind, key, value);
                        Object indexed = facetIndex.get(facetKey);
                        if (indexed == null) {
                            indexed = new LinkedHashSet<>();
                            facetIndex.put(facetKey, indexed);
                        }
                        ((Set) indexed).add(target);
                    }
                }
                // Maps each item identity to its first-seen position, which is used to sort each
                // group's members.
                ArrayList identityOrder = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(uniqueItems, 10));
                int orderCount = uniqueItems.size();
                int orderIndex = 0;
                int position = 0;
                while (orderIndex < orderCount) {
                    Object o = uniqueItems.get(orderIndex);
                    orderIndex++;
                    int nextPosition = position + 1;
                    // A negative position means the int counter overflowed, and throwIndexOverflow
                    // is called.
                    if (position < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    MediaIdentity identity = ((MediaItem) o).identity;
                    Integer boxedPosition = position;
                    identityOrder.add(new Pair2(identity, boxedPosition));
                    position = nextPosition;
                }
                Map orderByIdentity = MapUtils.toMap(identityOrder);
                // Maps each previous group key to its position in the current group list.
                ArrayList groupOrder = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                int groupPosition = 0;
                while (groupIterator.hasNext()) {
                    Object o = groupIterator.next();
                    int nextGroupPosition = groupPosition + 1;
                    if (groupPosition < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String key = ((FavoriteGroup) o).key;
                    Integer boxedPosition = groupPosition;
                    groupOrder.add(new Pair2(key, boxedPosition));
                    groupPosition = nextGroupPosition;
                }
                Map positionByKey = MapUtils.toMap(groupOrder);
                // Maps each identity to the key of the group it was in before.
                ArrayList previousAssignments = new ArrayList<>();
                for (FavoriteGroup group : (List<FavoriteGroup>) groups) {
                    Iterable groupItems = group.members;
                    ArrayList assignments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groupItems, 10));
                    for (MediaItem groupItem : (Iterable<MediaItem>) groupItems) {
                        MediaIdentity identity = groupItem.identity;
                        String key = group.key;
                        assignments.add(new Pair2(identity, key));
                    }
                    ListUtils.addAll(previousAssignments, assignments);
                }
                Map previousKeyByIdentity = MapUtils.toMap(previousAssignments);
                // Previous groups by key, sized from the group count with a floor of 16.
                int mapCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(groups, 10));
                int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                LinkedHashMap groupsByKey = new LinkedHashMap<>(capacity);
                Iterator keyIterator = groups.iterator();
                while (keyIterator.hasNext()) {
                    Object o = keyIterator.next();
                    groupsByKey.put(((FavoriteGroup) o).key, o);
                }
                Set usedKeys = new LinkedHashSet<>();
                // Absorbed groups were closed, so only the open ones become groups.
                ArrayList openGroups = new ArrayList<>();
                int facetCount = facetGroups.size();
                int facetIndexPosition = 0;
                while (facetIndexPosition < facetCount) {
                    Object o = facetGroups.get(facetIndexPosition);
                    facetIndexPosition++;
                    if (((FacetGroup) o).open) {
                        openGroups.add(o);
                    }
                }
                ArrayList regrouped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(openGroups, 10));
                int openCount = openGroups.size();
                int openIndex = 0;
                while (openIndex < openCount) {
                    Object o = openGroups.get(openIndex);
                    openIndex++;
                    // Members are ordered by first-seen position through a KeyedComparator over
                    // orderByIdentity.
                    List sortedItems = ListUtils.sortedWith(((FacetGroup) o).items, new KeyedComparator(1, orderByIdentity));
                    // Gathers the previous keys of this group's members, distinct and in member
                    // order, minus keys already claimed by earlier groups in this pass.
                    ArrayList previousKeys = new ArrayList<>();
                    Iterator sortedIterator = sortedItems.iterator();
                    while (sortedIterator.hasNext()) {
                        String key = (String) previousKeyByIdentity.get(((MediaItem) sortedIterator.next()).identity);
                        if (key != null) {
                            previousKeys.add(key);
                        }
                    }
                    Iterable distinctKeys = ListUtils.toList(ListUtils.toLinkedSet(previousKeys));
                    ArrayList freeKeys = new ArrayList<>();
                    for (Object keyObject : distinctKeys) {
                        if (!usedKeys.contains((String) keyObject)) {
                            freeKeys.add(keyObject);
                        }
                    }
                    // Prefer the free key of the earliest previous group.
                    Iterator freeIterator = freeKeys.iterator();
                    Object best;
                    if (!freeIterator.hasNext()) {
                        best = null;
                    } else {
                        best = freeIterator.next();
                        if (freeIterator.hasNext()) {
                            // Each candidate key came from groups, so positionByKey holds it; the
                            // strict comparison keeps the earlier-listed key on a tie.
                            int bestPosition = ((Number) CollectionsExt.getOrThrow((String) best, positionByKey)).intValue();
                            do {
                                Object nextKey = freeIterator.next();
                                int nextPosition = ((Number) CollectionsExt.getOrThrow((String) nextKey, positionByKey)).intValue();
                                if (bestPosition > nextPosition) {
                                    bestPosition = nextPosition;
                                    best = nextKey;
                                }
                            } while (freeIterator.hasNext());
                        }
                    }
                    String key = (String) best;
                    // With no reusable key, a fresh key is derived from the first member's
                    // identity.
                    if (key == null) {
                        key = "favorite-work:".concat(MediaKeys.keyOf(((MediaItem) ListUtils.first(sortedItems)).identity));
                    }
                    // A taken key gets ":split" appended until it is unused: a taken
                    // "favorite-work:x" becomes "favorite-work:x:split", then
                    // "favorite-work:x:split:split".
                    for (; usedKeys.contains(key); key = key.concat(":split")) {}
                    usedKeys.add(key);
                    // The old FavoriteGroup object is kept when its key and member list both equal
                    // the new ones, so an unchanged group keeps its identity across publishes.
                    FavoriteGroup group = (FavoriteGroup) groupsByKey.get(key);
                    reuse: {
                        if (group != null) {
                            if (!group.members.equals(sortedItems)) {
                                group = null;
                            }
                            if (group != null) {
                                break reuse;
                            }
                        }
                        group = new FavoriteGroup(key, sortedItems);
                    }
                    regrouped.add(group);
                }
                Iterable previousGroups = groups;
                ArrayList titled = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(regrouped, 10));
                int regroupedCount = regrouped.size();
                int regroupedIndex = 0;
                while (regroupedIndex < regroupedCount) {
                    Object o = regrouped.get(regroupedIndex);
                    regroupedIndex++;
                    FavoriteGroup group = (FavoriteGroup) o;
                    // Groups sort by the lower-cased title of their first member, lower-cased with
                    // Locale.ROOT so the order does not follow the device locale. Every group has
                    // a first member, because a group is created only for an item it then
                    // receives.
                    String title = ((MediaItem) ListUtils.first(group.members)).title;
                    String lowerTitle = title.toLowerCase(Locale.ROOT);
                    titled.add(new Pair2(group, lowerTitle));
                }
                SortComparator titleComparator = new SortComparator(5);
                Iterable sortedTitled = ListUtils.sortedWith(titled, new KeyedComparator(0, titleComparator));
                ArrayList orderedGroups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedTitled, 10));
                for (Pair2 pair : (Iterable<Pair2>) sortedTitled) {
                    orderedGroups.add((FavoriteGroup) pair.first);
                }
                // Maps each identity to its index in the sorted group list; this becomes
                // indexByKey for the focus path.
                MutableMapBuilder indexBuilder = new MutableMapBuilder();
                int orderedCount = orderedGroups.size();
                int orderedIndex = 0;
                int groupNumber = 0;
                while (orderedIndex < orderedCount) {
                    Object o = orderedGroups.get(orderedIndex);
                    orderedIndex++;
                    int nextGroupNumber = groupNumber + 1;
                    if (groupNumber < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Iterator itemIterator = ((FavoriteGroup) o).members.iterator();
                    while (itemIterator.hasNext()) {
                        indexBuilder.put(((MediaItem) itemIterator.next()).identity, groupNumber);
                    }
                    groupNumber = nextGroupNumber;
                }
                MutableMapBuilder index = indexBuilder.build();
                // Maps each identity to its new group key.
                ArrayList newAssignments = new ArrayList<>();
                int assignmentCount = orderedGroups.size();
                int assignmentIndex = 0;
                while (assignmentIndex < assignmentCount) {
                    Object o = orderedGroups.get(assignmentIndex);
                    assignmentIndex++;
                    FavoriteGroup group = (FavoriteGroup) o;
                    Iterable groupItems = group.members;
                    ArrayList assignments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groupItems, 10));
                    for (MediaItem groupItem : (Iterable<MediaItem>) groupItems) {
                        MediaIdentity identity = groupItem.identity;
                        String key = group.key;
                        assignments.add(new Pair2(identity, key));
                    }
                    ListUtils.addAll(newAssignments, assignments);
                }
                Map newKeyByIdentity = MapUtils.toMap(newAssignments);
                // Existing aliases are kept, and new ones are added on top.
                LinkedHashMap aliases = MapUtils.toMutableMap(current.keyAliases);
                // Each previous group whose first surviving member now sits under a different key
                // maps its old key to the new key; a group with no surviving member adds no alias.
                for (FavoriteGroup group : (Iterable<FavoriteGroup>) previousGroups) {
                    Iterable groupItems = group.members;
                    String oldKey = group.key;
                    Iterator itemIterator = groupItems.iterator();
                    // Members absent from the new groups are skipped, and the loop ends at the
                    // first member that has a new key.
                    while (true) {
                        String newKey;
                        if (itemIterator.hasNext()) {
                            newKey = (String) newKeyByIdentity.get(((MediaItem) itemIterator.next()).identity);
                            if (newKey == null) {
                                continue;
                            }
                        } else {
                            newKey = null;
                        }
                        if (newKey != null && !oldKey.equals(newKey)) {
                            aliases.put(oldKey, newKey);
                        }
                        break;
                    }
                }
                if ((Boolean) guard.invoke()) {
                    // indexByKey is replaced only together with the published groups, which keeps
                    // it aligned with the list its indices refer to.
                    loader.indexByKey = index;
                    state.updateState(null, AggregateFavoritesState.copy(updated, orderedGroups, null, null, false, aliases, 14));
                    return;
                }
            }
        }
    }

    /**
     * On the first call, launches two LoaderStartTask variants, 0 and 1, in the owner's scope and
     * returns true. Every later call returns false and launches nothing, even from other threads,
     * because the flag is set with compareAndSet.
     */
    public final boolean start() {
        final FavoritesOwner scope = this.scope;
        final PhoneScope listScope = (PhoneScope) scope.scope;
        if (!this.started.compareAndSet(false, true)) {
            return false;
        }
        MediaDetailsKt.launchAsyncDefault(listScope, null, null, new LoaderStartTask(scope, this, null, 0), 3);
        MediaDetailsKt.launchAsyncDefault(listScope, null, null, new LoaderStartTask(scope, this, null, 1), 3);
        return true;
    }
}
