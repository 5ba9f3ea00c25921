/*
 * Search screen view model. queryState holds a SearchState (keyword, people flag, selected
 * sources, history, result groups), and queryText holds the raw text; both are exposed as state
 * holders. search raises generation, cancels every pending job, rebuilds one SearchGroup per
 * selected source and calls loadItem for each source. loadItem tags each source with a token and
 * params so that isCurrent can drop stale results. Every state change goes through a compareAndSet
 * retry loop, and source titles and params come from the visible media server resources (cached by
 * findItemInfo) and from componentInfo, which the ComponentInfoSync job started in the constructor
 * keeps up to date.
 */
package unnamed;

import java.util.LinkedHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentViewModel extends BaseViewModel {
    /**
     * Raised by every search; a load launched under an older value fails isCurrent.
     */
    public long generation;
    /**
     * Maps CacheKeyId to visible resources; findItemInfo rebuilds it whenever the resource list
     * instance changes.
     */
    public Map itemsById;
    /**
     * The list instance itemsById was built from, compared by reference only.
     */
    public List lastConfigItems;
    /**
     * Component entry for each component source, read by buildParams and titleOf; it starts empty.
     */
    public Map componentInfo;
    public final ResourceRepository source;
    public final ContentRepository configuration;
    public final ConfigSource dispatcher;
    public final StateFlowFactory queryState;
    public final StateFlowFactory queryText;
    /**
     * The running load job for each source; cancelItem and cancelAll cancel these jobs and remove
     * them.
     */
    public final LinkedHashMap pendingJobs;
    /**
     * Params of the last load for each source; search keeps a source's existing group only when
     * this entry equals the params built fresh for it.
     */
    public final LinkedHashMap lastParams;
    /**
     * Params of the in-flight request for each source, removed together with its token.
     */
    public final LinkedHashMap paramsByItem;
    /**
     * Token of the in-flight request for each source; isCurrent compares a result's token with
     * this entry.
     */
    public final LinkedHashMap tokenByItem;
    /**
     * Increases by 1 on each loadItem, so no two requests in this view model's lifetime share a
     * token.
     */
    public long nextRequestId;
    public final ImageJob throttle;
    public final AccessLock mutex;
    public Set visibleItems;
    public boolean initialized;
    /**
     * Distinct-until-changed stream built from the component manager's status and revision, or a
     * single empty list when there is no manager.
     */
    public final kotlinx.coroutines.flow.Flow resultFlow;
    public final StateFlowHolder queryFlow;
    public final StateFlowHolder queryTextFlow;

    /**
     * As the container's view model factory makes it (the main screen's search page): the
     * container's media servers, content and component manager.
     */
    public ContentViewModel(AppContainer app) {
        this(app.getMediaRepository(), app.getContentRepository(), new ConfigSource(app.getApplication(), 1), app.getNavigationController().componentApi.getManager());
    }

    /**
     * componentManager may be null. The initial state has a blank keyword, people off, only
     * NotConnectedSource selected, and empty history and groups.
     */
    public ContentViewModel(ResourceRepository source, ContentRepository configuration, ConfigSource dispatcher, ComponentManager componentManager) {
        // getClass makes a null argument fail here, before any field is set.
        source.getClass();
        configuration.getClass();
        dispatcher.getClass();
        this.source = source;
        this.configuration = configuration;
        this.dispatcher = dispatcher;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        kotlinx.coroutines.flow.Flow stream;
        if (componentManager != null) {
            kotlinx.coroutines.flow.StateFlow statusState = componentManager.getStatusState();
            kotlinx.coroutines.flow.StateFlow revisionState = componentManager.getRevisionState();
            SyncOptions syncOptions = new SyncOptions(componentManager, null, 8);
            stream = new CombiningFlow(statusState, revisionState, syncOptions, 1);
        }
        else {
            stream = kotlinx.coroutines.flow.FlowKt.flowOf(emptyList);
        }
        this.resultFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(stream);
        EmptyItemMap emptyMap = EmptyItemMap.INSTANCE;
        this.componentInfo = emptyMap;
        this.queryState = MediaUiUtils2.wrapNullable(new SearchState("", false, kotlin.collections.SetsKt.setOf(NotConnectedSource.INSTANCE), emptyList, emptyList));
        this.queryFlow = ComposeHelpers4.toStateHolder(this.queryState);
        this.queryText = MediaUiUtils2.wrapNullable("");
        this.queryTextFlow = ComposeHelpers4.toStateHolder(this.queryText);
        this.pendingJobs = new LinkedHashMap();
        this.lastParams = new LinkedHashMap();
        this.paramsByItem = new LinkedHashMap();
        this.tokenByItem = new LinkedHashMap();
        int limiterDefault = LimiterDefaults.initialValue;
        this.throttle = new ImageJob(3);
        this.initialized = true;
        this.visibleItems = EmptyItemSet.INSTANCE;
        this.mutex = new AccessLock();
        this.itemsById = emptyMap;
        // Launched in the view model scope, so the component info sync stops when the view model
        // is cleared.
        KotlinUtils.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ComponentInfoSync(this, null, 0), 3);
    }

    // A load result only counts while no newer search or newer request for the item has started.
    public static final boolean isCurrent(long generation, ContentViewModel context, CacheEntry item, long token, SearchParams params, String keyword, boolean people) {
        if (generation == context.generation) {
            final Long n = (Long)context.tokenByItem.get(item);
            // Params are rebuilt from the current state, so a change to the source's resource or
            // component info after launch also makes the result stale, even when the token
            // matches.
            if (n != null && n.longValue() == token && DeepLinkUtils.nullSafeEquals(params, context.buildParams(item, keyword, people))) {
                return true;
            }
        }
        return false;
    }

    // Applies mutate to the groups of the given source, if there are any, retrying until the state update wins.
    public static final void updateItems(ContentViewModel ctx, CacheEntry item, Callback mutate) {
        StateFlowFactory queryState = ctx.queryState;
        Object value;
        SearchState searchState;
        retry:
        do {
            value = queryState.getValue();
            searchState = (SearchState) value;
            List groups = searchState.groups;
            // If no group belongs to item, continue jumps to the loop test, which stores the
            // unchanged state and ends; an empty group list ends the same way.
            if (groups == null || !groups.isEmpty()) {
                Iterator iterator = groups.iterator();
                do {
                    if (!iterator.hasNext()) {
                        continue retry;
                    }
                } while (!DeepLinkUtils.nullSafeEquals(((SearchGroup) iterator.next()).source, item));
                // Rebuilds the list, passing each group of item through mutate and keeping the
                // others as they are, then copies the state with only the new list.
                Iterable iterable = searchState.groups;
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (SearchGroup group : (Iterable<SearchGroup>) iterable) {
                    if (DeepLinkUtils.nullSafeEquals(group.source, item)) {
                        group = (SearchGroup) mutate.invoke(group);
                    }
                    list.add(group);
                }
                searchState = SearchState.copy(searchState, null, false, null, null, list, 15);
            }
        } while (!queryState.compareAndSet(value, searchState));
    }

    /**
     * The token and params are removed first, so a load of this source that finishes late fails
     * isCurrent; its job is then cancelled if one is pending.
     */
    public final void cancelItem(CacheEntry item) {
        this.tokenByItem.remove(item);
        this.paramsByItem.remove(item);
        JobElement job = (JobElement) this.pendingJobs.remove(item);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Cancels every pending job before clearing the maps, so no running load keeps a valid token.
     */
    public final void cancelAll() {
        final LinkedHashMap pendingJobs = this.pendingJobs;
        for (JobElement job : (Collection<JobElement>) pendingJobs.values()) {
            job.cancel(null);
        }
        pendingJobs.clear();
        this.paramsByItem.clear();
        this.tokenByItem.clear();
    }

    /**
     * Replaces any running load of item with a new one tagged with the current generation and a
     * fresh token. For example, after two calls tokenByItem holds 2, so a late result from token 1
     * is not current.
     */
    public final void loadItem(CacheEntry item, String keyword, boolean people) {
        this.cancelItem(item);
        final long generation = this.generation;
        final long nextRequestId = this.nextRequestId + 1L;
        this.nextRequestId = nextRequestId;
        final SearchParams buildParams = this.buildParams(item, keyword, people);
        final LinkedHashMap lastParams = this.lastParams;
        // A lastParams entry that differs from the new params is dropped, so a later search will
        // not reuse that group's results.
        if (!DeepLinkUtils.nullSafeEquals(lastParams.get(item), buildParams)) {
            lastParams.remove(item);
        }
        this.tokenByItem.put(item, nextRequestId);
        this.paramsByItem.put(item, buildParams);
        final ActiveJob launch = KotlinUtils.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadItemContinuation(this, item, keyword, people, buildParams, generation, nextRequestId, null), 3);
        // The job is stored after launch so that cancelItem and cancelAll can reach it.
        this.pendingJobs.put(item, launch);
    }

    /**
     * Acts only when the value differs from the people flag: it stores the value as the people
     * flag and, if the saved keyword is not blank, runs search again with the raw text so results
     * follow the new flag.
     */
    public final void setLoading(boolean loading) {
        final StateFlowFactory queryState = this.queryState;
        if (((SearchState) queryState.getValue()).people != loading) {
            Object value;
            SearchState searchState;
            do {
                value = queryState.getValue();
                searchState = (SearchState) value;
            } while (!queryState.compareAndSet(value, SearchState.copy(searchState, null, loading, null, null, null, 29)));
            if (!StringUtil.isBlank(((SearchState) queryState.getValue()).keyword)) {
                this.search((String) this.queryText.getValue());
            }
        }
    }

    /**
     * The source picker's selection (UiUtils.SearchContent's viewModel::source): all sources stands alone; any other
     * source is added or, when it is not the last one, removed, and a non-blank search runs again.
     */
    public final void source(CacheEntry picked) {
        final StateFlowFactory queryState = this.queryState;
        Object value;
        SearchState searchState;
        LinkedHashSet sources;
        do {
            value = queryState.getValue();
            searchState = (SearchState) value;
            // Changes are made on a copy of the set, so a failed compareAndSet retries from the
            // fresh state.
            sources = new LinkedHashSet(searchState.sources);
            if (picked == AllSourcesKey.INSTANCE) {
                sources.clear();
                sources.add(picked);
            } else if (sources.contains(picked)) {
                // Removing the only selected source would leave none, so the call returns with no
                // change and no search.
                if (sources.size() == 1) {
                    return;
                }
                sources.remove(picked);
            } else {
                // For example, {all} after picking A becomes {A}, and {A, B} after picking A
                // becomes {B}.
                sources.remove(AllSourcesKey.INSTANCE);
                sources.add(picked);
            }
        } while (!queryState.compareAndSet(value, SearchState.copy(searchState, null, false, sources, null, null, 27)));
        if (!StringUtil.isBlank(((SearchState) queryState.getValue()).keyword)) {
            this.search((String) this.queryText.getValue());
        }
    }

    /**
     * Rebuilds the id map only when getVisibleResources returns a different list instance, then
     * looks up source.id; the result is null when no resource has that id.
     */
    public final MediaServerResource findItemInfo(ConnectedSource source) {
        final List list = (List) this.source.getVisibleResources().getValue();
        if (list != this.lastConfigItems) {
            final int mapCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(list, 10));
            int n;
            // The map capacity is MapUtils.mapCapacity of the list size, but never below 16.
            if (mapCapacity < 16) {
                n = 16;
            }
            else {
                n = mapCapacity;
            }
            final Map destination = new LinkedHashMap(n);
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final String id = ((MediaServerResource) next).id;
                destination.put(new CacheKeyId(id), next);
            }
            this.itemsById = destination;
            this.lastConfigItems = list;
        }
        return (MediaServerResource) this.itemsById.get(new CacheKeyId(source.id));
    }

    public final void search(String keyword) {
        // The raw keyword is stored in queryText, while the trimmed form drives the search and
        // history.
        final String string = StringUtil.trim(keyword).toString();
        final StateFlowFactory queryText = this.queryText;
        queryText.getClass();
        queryText.setValue(keyword);
        // Cancelling jobs and raising generation before the state changes makes every result from
        // earlier searches fail isCurrent.
        this.cancelAll();
        ++this.generation;
        final LinkedHashMap lastParams = this.lastParams;
        final StateFlowFactory queryState = this.queryState;
        // A keyword that is empty after trimming clears lastParams, resets keyword and groups to
        // empty, and starts no loads.
        if (string.length() == 0) {
            lastParams.clear();
            Object value;
            while (!queryState.compareAndSet(value = queryState.getValue(), SearchState.copy((SearchState) value, "", false, null, null, EmptyItemList.INSTANCE, 14))) {}
        }
        else {
            final SearchState searchState = (SearchState) queryState.getValue();
            final Iterable groups = searchState.groups;
            final boolean people = searchState.people;
            final Set sources = searchState.sources;
            final int mapCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(groups, 10));
            int n;
            if (mapCapacity < 16) {
                n = 16;
            }
            else {
                n = mapCapacity;
            }
            final LinkedHashMap destination = new LinkedHashMap(n);
            for (final Object next : groups) {
                destination.put(((SearchGroup) next).source, next);
            }
            final Iterable<CacheEntry> iterable = (Iterable<CacheEntry>) sources;
            final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (final CacheEntry key : iterable) {
                // A selected source keeps its group, with a refreshed title, only when its
                // lastParams equal the new params; otherwise it gets a new group with an empty
                // list. Both cases pass true as the fourth argument.
                SearchGroup searchGroup = (SearchGroup) destination.get(key);
                SearchGroup updated;
                build: {
                    if (searchGroup != null) {
                        if (!DeepLinkUtils.nullSafeEquals(lastParams.get(key), this.buildParams(key, string, people))) {
                            searchGroup = null;
                        }
                        if (searchGroup != null) {
                            updated = SearchGroup.copy(searchGroup, this.titleOf(key), null, true, null, 5);
                            break build;
                        }
                    }
                    updated = new SearchGroup(key, this.titleOf(key), EmptyItemList.INSTANCE, true, null);
                }
                list.add(updated);
            }
            Object value2;
            SearchState searchState2;
            List list2;
            ArrayList previous;
            do {
                value2 = queryState.getValue();
                searchState2 = (SearchState) value2;
                // History is the split keyword followed by the earlier entries other than this
                // exact keyword, cut to the first 20. For example, 25 entries lose the last 5.
                list2 = ListUtils2.splitKeywords(string);
                final Iterable history = searchState2.history;
                previous = new ArrayList();
                for (final Object next2 : history) {
                    if (!DeepLinkUtils.nullSafeEquals((String) next2, string)) {
                        previous.add(next2);
                    }
                }
            } while (!queryState.compareAndSet(value2, SearchState.copy(searchState2, string, false, null, ListUtils.take(ListUtils.plus(list2, previous), 20), list, 6)));
            // StartupLambda runs with the trimmed keyword, launched before the per-source loads.
            KotlinUtils.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new StartupLambda(this, string, null, 10), 3);
            // Loads start only after the new groups are stored, so each source's results find a
            // group to update.
            for (final CacheEntry item : iterable) {
                this.loadItem(item, string, people);
            }
        }
    }

    /**
     * For a ConnectedSource with a visible resource, fields come from that resource. Otherwise
     * they come from the component entry (id, name, version, metadata hash), and they are null
     * when neither exists. Equal params therefore mean the same keyword, the same people flag and
     * the same source details.
     */
    public final SearchParams buildParams(CacheEntry item, String keyword, boolean people) {
        List fieldList = null;
        ConnectedSource connectedSource;
        if (item instanceof ConnectedSource) {
            connectedSource = (ConnectedSource) item;
        }
        else {
            connectedSource = null;
        }
        MediaServerResource resource;
        if (connectedSource != null) {
            resource = this.findItemInfo(connectedSource);
        }
        else {
            resource = null;
        }
        if (resource != null) {
            fieldList = UiUtils.toFieldList(resource);
        }
        else {
            final ComponentEntry componentEntry = (ComponentEntry) this.componentInfo.get(item);
            if (componentEntry != null) {
                final Component component = componentEntry.component;
                fieldList = ListUtils2.listOfValues(new Object[] { component.id, component.name, component.version, component.metadata.hashCode() });
            }
        }
        return new SearchParams(keyword, fieldList, people);
    }

    /**
     * NotConnectedSource is named TMDB. A connected source uses its resource name, falling back to
     * a localized string whose English form is Resource. A component source uses its entry title,
     * falling back to one whose English form is Component. Any other kind reaches
     * IllegalStates.unreachable.
     */
    public final String titleOf(CacheEntry source) {
        if (DeepLinkUtils.nullSafeEquals(source, NotConnectedSource.INSTANCE)) {
            return "TMDB";
        }
        if (source instanceof ConnectedSource) {
            final MediaServerResource itemInfo = this.findItemInfo((ConnectedSource) source);
            if (itemInfo != null) {
                final String name = itemInfo.name;
                if (name != null) {
                    return name;
                }
            }
            return AppUtils.getLocalizedString("\u8d44\u6e90", "Resource");
        }
        if (source instanceof ComponentSource) {
            final ComponentEntry componentEntry = (ComponentEntry) this.componentInfo.get(source);
            if (componentEntry != null) {
                final String title = componentEntry.title;
                if (title != null) {
                    return title;
                }
            }
            return AppUtils.getLocalizedString("\u7ec4\u4ef6", "Component");
        }
        IllegalStates.unreachable();
        return null;
    }
}
