/*
 * Builds grouped continue-watching state from per-server item lists, and also runs lifecycle
 * callbacks for observer holders; both uses share one set of Object fields that each method casts
 * to the types it needs. The four-argument constructor fills the fields with repositories, a
 * scope, a state holder, job and generation maps and a hidden-items store. In that role start
 * launches the background jobs once, startLoad launches a per-server load tagged with a generation
 * that hasMatchingEntry checks later, and buildContinueList filters, dedups, groups and stores the
 * result. The no-arg constructor fills the same fields with node lists instead: attach supplies
 * the abandon set and error context, registerChange queues holders, and the dispatch methods then
 * run the remembered, forgotten, side-effect and abandoned callbacks.
 */
package unnamed;

import android.os.Trace;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinueWatchingSync {
    public final Object remembered;
    public Object observers;
    public Object scope;
    public final Object forgotten;
    public final Object sideEffects;
    public Object abandons;
    public Object errorHandler;
    /**
     * Sync role: an AtomicBoolean that lets start run once. Dispatch role: read by
     * dispatchObservers as the IdentitySet of callbacks that get onRelease instead of
     * onDeactivate; it stays null unless set elsewhere.
     */
    public Object started;
    /**
     * Sync role: the load job per server Id, replaced by each startLoad. Dispatch role: read by
     * registerChange as an IdentitySet of holders not to queue as forgotten; the no-arg
     * constructor leaves it null and dispatchObservers resets it to null.
     */
    public Object jobs;
    /**
     * Per-server generation numbers keyed by Id; each startLoad raises one, and hasMatchingEntry
     * accepts a load only while its generation is still the stored one.
     */
    public Object counters;
    public Object filterFlow;

    public ContinueWatchingSync(ResourceRepository resourceRepository, CachedMediaRepository cachedMediaRepository, CachedMediaRepository otherRepository, g11 parentScope) {
        // The scope is built from parentScope and an io dispatcher passed through limitedTo(1);
        // started begins false, so the first start call launches the jobs.
        z01 dispatcher = DispatcherProvider.io.limitedTo(1);
        this.abandons = resourceRepository;
        this.errorHandler = cachedMediaRepository;
        this.remembered = otherRepository;
        this.scope = CoreUtilsKt.scopeOf(parentScope.L().Q(dispatcher));
        this.forgotten = new EventBuffer(3);
        // sideEffects holds the state, starting from a fresh ContinueWatchingState, and observers
        // exposes it through FlowWrappers.readOnly.
        this.sideEffects = StateFlowFactory.create(new ContinueWatchingState());
        this.observers = FlowWrappers.readOnly((StateFlowFactory) this.sideEffects);
        this.started = new AtomicBoolean(false);
        this.jobs = new LinkedHashMap();
        this.counters = new LinkedHashMap();
        this.filterFlow = new HiddenItemsStore(cachedMediaRepository.getScope());
    }

    /**
     * Starts or restarts loading for the server whose id is str, and does nothing when the current
     * state has no entry for it. Otherwise the old job for the id is taken out of jobs and g(null)
     * is called on it, the generation is raised, and unless silent the matching entries are
     * republished as copies made with true as the flag argument.
     */
    public static final void startLoad(ContinueWatchingSync continueWatchingSync, String str, boolean silent) {
        LinkedHashMap counters = (LinkedHashMap) continueWatchingSync.counters;
        Map jobs = (LinkedHashMap) continueWatchingSync.jobs;
        qd6 state = (qd6) continueWatchingSync.sideEffects;
        Iterator it = ((ContinueWatchingState) state.getValue()).entries.iterator();
        Object candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            } else {
                candidate = it.next();
                if (StringUtils3.nullSafeEquals(((ServerEntry) candidate).server.id, str)) {
                    break;
                }
            }
        }
        ServerEntry entry = (ServerEntry) candidate;
        if (entry == null) {
            return;
        }
        d53 job = (d53) jobs.remove(new Id(str));
        if (job != null) {
            job.g(null);
        }
        Long l = (Long) StringBuilders.getById(str, counters);
        // A missing counter counts as 0, so the first load gets generation 1; if the stored value
        // is 4 this load gets 5, and a load still running with 4 then fails hasMatchingEntry.
        long generation = (l != null ? l.longValue() : 0L) + 1L;
        counters.put(new Id(str), Long.valueOf(generation));
        if (!silent) {
            Iterable entries = ((ContinueWatchingState) state.getValue()).entries;
            ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
            for (ServerEntry item : (Iterable<ServerEntry>) entries) {
                if (StringUtils3.nullSafeEquals(item.server.id, str)) {
                    item = ServerEntry.copy(item, null, null, true, null, 7);
                }
                updated.add(item);
            }
            publish(continueWatchingSync, updated);
        }
        PhoneScope phoneScope = (PhoneScope) continueWatchingSync.scope;
        // The job is created with j11.LAZY and stored in jobs before start is called on it;
        // ResumeItemsLoad receives the generation and the entry found above.
        CancellableJob loadJob = StringUtils3.asyncAnonymous(phoneScope, null, j11.LAZY, new ResumeItemsLoad(continueWatchingSync, str, generation, entry, silent, null), 1);
        jobs.put(new Id(str), loadJob);
        loadJob.start();
    }

    /**
     * Decides whether a load tagged with generation may still apply its result. It returns false
     * if a newer startLoad has raised the counter, if no visible resource has supportsSearch
     * false, or if none of those has this id and a keyOf equal to that of the entry's server, so a
     * changed address, port, token or other keyed field also rejects the load.
     */
    public static final boolean hasMatchingEntry(ContinueWatchingSync continueWatchingSync, String str, long generation, ServerEntry entry) {
        Long l = (Long) StringBuilders.getById(str, (LinkedHashMap) continueWatchingSync.counters);
        if (l == null || l.longValue() != generation) {
            return false;
        }
        List list = (List) ((ResourceRepository) continueWatchingSync.abandons).getVisibleResources().getValue();
        ArrayList candidates = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((MediaServerResource) next).supportsSearch) {
                candidates.add(next);
            }
        }
        if (candidates.isEmpty()) {
            return false;
        }
        Iterator candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            MediaServerResource mediaServerResource = (MediaServerResource) candidateIterator.next();
            if (StringUtils3.nullSafeEquals(mediaServerResource.id, str) && keyOf(mediaServerResource).equals(keyOf(entry.server))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists fourteen fields; List equality compares them one by one, so two resources match only
     * when every field is equal.
     */
    public static List keyOf(MediaServerResource mediaServerResource) {
        return ListUtils2.listOf(mediaServerResource.type, mediaServerResource.serviceName, mediaServerResource.address, mediaServerResource.port, Boolean.valueOf(mediaServerResource.secure), mediaServerResource.token, mediaServerResource.apiKey, mediaServerResource.userId, mediaServerResource.hostOverride, mediaServerResource.routes, mediaServerResource.resourceNames, Boolean.valueOf(mediaServerResource.selected), Boolean.valueOf(mediaServerResource.connected), Boolean.valueOf(mediaServerResource.defaultRoute));
    }

    /**
     * Looks only inside ObserverGroup children, recursing to any depth; holders sitting directly
     * in nodeList are never compared, so such a holder gives false unless it is also inside a
     * group.
     */
    public static final boolean containsNested(ObserverHolder holder, NodeList2 nodeList) {
        Object[] content = nodeList.content;
        int size = nodeList.size;
        for (int i = 0; i < size; i++) {
            StateObserver observer = ((ObserverHolder) content[i]).observer;
            if (observer instanceof ObserverGroup) {
                NodeList2 children = ((ObserverGroup) observer).children;
                if (children.contains(holder) || containsNested(holder, children)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the grouped state from entries, keeping the current loaded flag.
     */
    public static void publish(ContinueWatchingSync continueWatchingSync, ArrayList entries) {
        continueWatchingSync.buildContinueList(entries, ((ContinueWatchingState) ((qd6) continueWatchingSync.sideEffects).getValue()).loaded);
    }

    /**
     * Resets the dispatch-role fields: the lists are emptied, scope points back at remembered as
     * in the no-arg constructor, and abandons, errorHandler, started, counters and filterFlow
     * become null; jobs is left as it was.
     */
    public void clear() {
        this.abandons = null;
        this.errorHandler = null;
        NodeList2 nodeList = (NodeList2) this.remembered;
        nodeList.clear();
        ((IdentitySet) this.observers).clear();
        this.scope = nodeList;
        ((NodeList2) this.forgotten).clear();
        ((NodeList2) this.sideEffects).clear();
        this.started = null;
        this.counters = null;
        this.filterFlow = null;
    }

    /**
     * Calls onAbandoned on each observer in the abandon set, removing it first, so a throwing
     * observer is already out of the set; a null or empty set returns before any trace section
     * opens.
     */
    public void dispatchAbandons() {
        Set set = (Set) this.abandons;
        if (set == null || ((Collection) set).isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                StateObserver observer = (StateObserver) it.next();
                it.remove();
                observer.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Does nothing until attach has supplied an abandon set. Forgotten entries are handled before
     * remembered ones, each group inside its own trace section closed in finally. jobs is set to
     * null first, so later registerChange calls queue every holder that is not in observers.
     */
    public void dispatchObservers() {
        NodeList2 rememberedList = (NodeList2) this.remembered;
        NodeList2 forgottenList = (NodeList2) this.forgotten;
        Set set = (Set) this.abandons;
        if (set != null) {
            this.jobs = null;
            if (forgottenList.size != 0) {
                Trace.beginSection("Compose:onForgotten");
                try {
                    IdentitySet releasing = (IdentitySet) this.started;
                    // Walks forgotten from last to first, so the most recently queued entry is
                    // handled first.
                    for (int i = forgottenList.size - 1; -1 < i; i--) {
                        Object obj = forgottenList.content[i];
                        try {
                            if (obj instanceof ObserverHolder) {
                                StateObserver observer = ((ObserverHolder) obj).observer;
                                // Taking the observer out of the abandon set means a later
                                // dispatchAbandons will not also call onAbandoned on it.
                                set.remove(observer);
                                observer.onForgotten();
                            }
                            if (obj instanceof NodeCallback) {
                                // NodeCallback entries found in the started set are released; all
                                // others are deactivated.
                                if (releasing != null && releasing.contains(obj)) {
                                    ((NodeCallback) obj).onRelease();
                                } else {
                                    ((NodeCallback) obj).onDeactivate();
                                }
                            }
                        } catch (Throwable th) {
                            // When errorHandler is set, context is attached to the failure before
                            // it is rethrown; the throw ends the loop, so later entries are not
                            // handled.
                            SessionContextElement sessionContextElement = (SessionContextElement) this.errorHandler;
                            if (sessionContextElement != null) {
                                FloatFormatter.attachContext(th, new TaskLambda(29, sessionContextElement, obj));
                            }
                            throw th;
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
            if (rememberedList.size != 0) {
                Trace.beginSection("Compose:onRemembered");
                try {
                    Set current = (Set) this.abandons;
                    if (current != null) {
                        Object[] content = rememberedList.content;
                        int size = rememberedList.size;
                        for (int i = 0; i < size; i++) {
                            ObserverHolder holder = (ObserverHolder) content[i];
                            StateObserver observer = holder.observer;
                            // Remembered observers run in insertion order and are also taken out
                            // of the abandon set first, with the same error handling as the
                            // forgotten loop.
                            current.remove(observer);
                            try {
                                observer.onRemembered();
                            } catch (Throwable th) {
                                SessionContextElement sessionContextElement = (SessionContextElement) this.errorHandler;
                                if (sessionContextElement != null) {
                                    FloatFormatter.attachContext(th, new TaskLambda(29, sessionContextElement, holder));
                                }
                                throw th;
                            }
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Runs every queued Supplier2 in order, then empties the list; if one throws, the clear is
     * skipped and the whole list, including those that already ran, stays queued.
     */
    public void dispatchSideEffects() {
        NodeList2 nodeList = (NodeList2) this.sideEffects;
        if (nodeList.size != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] content = nodeList.content;
                int size = nodeList.size;
                for (int i = 0; i < size; i++) {
                    ((Supplier2) content[i]).invoke();
                }
                nodeList.clear();
            } finally {
                Trace.endSection();
            }
        }
    }

    public boolean start() {
        PhoneScope phoneScope = (PhoneScope) this.scope;
        // compareAndSet lets only the first call launch the jobs; every later call returns false,
        // which refresh depends on.
        if (!((AtomicBoolean) this.started).compareAndSet(false, true)) {
            return false;
        }
        // Launches SyncJobLambda variants 0 and 1, plus one StartupLambda over the hidden-items
        // store and one over the cached repository, each only when that object is present.
        StringUtils3.asyncAnonymous(phoneScope, null, null, new SyncJobLambda(this, null, 0), 3);
        HiddenItemsStore store = (HiddenItemsStore) this.filterFlow;
        if (store != null) {
            StringUtils3.asyncAnonymous(phoneScope, null, null, new StartupLambda(store, this, null, 12), 3);
        }
        StringUtils3.asyncAnonymous(phoneScope, null, null, new SyncJobLambda(this, null, 1), 3);
        CachedMediaRepository cachedMediaRepository = (CachedMediaRepository) this.errorHandler;
        if (cachedMediaRepository == null) {
            cachedMediaRepository = null;
        }
        if (cachedMediaRepository == null) {
            return true;
        }
        StringUtils3.asyncAnonymous(phoneScope, null, null, new StartupLambda(cachedMediaRepository, this, null, 13), 3);
        return true;
    }

    /**
     * A holder that is a current observer is dropped from observers, and its observer is added to
     * the abandon set when one exists. Any other holder is queued in forgotten unless the jobs set
     * contains it.
     */
    public void registerChange(ObserverHolder holder) {
        NodeList2 nodeList = (NodeList2) this.remembered;
        if (((IdentitySet) this.observers).contains(holder)) {
            ((IdentitySet) this.observers).remove(holder);
            if (!((NodeList2) this.scope).contains(holder) && !nodeList.contains(holder)) {
                containsNested(holder, nodeList);
            }
            Set set = (Set) this.abandons;
            if (set != null) {
                set.add(holder.observer);
                return;
            }
            return;
        }
        IdentitySet pending = (IdentitySet) this.jobs;
        if (pending == null || !pending.contains(holder)) {
            ((NodeList2) this.forgotten).add(holder);
        }
    }

    /**
     * clear must run first because it nulls abandons and errorHandler; the new values are stored
     * after it.
     */
    public void attach(Set set, SessionContextElement sessionContextElement) {
        clear();
        this.abandons = set;
        this.errorHandler = sessionContextElement;
    }

    /**
     * Derives the grouped state from list. Hidden items are removed, each media identity keeps one
     * item, the survivors are sorted and grouped by work, and a previous group object is reused
     * when its members are unchanged.
     */
    public void buildContinueList(List list, boolean loaded) {
        qd6 stateFlow = (qd6) this.sideEffects;
        ContinueWatchingState current = (ContinueWatchingState) stateFlow.getValue();
        HiddenItemsStore store = (HiddenItemsStore) this.filterFlow;
        // Without a store, or when its value is null, uy1.k is used as the hidden set.
        Set hidden = store != null ? (Set) store.hiddenKeys.getValue() : null;
        if (hidden == null) {
            hidden = uy1.k;
        }
        ArrayList visibleLists = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Filtering builds new per-entry lists; the ServerEntry objects and list are left
            // unchanged.
            Iterable items = ((ServerEntry) it.next()).items;
            ArrayList visible = new ArrayList();
            for (Object item : items) {
                if (!hidden.contains(AppUtils2.toEpisodeKey((MediaItem) item))) {
                    visible.add(item);
                }
            }
            visibleLists.add(visible);
        }
        Iterable groups = current.groups;
        EntryComparator comparator = new EntryComparator(0);
        LinkedHashMap latest = new LinkedHashMap();
        int size = visibleLists.size();
        for (int i = 0; i < size; i++) {
            for (Object o : (List) visibleLists.get(i)) {
                MediaItem mediaItem = (MediaItem) o;
                MediaIdentity mediaIdentity = mediaItem.identity;
                Long playedAt = null;
                WatchHistory watchHistory = mediaItem.watchHistory;
                // playedAt stays null when lastWatched is missing, blank, or neither whole seconds
                // nor a matching date-time.
                String raw = watchHistory != null ? watchHistory.lastWatched : null;
                if (raw != null) {
                    String trimmed = StringUtil.trim(raw).toString();
                    if (trimmed != null && trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        // A whole-number string counts as seconds, e.g. 90 gives 90000 ms.
                        Long seconds = NumberParser2.toLongOrNull(trimmed, 10);
                        if (seconds != null) {
                            playedAt = Long.valueOf(seconds.longValue() * 1000L);
                        } else {
                            // Not epoch seconds: parse as an ISO-8601 date-time
                            DateMatch match = ContinueWatchingKeys.ISO_DATE.match(trimmed);
                            if (match != null) {
                                MatchGroups parts = (MatchGroups) match.groups();
                                String zone = (String) parts.get(8);
                                // Group 8 is the zone text: with none, the fields are read in the
                                // default time zone; with any zone they are read as UTC and the
                                // offset is applied below.
                                Calendar calendar = new GregorianCalendar(zone.length() == 0 ? TimeZone.getDefault() : TimeZone.getTimeZone("UTC"));
                                calendar.clear();
                                int year = Integer.parseInt((String) parts.get(1));
                                // Calendar months start at 0, so month 3 in the text becomes 2.
                                int month = Integer.parseInt((String) parts.get(2)) - 1;
                                int day = Integer.parseInt((String) parts.get(3));
                                Integer hour = NumberParser2.toIntOrNull((String) parts.get(4));
                                int hourOfDay = hour != null ? hour.intValue() : 0;
                                Integer minute = NumberParser2.toIntOrNull((String) parts.get(5));
                                int minuteOfHour = minute != null ? minute.intValue() : 0;
                                Integer second = NumberParser2.toIntOrNull((String) parts.get(6));
                                calendar.set(year, month, day, hourOfDay, minuteOfHour, second != null ? second.intValue() : 0);
                                // Group 7 is the fraction; its first three characters, after
                                // padFraction, are added as milliseconds.
                                long timeInMillis = calendar.getTimeInMillis() + Integer.parseInt(StringUtil.padFraction(StringUtil.take((String) parts.get(7), 3)));
                                if (zone.length() != 0 && !zone.equals("Z")) {
                                    // The offset loses its sign and colon, then its first two
                                    // digits count as hours and the rest as minutes: +02:30 gives
                                    // 0230, 2*60 + 30 = 150 minutes, and 150*60000 = 9000000 ms is
                                    // subtracted; a minus sign adds it instead.
                                    String offset = NumberParser2.replace(StringUtil.drop(zone, 1), ":", "");
                                    int hourMinutes = Integer.parseInt(StringUtil.take(offset, 2)) * 60;
                                    Integer offsetMinutePart = NumberParser2.toIntOrNull(StringUtil.drop(offset, 2));
                                    int offsetMinutes = hourMinutes + (offsetMinutePart != null ? offsetMinutePart.intValue() : 0);
                                    playedAt = Long.valueOf(timeInMillis - (zone.charAt(0) == '-' ? -1 : 1) * offsetMinutes * 60000L);
                                } else {
                                    playedAt = Long.valueOf(timeInMillis);
                                }
                            }
                        }
                    }
                }
                Pair2 candidate = new Pair2(mediaItem, playedAt);
                Pair2 existing = (Pair2) latest.get(mediaIdentity);
                // Across all servers one pair per identity is kept, the one the comparator places
                // first; on a tie the earlier pair stays.
                if (existing == null || comparator.compare(candidate, existing) < 0) {
                    latest.put(mediaIdentity, candidate);
                }
            }
        }
        Collection values = latest.values();
        // The survivors are sorted with the same comparator, so the grouping below sees items in
        // that order.
        Iterable sorted = ListUtils.sortedWith((Iterable) values, comparator);
        ArrayList ordered = new ArrayList(CollectionUtils.sizeOrDefault(sorted, 10));
        for (Object o : sorted) {
            ordered.add((MediaItem) ((Pair2) o).first);
        }
        // The LinkedHashMap keeps groups in the order their first item appears in ordered.
        LinkedHashMap byWork = new LinkedHashMap();
        int orderedSize = ordered.size();
        outer:
        for (int i = 0; i < orderedSize; i++) {
            MediaItem mediaItem = (MediaItem) ordered.get(i);
            MediaIdentity mediaIdentity = mediaItem.identity;
            String title = mediaItem.title;
            ContentKind contentKind = mediaIdentity.kind;
            String workKey = null;
            // Movies use the first non-blank external id in a fixed order, or failing that the
            // normalized title plus the trimmed year; series use the normalized title, seasons and
            // episodes the normalized series name; any other kind gets no work key.
            switch (contentKind) {
                case MOVIE: {
                    ExternalIds externalIds = mediaItem.externalIds;
                    String tmdbId = externalIds.tmdbId;
                    if (tmdbId != null) {
                        String trimmed = StringUtil.trim(tmdbId).toString();
                        if (trimmed != null && trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            workKey = "movie:tmdb:".concat(trimmed);
                            break;
                        }
                    }
                    String imdbId = externalIds.imdbId;
                    if (imdbId != null) {
                        String trimmed = StringUtil.trim(imdbId).toString();
                        if (trimmed != null && trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            workKey = "movie:imdb:".concat(trimmed);
                            break;
                        }
                    }
                    String tvdbId = externalIds.tvdbId;
                    if (tvdbId != null) {
                        String trimmed = StringUtil.trim(tvdbId).toString();
                        if (trimmed != null && trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            workKey = "movie:tvdb:".concat(trimmed);
                            break;
                        }
                    }
                    if (workKey == null) {
                        String normalized = ContinueWatchingKeys.normalizeTitle(title);
                        if (normalized.length() <= 0) {
                            normalized = null;
                        }
                        if (normalized != null) {
                            String year = mediaItem.year;
                            String trimmedYear = year != null ? StringUtil.trim(year).toString() : null;
                            if (trimmedYear == null) {
                                trimmedYear = "";
                            }
                            // With no year the key ends in a colon, e.g. a title normalized to abc
                            // gives movie:title:abc:.
                            workKey = StringBuilders.concat4("movie:title:", normalized, ":", trimmedYear);
                            break;
                        }
                    }
                    break;
                }
                case SERIES: {
                    String normalized = ContinueWatchingKeys.normalizeTitle(title);
                    if (normalized.length() <= 0) {
                        normalized = null;
                    }
                    if (normalized != null) {
                        workKey = "tv:title:".concat(normalized);
                        break;
                    }
                    break;
                }
                case SEASON:
                // A series and its seasons and episodes get the same tv:title key, so they share
                // one group when their normalized names agree.
                case EPISODE: {
                    String normalized = ContinueWatchingKeys.normalizeTitle(mediaItem.seriesName);
                    if (normalized.length() <= 0) {
                        normalized = null;
                    }
                    if (normalized != null) {
                        workKey = "tv:title:".concat(normalized);
                        break;
                    }
                    break;
                }
                default:
                    workKey = null;
                    break;
            }
            String groupKey;
            // Items with no work key are grouped by the identity's cache key instead.
            if (workKey != null) {
                groupKey = "continue-work:".concat(workKey);
            } else {
                groupKey = "continue-item:".concat(AppUtils2.buildCacheKey(mediaIdentity));
            }
            List groupItems = (List) byWork.get(groupKey);
            if (groupItems == null) {
                groupItems = new ArrayList();
                byWork.put(groupKey, groupItems);
            }
            // Only one item per source in each group
            if (!groupItems.isEmpty()) {
                // Because ordered follows the comparator, the first item from each source is kept
                // and later ones are skipped through the labelled continue.
                Iterator groupIterator = groupItems.iterator();
                while (groupIterator.hasNext()) {
                    if (StringUtils3.nullSafeEquals(((MediaItem) groupIterator.next()).identity.source, mediaIdentity.source)) {
                        continue outer;
                    }
                }
            }
            groupItems.add(mediaItem);
        }
        // The map of previous groups by key is sized from vu3.f0 of the group count, with at least
        // 16.
        int capacity = vu3.f0(CollectionUtils.sizeOrDefault(groups, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap previous = new LinkedHashMap(capacity);
        for (Object group : groups) {
            previous.put(((ContinueWatchingGroup) group).key, group);
        }
        ArrayList result = new ArrayList(byWork.size());
        for (Object o : byWork.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            List items = (List) entry.getValue();
            ContinueWatchingGroup continueWatchingGroup = (ContinueWatchingGroup) previous.get(key);
            // Reuse the previous group object when its items are unchanged
            if (continueWatchingGroup == null || !StringUtils3.nullSafeEquals(continueWatchingGroup.members, items)) {
                continueWatchingGroup = new ContinueWatchingGroup(key, items);
            }
            result.add(continueWatchingGroup);
        }
        // The new state keeps list as given, before hidden items were removed, so later rebuilds
        // such as publish start from the full entries.
        ContinueWatchingState next = new ContinueWatchingState(result, list, loaded);
        stateFlow.l(null, next);
    }

    /**
     * The first call to start launches everything; after that a SyncJobLambda with variant 2 is
     * launched instead.
     */
    public void refresh() {
        if (start()) {
            return;
        }
        StringUtils3.asyncAnonymous((PhoneScope) this.scope, null, null, new SyncJobLambda(this, null, 2), 3);
    }

    /**
     * Dispatch-role instance: three 16-slot node lists and an empty observer set. scope is the
     * same object as remembered, and clear restores that alias.
     */
    public ContinueWatchingSync() {
        this.remembered = new NodeList2(new ObserverHolder[16]);
        this.observers = new IdentitySet();
        this.scope = this.remembered;
        this.forgotten = new NodeList2(new Object[16]);
        this.sideEffects = new NodeList2(new Supplier2[16]);
    }
}
