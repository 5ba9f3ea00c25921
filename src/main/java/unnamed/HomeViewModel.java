/*
 * Holds the home screen's state in one HomeState flow (uiState) and rebuilds it through
 * loadContent whenever the browsed source changes: all sources (AllSourcesKey), one connected
 * server (ConnectedSource) or a component (ComponentSource). loadContent resets the per-load maps,
 * jobs and flags and increments requestId. It then seeds uiState from a cached StreamSource, the
 * previous same-source state or a placeholder, and launches page, count, search and row tasks
 * through launchTask, each tagged with that requestId. Rows refresh one at a time through
 * refreshRow and fetchRow, which track their jobs by section id in activeLoads. Continue-watching
 * rows come from ContinueWatchingSync through buildRows. Every edit to uiState re-reads it and
 * retries until uiState.j accepts the new value.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructors start all long-lived collectors. loadContent swaps the per-load state and
 * tasks, and the public methods below start single-row or whole-page refreshes.
 */
public final class HomeViewModel extends ya7 {

    /**
     * May be null. It is only consulted when the shown source is AllSourcesKey, or when a synced
     * row is refreshed.
     */
    public final ContinueWatchingSync mediaSync;

    /**
     * The only time source this class reads. Both lastRefreshTime and the staleness check in
     * refreshIfStale use it, so the two stay on the same scale.
     */
    public final Supplier2 clock;

    /**
     * Maps a section id to the time its category previews were last stored. loadContent refills it
     * only from a snapshot's categoryPreviewsAt, and fetchRow compares each value with
     * System.currentTimeMillis().
     */
    public final LinkedHashMap lastShown;

    /**
     * Section ids of the query-backed rows that came from a cached snapshot. refreshRow treats a
     * row listed here as if force were set. loadContent clears it on every load.
     */
    public final LinkedHashSet resumeIds;

    /**
     * Cleared on every load. recentItemsSince filters and orders its values.
     */
    public final LinkedHashMap progressById;

    /**
     * True only when the current load started from a snapshot of a ConnectedSource that carried
     * counts. It decides whether those counts go into the state.
     */
    public boolean fetched;

    /**
     * The snapshot that buildRows uses for continue watching in place of the sync groups.
     * loadContent sets it only for AllSourcesKey, and only while isSeasonComplete is false for the
     * sync state.
     */
    public StreamSource loaded;
    /**
     * Read for its TV config (list display, home widget, direct play) and its common player
     * config.
     */
    public final ConfigRepository preferences;

    /**
     * Supplies the displayed, visible and selected server resources that every server lookup here
     * searches.
     */
    public final ResourceRepository appSettings;

    public final Object contentRepository; // only kept; ListOwner is the icon packs API elsewhere

    /**
     * When this is a CachedMediaRepository, it also provides the hidden-item set, the dashboard
     * loaders and the clear/touch calls made by retry.
     */
    public final ContentRepository source;

    /**
     * Parent for every task started by launchTask. loadContent calls g(null) on the old holder and
     * builds a new one from the Job in the kv3.e0 scope's context.
     */
    public oi6 scopeHolder;

    /** The card an item's page was opened from (FocusRestorer): the home, shown again, gives it the focus. */
    public final FocusRestorer focusRestorer = new FocusRestorer();

    /**
     * Maps a section id to the job currently loading that row. refreshRow and fetchRow remove the
     * old entry and call g(null) on it before storing the new job, so each id has at most one
     * entry.
     */
    public final LinkedHashMap activeLoads;

    /**
     * Identities passed to removeItem. loadContent does not clear it, so a removed hero item stays
     * filtered out of later snapshot loads.
     */
    public final LinkedHashSet hiddenKeys;

    /**
     * Cache key of the request that produced the shown snapshot. It is set only when the
     * constructor finds a snapshot, and scheduleSync does nothing while it is null.
     */
    public String currentKey;

    /**
     * Passed to the tasks refreshRow launches. loadContent rebuilds it with the same argument of 3
     * that the constructor uses.
     */
    public q06 primaryLimiter;

    /**
     * Passed to the category tasks that fetchRow launches. It is rebuilt with argument 2, as in
     * the constructor.
     */
    public q06 secondaryLimiter;

    public HomeRequest currentRequest;

    /**
     * Snapshot cache for the home screen. When it is null, the constructor skips the instant
     * restore and scheduleSync never runs.
     */
    public final HomeSnapshotCache playbackSource;

    /**
     * Optional first source to show. When it is null or yields null, the constructor falls back to
     * the selected server.
     */
    public final Api resumeProvider;

    /**
     * Resolves component runtimes and data sources for ComponentSource entries and
     * DataSourceRequest queries. When it is null, components count as not playable and data-source
     * queries as unpaginated.
     */
    public final ComponentManager offlineStore;

    /** The main screen's selection (a SourceSelection names the component browsed); null for none. */
    public final kotlinx.coroutines.flow.StateFlow selection;

    /**
     * The latest PageLoadCoroutine job. loadContent and cancelLoad call g(null) on it before they
     * replace it.
     */
    public ad6 resumeJob;

    public final qd6 uiState;

    public final ContentObserver resultFlow;

    public final me5 uiFlow;

    /**
     * Exposes the TV config's listDisplay. It starts eagerly with the config's current value.
     */
    public final me5 rowsFlow;

    /**
     * The job launched by scheduleSync. loadContent calls g(null) on it at the start of every
     * load.
     */
    public ad6 syncJob;

    /**
     * Reset to false on every load. scheduleSync does nothing until it is true.
     */
    public boolean ready;

    public boolean refreshQueued;

    /**
     * Clock reading of the last full or continue-watching refresh. Long.MIN_VALUE means none yet.
     */
    public long lastRefreshTime;

    /**
     * Set to whether the source is playable when a snapshot seeds the state. cancelLoad clears it.
     */
    public boolean fromCache;

    public ArrayList pendingItems;

    public long requestId; // 版本号：用来丢弃旧请求返回

    /**
     * Copied into each page and row task when the task is launched. Later changes do not reach
     * tasks that are already running.
     */
    public long positionMs;

    /**
     * Made by the container's view model factory: the continue-watching sync is the container's
     * (its refreshService); no resume API (the app has none: the selected server is restored);
     * the component manager is the container's (its component routes'),
     * a component is browsed while the main screen's selection names it; the source events are
     * the app's event bus. Its second argument is only kept (nothing reads it): the container
     * passes its content repository there.
     */
    public HomeViewModel(AppContainer app) {
        // Casts the container's content repository to CachedMediaRepository, which throws
        // ClassCastException if it is another type. The same getter also supplies
        // contentRepository and source.
        this(app.getMediaRepository(), app.getContentRepository(), app.getContentRepository(), app.host,
                (CachedMediaRepository) app.getContentRepository(), app.getRefreshService(), null,
                app.getNavigationController().componentApi.getManager(),
                app.getResourceCache(), app.getEventBus().getEvents(), app.selectionModule.selection);
    }

    /**
     * Fields are assigned before any coroutine is launched, because every coroutine receives this.
     * When a snapshot cache exists, the constructor tries to show the last saved home screen at
     * once. It takes the entry from resumeProvider, else the selected displayed server, else
     * AllSourcesKey, and loads a snapshot stored under that request's cache key.
     */
    public HomeViewModel(ResourceRepository appSettings, Object contentRepository,
                         ContentRepository source, ConfigRepository preferences,
                         CachedMediaRepository mediaRepo, ContinueWatchingSync mediaSync,
                         Api resumeProvider, ComponentManager offlineStore,
                         HomeSnapshotCache playbackSource, kotlinx.coroutines.flow.Flow eventFlow,
                         kotlinx.coroutines.flow.StateFlow selection) {

        NanoTimeFunction nanoTime = NanoTimeFunction.NANO_TIME;
        // Calling getClass on a null argument throws NullPointerException. mediaSync,
        // resumeProvider, offlineStore, playbackSource and selection are left unchecked and may be
        // null.
        appSettings.getClass();
        contentRepository.getClass();
        source.getClass();
        preferences.getClass();
        mediaRepo.getClass();
        eventFlow.getClass();

        this.appSettings = appSettings;
        this.contentRepository = contentRepository;
        this.source = source;
        this.preferences = preferences;
        this.mediaSync = mediaSync;
        this.resumeProvider = resumeProvider;
        this.offlineStore = offlineStore;
        this.playbackSource = playbackSource;
        this.selection = selection;
        this.clock = nanoTime;
        this.resultFlow = new ContentObserver(source, appSettings, kv3.e0(this),
                new HomeCallback(this, 0));


        // ———————————— SettingsState observer ———————————— 开始
        kotlinx.coroutines.flow.StateFlow settingsFlow = preferences.getTvConfig();
        FlowProducer backgroundColorState = new FlowProducer(settingsFlow, 16);
        // The initial value is read synchronously from the TV config's current listDisplay, so the
        // flow has a value before its first emission.
        this.rowsFlow = tl0.t0(
                tl0.R(backgroundColorState),
                kv3.e0(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(),
                ((SettingsState) settingsFlow.getValue()).listDisplay
        );
        // ———————————— SettingsState observer  ———————————— 结束


        // ———————————— 首页 UI 状态（StateFlow） ———————————— 开始
        this.uiState = y33.p(
                new HomeState(
                        null, null, null, false,
                        null, true, false, 991
                )
        );
        this.uiFlow = tl0.H(uiState);

        // Built from the same scope Job as in loadContent, so tasks launched before the first load
        // have a valid parent.
        d53 job = (d53) kv3.e0(this).k.U(ContextKeys.JOB);
        oi6 supervisor = new oi6(job);
        this.scopeHolder = supervisor;
        this.activeLoads = new LinkedHashMap();
        this.hiddenKeys = new LinkedHashSet();
        int semaphoreInit = r06.a;
        this.primaryLimiter = new q06(3);
        this.secondaryLimiter = new q06(2);
        this.lastShown = new LinkedHashMap();
        this.resumeIds = new LinkedHashSet();
        // With MIN_VALUE, the first refreshIfStale call skips the time check whatever the clock
        // reads.
        this.lastRefreshTime = Long.MIN_VALUE;
        this.progressById = new LinkedHashMap();
        // Launched only when source is a CachedMediaRepository. A second loader of that kind is
        // started below under the same check.
        CachedMediaRepository cachedMediaRepository = source instanceof
                CachedMediaRepository ? (CachedMediaRepository) source : null;
        if (
                cachedMediaRepository != null) {
            z33.K(kv3.e0(this),
                    null, null, new DashboardLoader(cachedMediaRepository, this, null, 0), 3);
        }
        if (playbackSource != null) {
            CacheEntry entry;
            // entry is assigned inside the condition. The search below runs only when there is no
            // resumeProvider or it returns null.
            if (resumeProvider == null || (entry = resumeProvider.initialSource()) == null) {
                // 没有可恢复的源时，取当前选中的服务器
                Iterator iterator = ((Iterable) this.appSettings.getDisplayedResources().getValue()).iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String id = ((MediaServerResource) next).id;
                    // The selection is re-read for each resource. With no selected resource
                    // nothing matches and the entry becomes AllSourcesKey.
                    ResourceKey selected = this.appSettings.getSelectedResource().getValue();
                    String selectedId = selected != null ? selected.id : null;
                    if (selectedId != null && z33.s(id, selectedId)) {
                        found = next;
                        break;
                    }
                }
                MediaServerResource server = (MediaServerResource) found;
                if (server != null) {
                    entry = new ConnectedSource(server.id);
                } else {
                    entry = AllSourcesKey.INSTANCE;
                }
            }
            // The request is built from the current resources and configs, so its cacheKey matches
            // a snapshot only if it was saved under the same inputs.
            HomeRequest request = buildRequest(entry, (List) this.appSettings.getDisplayedResources().getValue(),
                    (PlayerState) this.preferences.getCommonConfig().getValue(),
                    (SettingsState) this.preferences.getTvConfig().getValue());
            String key = request.cacheKey();
            StreamSource streamSource = playbackSource.findSnapshot(entry, key);
            if (streamSource != null) {
                // currentKey and currentRequest are set only on a snapshot hit. Without a hit,
                // scheduleSync stays inert until something else sets them.
                this.currentKey = key;
                this.currentRequest = request;
                // Flags 2 disables reuse of the previous state and keeps the snapshot. The initial
                // state has no source anyway, so the snapshot builds the first rows.
                loadContent(this,
                        entry, streamSource, 2);
            }
        }
        // These collectors go straight onto the kv3.e0 scope, not through launchTask, so resetting
        // scopeHolder in loadContent leaves them running.
        z33.K(kv3.e0(this), null, null,
                new HomeObserver(this, null, 0), 3);
        z33.K(kv3.e0(this), null, null,
                new HomeEventCoroutine(eventFlow, this, null, 26), 3);
        z33.K(kv3.e0(this), null, null,
                new DashboardLoader(mediaRepo, this, null, 1), 3);

        ContentRepository repository = this.source;
        CachedMediaRepository cachedMediaRepository2 = (repository instanceof CachedMediaRepository) ?
                (CachedMediaRepository) repository : null;
        if (cachedMediaRepository2 != null) {
            z33.K(kv3.e0(this),
                    null, null, new DashboardLoader(cachedMediaRepository2, this, null, 2), 3);
        }
        ContinueWatchingSync sync = this.mediaSync;
        // The sync collector starts only when a ContinueWatchingSync was supplied.
        if (sync != null) {
            z33.K(kv3.e0(this), null, null,
                    new HomeEventCoroutine(
                            sync, this,
                            null, 27),
                    3
            );
        }
    }

    /**
     * Replaces everything shown with a fresh load of entry. It resets the per-load state, decides
     * whether the source is playable, increments requestId and publishes a first HomeState. It
     * then merges sync rows (all sources), adds a continue-watching row (connected server) and
     * launches the page, count and search tasks. Flag bit 2 disables reusing the current state,
     * and bit 4 ignores snapshot.
     */
    public static void loadContent(HomeViewModel vm, CacheEntry entry, StreamSource snapshot,
                                    int flags) {
        // Traces: flags 2 (constructor) gives reuse 0 and keeps the snapshot. Flags 4 (retry)
        // gives reuse 1 and a null fresh. Flags 0 would allow both.
        int reuse = (flags & 2) != 0 ? 0 : 1;
        StreamSource fresh = (flags & 4) != 0 ? null : snapshot;
        // 内存 Map，保存每一行上次展示的时间，用于判断是否可直接沿用缓存。
        LinkedHashMap lastShown = vm.lastShown;
        ContinueWatchingSync sync = vm.mediaSync;
        ResourceRepository resources = vm.appSettings;
        Set resumeIds = vm.resumeIds;
        qd6 uiState = vm.uiState;
        // 读取当前 HomeState。
        HomeState prev = (HomeState) uiState.getValue();
        // Reuse happens only when the shown state already has this same source. For example, retry
        // on the current server keeps its rows on screen while they reload.
        HomeState reused = reuse != 0 && z33.s(prev.source, entry) ? prev : null;
        // Everything that belongs to the previous load is discarded before this load's tasks
        // start. This covers the task parent, per-row jobs, both limiters, progress, the sync job,
        // resume ids and the cache flags.
        vm.scopeHolder.g(null);
        xj0 scope = kv3.e0(vm);
        d53 job = (d53) scope.k.U(ContextKeys.JOB);
        vm.scopeHolder = new oi6(job);
        vm.activeLoads.clear();
        int semaphoreInit = r06.a;
        vm.primaryLimiter = new q06(3);
        vm.secondaryLimiter = new q06(2);
        vm.progressById.clear();
        l53 syncJob = vm.syncJob;
        if (syncJob != null) {
            syncJob.g(null);
        }
        resumeIds.clear();
        vm.fromCache = false;
        vm.pendingItems = null;
        vm.fetched = false;
        vm.loaded = null;
        vm.ready = false;
        // This load counts as a refresh for refreshIfStale's 30e9-unit window.
        vm.lastRefreshTime = ((Number) vm.clock.get()).longValue();
        // 判断「源类型是否可播放」
        boolean playable;
        // 聚合源直接视为可播放。
        if (!z33.s(entry, AllSourcesKey.INSTANCE)) {
            // A connected server is playable only if it is still displayed and reports
            // supportsPlayback. A server that has disappeared counts as not playable.
            if (entry instanceof ConnectedSource) {
                Iterator iterator = ((Iterable) resources.getDisplayedResources().getValue()).iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (z33.s(((MediaServerResource) next).id,
                            ((ConnectedSource) entry).id)) {
                        found = next;
                        break;
                    }
                }
                MediaServerResource server = (MediaServerResource) found;
                playable = server != null && server.supportsPlayback;
            } else {
                // Any other entry type returns after em0.f(). By then the per-load state is
                // already reset, but requestId and uiState have not changed.
                if (!(entry instanceof ComponentSource)) {
                    em0.f();
                    return;
                }
                ComponentManager manager = vm.offlineStore;
                if (manager != null) {
                    WidgetHomeConfig config = manager.getRuntime(((ComponentSource) entry).componentId);
                    if (config != null) {
                        WidgetHomeCarousel carousel = config.carousel;
                        // A component is playable only when its runtime has an enabled carousel
                        // with a data source id. A missing manager, runtime or carousel gives
                        // false.
                        if (carousel != null && carousel.enabled &&
                                carousel.dataSourceId != null) {
                            playable = true;
                        } else {
                            playable = false;
                        }
                    } else {
                        playable = false;
                    }
                } else {
                    playable = false;
                }
            }
        } else {
            playable = true;
        }
        // Captured here so that every task launched later in this call carries the same value.
        // Each load gets a strictly larger id than the one before.
        long requestId = vm.requestId + 1L;
        vm.requestId = requestId;
        HomeState next;
        // 如果 snapshot != null → 走“带数据加载”的分支；否则（null）→ “加载中模式”
        if (fresh != null) {
            StreamSource source;
            // 已有同源内容时不使用快照
            if (reused == null) {
                source = fresh;
            } else {
                source = null;
            }
            // A snapshot state is built only when a snapshot is in use and no same-source state is
            // being reused.
            if (source != null) {
                Iterable items = source.rows;
                Counts extra = source.counts;
                // 过滤掉同步行
                ArrayList arrayList = new ArrayList();
                Iterator iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    FetchPolicy fetchPolicy = ((RowSnapshot) next2).section.query;
                    // Synced rows are left out of the snapshot because the all-sources branch
                    // below rebuilds them from the live sync state.
                    if (fetchPolicy == null || !QueryTypes.isSynced(fetchPolicy)) {
                        arrayList.add(next2);
                    }
                }
                // rows 重新构造 + withSortedEpisodes
                ArrayList rows = new ArrayList(kl0.K0(arrayList, 10));
                for (Object next3 : arrayList) {
                    RowSnapshot row = (RowSnapshot) next3;
                    // Continue-watching rows from the snapshot have hidden items removed before
                    // display.
                    rows.add(vm.withSortedEpisodes(new HomeRow(
                            row.section, row.items, false, null,
                            null, 24)));
                }
                // 记录带查询的行 ID
                ArrayList arrayList2 = new ArrayList();
                for (Object next4 : rows) {
                    if (((HomeRow) next4).section.query != null) {
                        arrayList2.add(next4);
                    }
                }
                // Only rows that have a query are recorded, so refreshRow later forces exactly
                // those snapshot rows to refresh.
                ArrayList ids = new ArrayList(kl0.K0(arrayList2, 10));
                for (Object next5 : arrayList2) {
                    ids.add(((HomeRow) next5).section.sectionId);
                }
                resumeIds.addAll(ids);
                // 只有可播时才带 hero 数据
                List values;
                // Without playback, the hero list is oy1.k. Otherwise it keeps the snapshot's hero
                // items except those whose identity is in hiddenKeys.
                if (playable) {
                    Iterable items2 = source.hero;
                    ArrayList hero = new ArrayList();
                    Iterator iterator3 = items2.iterator();
                    while (iterator3.hasNext()) {
                        Object next6 = iterator3.next();
                        MediaIdentity track = ((MediaItem) next6).identity;
                        if (!vm.hiddenKeys.contains(track)) {
                            hero.add(next6);
                        }
                    }
                    values = hero;
                } else {
                    values = oy1.k;
                }
                vm.fromCache = playable;
                // For example, a ConnectedSource snapshot with non-null counts sets fetched, and
                // the counts then pass into the state. An AllSourcesKey snapshot never sets it.
                vm.fetched = entry instanceof ConnectedSource && extra != null;
                if (z33.s(entry, AllSourcesKey.INSTANCE) && sync != null) {
                    kotlinx.coroutines.flow.StateFlow observers = (kotlinx.coroutines.flow.StateFlow) sync.observers;
                    if (observers != null) {
                        ContinueWatchingState state = (ContinueWatchingState) observers.getValue();
                        // The snapshot is kept for buildRows only while the sync has not reported
                        // a complete, non-loading state.
                        if (state != null && !isSeasonComplete(state)) {
                            vm.loaded = source;
                        }
                    }
                }
                Counts extra2 = vm.fetched ? extra : null;
                next = new HomeState(entry, rows, values, false, extra2, false, playable, 448);
            } else {
                next = null;
            }
        } else {
            next = null;
        }
        // Always cleared. It is refilled only when this load built its state from a snapshot, so
        // on reuse or a placeholder every row counts as not recent in fetchRow.
        lastShown.clear();
        if (next != null && fresh != null) {
            Map lastMap = fresh.categoryPreviewsAt;
            if (lastMap != null) {
                lastShown.putAll(lastMap);
            }
        }
        // The reused state keeps its rows, but each row's loading flag (the same slot refreshItem
        // sets to true) is set to whether the row has a query, so only fetchable rows show as
        // reloading.
        if (reused != null) {
            Iterable previousRows = reused.rows;
            ArrayList list = new ArrayList(kl0.K0(previousRows, 10));
            Iterator iterator4 = previousRows.iterator();
            while (iterator4.hasNext()) {
                Object next7 = iterator4.next();
                HomeRow row = (HomeRow) next7;
                list.add(HomeRow.copy(row, null, null, row.section.query != null, null, 19));
            }
            next = HomeState.copy(reused, list, null,
                    playable, null, true, null, null, null,
                    playable, 21);
        } else if (next == null) {
            // Placeholder used when there is neither a usable snapshot nor a reusable state: no
            // rows and no hero, with the playable flag filled in.
            next = new HomeState(entry, null, null, playable,
                    null, true, playable, 470);
        }
        // Published before the merges below, because those loops read uiState back and build on
        // this value.
        uiState.l(null, next);
        // 把同步器当前的数据先合并进首页。
        if (z33.s(entry, AllSourcesKey.INSTANCE) && sync != null) {
            // A load counts as a refresh (lastRefreshTime above): the sync loads its servers again once it runs.
            sync.refresh();
            Object value;
            HomeState current;
            List syncRows;
            ArrayList keptRows;
            // Re-reads uiState on each attempt. Rows that isFinished reports (synced queries) are
            // dropped and combined with the single row from buildRows, so repeated merges never
            // add a second synced row.
            do {
                value = uiState.getValue();
                current = (HomeState) value;
                syncRows = nl7.h0(vm.buildRows((ContinueWatchingState) ((kotlinx.coroutines.flow.StateFlow) sync.observers).getValue()));
                Iterable currentRows = current.rows;
                keptRows = new ArrayList();
                for (Object row : currentRows) {
                    if (!isFinished((HomeRow) row)) {
                        keptRows.add(row);
                    }
                }
            } while (!uiState.j(value, HomeState.copy(current,
                    il0.n1(syncRows, keptRows),
                    null, false,
                    null, false,
                    null, null,
                    null, false, 1021)));
        }
        boolean isConnected = entry instanceof ConnectedSource;
        ConnectedSource connected = isConnected ? (ConnectedSource) entry : null;
        HomeSection continueRow;
        if (connected != null) {
            Iterator iterator = ((Iterable) resources.getDisplayedResources().getValue()).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (z33.s(((MediaServerResource) candidate).id, connected.id)) {
                    found = candidate;
                    break;
                }
            }
            MediaServerResource server2 = (MediaServerResource) found;
            // A continue-watching section is created only for a displayed server that has the
            // continueWatching setting. In every other case continueRow is null and the step is
            // skipped.
            continueRow = server2 != null && (!server2.hasSetting("continueWatching") ? null : server2) != null
                    ? new HomeSection("continueWatching", "继续观看",
                    new FetchPolicy(new ResourceSection(connected, SectionType.CONTINUE_WATCHING, null), null, null, 0, 30),
                    null, null, null, 56) : null;
        } else {
            continueRow = null;
        }
        if (continueRow != null) {
            Object value;
            HomeState state;
            do {
                value = uiState.getValue();
                state = (HomeState) value;
                List rows4 = state.rows;
                boolean present = false;
                // Adds an empty continue-watching row only if no row already has its section id,
                // so a reused or snapshot state keeps its existing row. The row is then loaded
                // without force.
                if (rows4 == null || !rows4.isEmpty()) {
                    Iterator it = rows4.iterator();
                    while (it.hasNext()) {
                        if (z33.s(((HomeRow) it.next()).section.sectionId, continueRow.sectionId)) {
                            present = true;
                            break;
                        }
                    }
                }
                if (!present) {
                    state = HomeState.copy(state,
                            il0.o1(state.rows, new HomeRow(continueRow, null
                                    , false,
                                    null, null, 30)), null,
                            false, null, false, null,
                            null, null, false, 1021);
                }
            } while (!uiState.j(value, state));
            // The shared requestId lets this row's result be matched to this load.
            vm.refreshRow(continueRow, requestId, false);
        }
        // The page task runs only for playable sources. It is told whether a reused state is
        // already on screen, and it gets the position as it is now.
        if (playable) {
            boolean hadContent = reused != null;
            l53 previousJob = vm.resumeJob;
            if (previousJob != null) {
                previousJob.g(null);
            }
            long positionSnapshot = vm.positionMs;
            vm.resumeJob = vm.launchTask(new PageLoadCoroutine(vm, entry, hadContent, requestId, positionSnapshot, null));
        }
        // Counts are loaded only for a connected server.
        if (isConnected) {
            vm.launchTask(new HomeCountsTask(vm, entry, requestId,
                    null, 2));
        }
        // Launched for every source, with the continue-watching section (or null) and the reused
        // state (or null).
        vm.launchTask(new SearchCoroutine(vm, entry, requestId, continueRow, reused, null, 2));
    }


    /**
     * Reports whether the sync state is loaded with no entry still loading. For example, loaded
     * with entries [loading=false, loading=true] gives false, loaded with an empty list gives
     * true, and not loaded gives false.
     */
    public static boolean isSeasonComplete(ContinueWatchingState state) {
        if (state.loaded) {
            List items = state.entries;
            if (items == null || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                } while (!((ServerEntry) iterator.next()).loading);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one item's new progress to the hero list and to every row except synced ones. It
     * returns the same HomeState object when nothing differs, so callers can detect a no-op by
     * reference. Lists are copied lazily: the first changed index i copies the prefix subList(0,
     * i), and every later element is appended.
     */
    public static final HomeState withUpdatedItem(
            HomeViewModel homeViewModel,
            HomeState homeState, MediaItem updatedItem) {
        List hero = homeState.hero;
        List rows = homeState.rows;
        Iterator heroItems = hero.iterator();
        ArrayList newHero = null;
        for (int i = 0; heroItems.hasNext(); i++) {
            Object item = heroItems.next();
            if (i < 0) {
                nl7.D0();
                throw null;
            }
            MediaItem updated = (MediaItem) item;
            if (z33.s(updated.identity,
                    updatedItem.identity)) {
                // Hero cards copy only position, duration and userData from the update, and only
                // when one of them differs from the current card.
                if (updated.positionMs != updatedItem.positionMs ||
                        updated.durationMs != updatedItem.durationMs ||
                        !z33.s(updated.userData,
                                updatedItem.userData)) {
                    long position = updatedItem.positionMs;
                    updated = MediaItem.copy$default(updated, null, null,
                            null, null, null, null, null,
                            null, null, null, null, updatedItem.durationMs
                            , null, null, null, position, null,
                            null, null, null, null, null
                            , null, null, null, null, null, null
                            , null, null, null, null, null, null, null,
                            null, null, updatedItem.userData, null, null, null,
                            null, null, null, -34817, 134201343);
                }
            }
            // For example, with hero [a, b, c] and b changing at i = 1, newHero starts as [a] and
            // then receives b' and c.
            if (updated != item && newHero == null) {
                newHero = new ArrayList(hero.size());
                newHero.addAll(hero.subList(0, i));
            }
            if (newHero != null) {
                newHero.add(updated);
            }
        }
        if (newHero != null) {
            hero = newHero;
        }
        Iterator rowIterator = rows.iterator();
        ArrayList newRows = null;
        int i = 0;
        while (rowIterator.hasNext()) {
            Object item = rowIterator.next();
            if (i < 0) {
                nl7.D0();
                throw null;
            }
            HomeRow row = (HomeRow) item;
            HomeRow updatedRow = row;
            // Synced rows are left untouched because the sync rebuilds them itself.
            boolean finished = isFinished(row);
            List items = updatedRow.items;
            if (!finished) {
                Iterator trackIterator = items.iterator();
                List newItems = null;
                int j = 0;
                while (trackIterator.hasNext()) {
                    Object trackItem = trackIterator.next();
                    if (j < 0) {
                        nl7.D0();
                        throw null;
                    }
                    TrackSource localItem = (TrackSource) trackItem;
                    // Row entries that are LocalItem with the same identity and are not equal to
                    // the update are replaced whole by a new LocalItem of updatedItem. Other entry
                    // types are kept as they are.
                    if (localItem instanceof LocalItem) {
                        MediaItem current = ((LocalItem) localItem).item;
                        if (z33.s(
                                current.identity, updatedItem.identity) &&
                                !current.equals(updatedItem)) {
                            localItem = new LocalItem(updatedItem);
                        }
                    }
                    if (localItem != trackItem && newItems == null) {
                        ArrayList copied = new ArrayList(items.size());
                        newItems = copied;
                        copied.addAll(items.subList(0, j));
                    }
                    if (newItems != null) {
                        newItems.add(localItem);
                    }
                    j++;
                }
                List updatedItems = newItems;
                if (updatedItems == null) {
                    updatedItems = items;
                }
                if (updatedItems != items) {
                    updatedRow = HomeRow.copy(updatedRow, null, updatedItems, false, null, 29);
                }
            }
            if (updatedRow != item && newRows == null) {
                newRows = new ArrayList(rows.size());
                newRows.addAll(rows.subList(0, i));
            }
            if (newRows != null) {
                newRows.add(updatedRow);
            }
            i++;
        }
        List updatedRows = newRows != null ? newRows : rows;
        // Reference checks decide the result: neither list was copied, so the original state is
        // returned unchanged.
        if (hero == homeState.hero && updatedRows == rows) {
            return homeState;
        }
        return HomeState.copy(homeState, updatedRows, hero, false, null, false,
                null, null, null, false, 1017);
    }

    /**
     * Keeps progress pairs whose numeric k is greater than since, orders them with
     * SortComparator(22) and returns their l values as media items. An empty map or no newer entry
     * gives an empty list.
     */
    public static final ArrayList recentItemsSince(HomeViewModel homeViewModel, long since) {
        Iterable entries = homeViewModel.progressById.values();
        ArrayList filteredEntries = new ArrayList();
        for (Object o : entries) {
            em4 pair = (em4) o;
            if (((Number) pair.k).longValue() > since) {
                filteredEntries.add(o);
            }
        }
        Iterable sortedEntries = il0.y1(filteredEntries, new SortComparator(22));
        ArrayList result = new ArrayList(kl0.K0(sortedEntries, 10));
        for (em4 pair : (Iterable<em4>) sortedEntries) {
            result.add((MediaItem) pair.l);
        }
        return result;
    }

    /**
     * True only for a query-less section that has at least one category whose query source is a
     * TmdbCategory. Sections with their own query always give false.
     */
    public static final boolean hasRecommendationSource(HomeViewModel homeViewModel, HomeSection section) {
        if (section.query == null) {
            List categories = section.categories;
            if (categories == null || !categories.isEmpty()) {
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    if (((CategoryLink) iterator.next()).query.source instanceof
                            TmdbCategory) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Refetches the TmdbCategory links of a section as a single task, and calls g(null) on any job
     * already running for that section id. A section shown less than twelve hours ago (and not
     * forced) refetches only the links still missing preview content. With no link left to fetch,
     * nothing is launched and any running job is kept.
     */
    public static final void fetchRow(HomeViewModel homeViewModel, HomeSection section, long requestId, boolean force) {
        Map map = homeViewModel.activeLoads;
        LinkedHashMap linkedHashMap = homeViewModel.lastShown;
        String sectionId = section.sectionId;
        Long shownAt = (Long) linkedHashMap.get(sectionId);
        // 12 小时内展示过的行视为新鲜
        boolean recent;
        if (!force && shownAt != null) {
            long age = System.currentTimeMillis() - shownAt;
            // A negative age (a stored time ahead of the wall clock) counts as not recent. For
            // example, shownAt one hour ago gives an age of 3,600,000 ms, which is recent.
            recent = 0L <= age && age < 43200000L;
        } else {
            recent = false;
        }
        Iterable iterable = section.categories;
        ArrayList categories = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CategoryLink link = (CategoryLink) next;
            SourceBacked origin = link.query.source;
            TmdbCategory categoryValue = origin instanceof TmdbCategory ? (TmdbCategory) origin : null;
            if (categoryValue != null) {
                String categoryName = categoryValue.category;
                // When the row is recent, rec_calendar is always refetched. tmdb_discover is
                // refetched only if imageUrl is null or mf6.d0 reports it, and any other category
                // only if it has no preview posters.
                if (recent && !z33.s(categoryName, "rec_calendar")) {
                    if (z33.s(categoryName,
                            "tmdb_discover")) {
                        String imageUrl = link.imageUrl;
                        if (imageUrl == null ||
                                mf6.d0(imageUrl)) {
                            categories.add(next);
                        }
                    } else if (link.previewPosters.isEmpty()) {
                        categories.add(next);
                    }
                } else {
                    categories.add(next);
                }
            }
        }
        if (categories.isEmpty()) {
            return;
        }
        q06 limiter = homeViewModel.secondaryLimiter;
        d53 previous = (d53) map.remove(sectionId);
        if (previous != null) {
            previous.g(null);
        }
        map.put(sectionId, homeViewModel.launchTask(new TrackListUpdater(
                requestId, homeViewModel, recent, section,
                categories, limiter, null
        )));
    }

    /**
     * Saves the current home for later instant display. It needs a snapshot cache, a currentKey
     * and ready, and otherwise does nothing. A new call calls g(null) on the previous sync job
     * before replacing it. The job sits on the kv3.e0 scope rather than scopeHolder, and it
     * captures requestId when it is scheduled.
     */
    public static final void scheduleSync(HomeViewModel homeViewModel) {
        HomeSnapshotCache snapshotCache = homeViewModel.playbackSource;
        if (snapshotCache != null) {
            String key = homeViewModel.currentKey;
            if (key != null && homeViewModel.ready) {
                long requestId = homeViewModel.requestId;
                l53 job = homeViewModel.syncJob;
                if (job != null) {
                    job.g(null);
                }
                homeViewModel.syncJob = z33.K(kv3.e0(homeViewModel), null, null, new CoroutineTask(
                        homeViewModel, requestId, snapshotCache, key, null, 3
                ), 3);
            }
        }
    }

    /**
     * Keeps a data-source section whose component data source resolves to pagination with a page
     * or offset parameter. When the manager, component or data source is missing, or there is no
     * such parameter, the query is dropped only for counts of 10 or fewer. Example: count 8
     * without pagination loses its query, while count 25 keeps it.
     */
    public static final HomeSection dropUnavailable(HomeViewModel homeViewModel, HomeSection section, int count) {
        FetchPolicy query = section.query;
        SourceBacked origin = query != null ? query.source : null;
        DataSourceRequest dataQuery = origin instanceof DataSourceRequest ? (DataSourceRequest) origin : null;
        if (dataQuery != null) {
            ComponentManager manager = homeViewModel.offlineStore;
            if (manager != null) {
                Component component = manager.findComponent(dataQuery.componentId);
                if (component != null) {
                    DataSourceInfo info = component.dataSource(dataQuery.dataSourceId);
                    if (info != null) {
                        Pagination opts = PaginationResolver.INSTANCE.
                                resolve(info, dataQuery.params);
                        if (opts.getPageParam() != null || opts.getOffsetParam() != null) {
                            return section;
                        }
                    }
                }
            }
            // 数据源不可用时去掉查询
            if (count <= 10) {
                return HomeSection.copy(section, null, 31);
            }
        }
        return section;
    }

    /**
     * A row counts as finished when its query is synced, which means the sync feeds it rather than
     * a fetch.
     */
    public static boolean isFinished(HomeRow row) {
        FetchPolicy query = row.section.query;
        return query != null && QueryTypes.isSynced(query);
    }

    /**
     * True only when the section's query comes from a ResourceSection of type CONTINUE_WATCHING. A
     * null query or another source type gives false.
     */
    public static boolean isContinueWatchingRow(HomeSection section) {
        FetchPolicy query = section.query;
        SourceBacked origin = query != null ? query.source : null;
        ResourceSection resourceSection = origin instanceof ResourceSection ? (ResourceSection) origin : null;
        return (resourceSection != null ? resourceSection.section : null) == SectionType.CONTINUE_WATCHING;
    }

    /**
     * Reloads the current source from scratch. For AllSourcesKey the sync is refreshed first. A
     * caching repository has the source cleared and touched before the load. Flags 4 ignore any
     * snapshot but still allow reuse, so the rows already on screen stay visible while they
     * reload.
     */
    public final void retry() {
        qd6 uiState = this.uiState;
        if (z33.s(((HomeState) uiState.getValue()).source, AllSourcesKey.INSTANCE)) {
            ContinueWatchingSync sync = this.mediaSync;
            if (sync != null) {
                sync.refresh();
            }
        }
        CachedMediaRepository repo = this.source instanceof CachedMediaRepository ?
                (CachedMediaRepository) this.source : null;
        if (repo != null) {
            repo.clearSource(((HomeState) uiState.getValue()).source);
            repo.touchSource(((HomeState) uiState.getValue()).source);
        }
        loadContent(this, ((HomeState) uiState.getValue()).source, null, 4);
    }

    /**
     * Does nothing while the whole state is loading, or within 30,000,000,000 clock units of the
     * last refresh. Otherwise the work depends on the source: all sources restart or refresh the
     * sync, a connected server refreshes its continue-watching rows, and a component does nothing.
     */
    public final void refreshIfStale() {
        HomeState state = (HomeState) this.uiState.getValue();
        if (state.loading) {
            return;
        }
        long now = ((Number) this.clock.get()).longValue();
        long last = this.lastRefreshTime;
        if (last != Long.MIN_VALUE && now - last < 30000000000L) {
            return;
        }
        CacheEntry source = state.source;
        if (z33.s(source, AllSourcesKey.INSTANCE)) {
            ContinueWatchingSync sync = this.mediaSync;
            if (sync != null) {
                // The time is recorded before the sync is started, so a repeated call inside the
                // window returns early even if starting failed.
                this.lastRefreshTime = now;
                if (sync.start()) {
                    return;
                }

                // start() found it running: refresh() launches its refresh job (start() stays false).
                sync.refresh();
            }
            return;
        }
        if (source instanceof ConnectedSource) {
            Iterable rows = state.rows;
            ArrayList arrayList = new ArrayList();
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                HomeRow row = (HomeRow) next;
                // Rows that are already loading are skipped. The rest are forced, so resumeIds
                // membership does not matter.
                if (isContinueWatchingRow(row.section) && !row.loading) {
                    arrayList.add(next);
                }
            }
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                refreshRow(((HomeRow) iterator2.next()).section, this.requestId, true);
            }
            return;
        }
        if (!(source instanceof ComponentSource)) {
            em0.f();
        }
    }

    /**
     * Reloads one row by section id. An unknown id does nothing, and a row without a query
     * triggers a full retry because it cannot be fetched alone.
     */
    public final void refreshItem(String sectionId) {
        sectionId.getClass();
        qd6 uiState = this.uiState;
        Iterator it = ((HomeState) uiState.getValue()).rows.iterator();
        Object item = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (z33.s(((HomeRow) next).section.sectionId, sectionId)) {
                item = next;
                break;
            }
        }

        HomeRow found = (HomeRow) item;
        if (found == null) {
            return;
        }
        HomeSection section = found.section;
        if (section.query == null) {
            retry();
            return;
        }
        Object obj;
        HomeState state;
        ArrayList arrayList;
        // Marks only the matching row as loading before the fetch starts, retrying until uiState.j
        // accepts the new state.
        do {
            obj = uiState.getValue();
            state = (HomeState) obj;
            Iterable rows = state.rows;
            arrayList = new ArrayList(kl0.K0(rows, 10));
            for (Object next : rows) {
                HomeRow row = (HomeRow) next;
                if (z33.s(row.section.sectionId, sectionId)) {
                    row = HomeRow.copy(row, null, null, true, null, 19);
                }
                arrayList.add(row);
            }
        } while (!uiState.j(obj, HomeState.copy(state, arrayList, null, false, null, false,
                null, null, null, false, 1021)));
        refreshRow(section, this.requestId, false);
    }

    /**
     * Acts only when the state has heroEnabled set. It clears fromCache, updates the state and
     * launches a new page task with hadContent false for the current source and requestId, calling
     * g(null) on any earlier page job first.
     */
    public final void cancelLoad() {
        Object value;
        qd6 uiState = this.uiState;
        if (((HomeState) uiState.getValue()).heroEnabled) {
            this.fromCache = false;
            do {
                value = uiState.getValue();
            } while (!uiState.j(value, HomeState.copy((HomeState) value, null, null,
                    true, null, false,
                    null, null, null, false, 887)));
            CacheEntry source = ((HomeState) uiState.getValue()).source;
            long requestId = this.requestId;
            l53 job = this.resumeJob;
            if (job != null) {
                job.g(null);
            }
            long positionSnapshot = this.positionMs;
            this.resumeJob = launchTask(new PageLoadCoroutine(this, source, false, requestId, positionSnapshot, null));
        }
    }

    /**
     * Only non-synced continue-watching rows change: their items pass through
     * AppUtils2.excludeItems with the repository's hidden set, or uy1.k when there is none. Every
     * other row is returned as the same object.
     */
    public final HomeRow withSortedEpisodes(HomeRow row) {
        FetchPolicy query = row.section.query;
        if (query != null && QueryTypes.isContinueWatching(query) && !isFinished(row)) {
            List items = row.items;
            ContentRepository source = this.source;
            CachedMediaRepository repo = source instanceof CachedMediaRepository ? (CachedMediaRepository) source : null;
            Set hiddenSet = null;
            if (repo != null) {
                kotlinx.coroutines.flow.StateFlow hiddenItems = repo.getScope();
                if (hiddenItems != null) {
                    hiddenSet = (Set) hiddenItems.getValue();
                }
            }
            return HomeRow.copy(row, null,
                    AppUtils2.excludeItems(items,
                            hiddenSet == null ? uy1.k : hiddenSet), false, null, 29);
        }
        return row;
    }

    /**
     * Every per-load task starts here, using scopeHolder as its parent context. getClass throws
     * NullPointerException if the holder is null.
     */
    public final ad6 launchTask(hi2 block) {
        xj0 scope = kv3.e0(this);
        oi6 supervisor = this.scopeHolder;
        supervisor.getClass();
        return z33.J(scope, supervisor,
                j11.DEFAULT, block);
    }

    /**
     * Does nothing for a section without a query. A synced query refreshes the sync (when present)
     * and launches no task. Any other query starts a StateUpdateCoroutine under primaryLimiter,
     * stored in activeLoads under the section id after g(null) is called on the earlier job.
     */
    public final void refreshRow(HomeSection section, long requestId, boolean force) {
        FetchPolicy query = section.query;
        String sectionId = section.sectionId;
        if (query != null) {
            long positionSnapshot = this.positionMs;
            q06 limiter = this.primaryLimiter;
            boolean synced = QueryTypes.isSynced(query);
            Supplier2 supplier2 = this.clock;
            if (synced) {
                // Synced and continue-watching refreshes both update lastRefreshTime, so
                // refreshIfStale does not repeat them within its window.
                this.lastRefreshTime = ((Number) supplier2.get()).longValue();
                ContinueWatchingSync sync = this.mediaSync;
                if (sync != null) {
                    sync.refresh();
                    return;
                }
                return;
            }
            if (QueryTypes.isContinueWatching(query)) {
                this.lastRefreshTime = ((Number) supplier2.get()).longValue();
            }
            // For example, a row restored from a snapshot (its id is in resumeIds) is treated as
            // forced even when force is false.
            boolean resume = force || this.resumeIds.contains(sectionId);
            QueryTypes.isContinueWatching(query);
            Map map = this.activeLoads;
            d53 previous = (d53) map.remove(sectionId);
            if (previous != null) {
                previous.g(null);
            }
            map.put(sectionId, launchTask(new StateUpdateCoroutine(
                    limiter, requestId, this, section,
                    resume, query, positionSnapshot, null
            )));
        }
    }

    /**
     * Hides an item from the hero list for good. Its identity goes into hiddenKeys, so later
     * snapshot loads filter it too, and every hero card with that identity is removed. Rows are
     * left untouched. If the hero list does not contain it, the same state is offered back to
     * uiState.j.
     */
    public final void removeItem(MediaItem item) {
        item.getClass();
        MediaIdentity mediaIdentity = item.identity;
        this.hiddenKeys.add(mediaIdentity);
        qd6 uiState;
        Object value;
        HomeState state;
        do {
            uiState = this.uiState;
            value = uiState.getValue();
            state = (HomeState) value;
            List hero = state.hero;
            if (hero == null || !hero.isEmpty()) {
                boolean contains = false;
                Iterator it = hero.iterator();
                while (it.hasNext()) {
                    if (z33.s(((MediaItem) it.next()).identity, mediaIdentity)) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    Iterable allHero = state.hero;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : allHero) {
                        if (!z33.s(((MediaItem) next).identity, mediaIdentity)) {
                            arrayList.add(next);
                        }
                    }
                    state = HomeState.copy(state, null, arrayList, false, null, false, null,
                            null, null, false, 1019);
                }
            }
        } while (!uiState.j(value, state));
    }

    /**
     * Builds a direct-play request for a continue-watching item. It returns null unless direct
     * play is enabled in the TV config, the item comes from a connected server, and its episode
     * key is a MOVIE, EPISODE or OTHER. The start position depends on the player settings map.
     */
    public final LoadState buildPlaybackIntent(MediaItem item) {
        item.getClass();
        ConfigRepository preferences = this.preferences;
        if (((SettingsState) preferences.getTvConfig().getValue()).continueWatchingDirectPlay) {
            PlayerState playerState = (PlayerState) preferences.getCommonConfig().getValue();
            playerState.getClass();
            MediaIdentity identity = item.identity;
            CacheEntry entry = identity.source;
            ConnectedSource connected = entry instanceof ConnectedSource ? (ConnectedSource) entry : null;
            if (connected != null) {
                String serverId = connected.id;
                MediaIdentity episodeKey = AppUtils2.
                        toEpisodeKey(item);
                // 只接受 MOVIE / EPISODE / OTHER
                if (gm.q1(new ContentKind[]{ContentKind.MOVIE, ContentKind.EPISODE, ContentKind.OTHER})
                        .contains(episodeKey.kind)) {
                    // A series item uses its own original id as the series id. Any other item uses
                    // its seriesId field, which may be null.
                    String seriesId = identity.kind ==
                            ContentKind.SERIES ? identity.originalItemId
                            : item.seriesId;

                    List settingDefinitions = PlayerSettings.settingDefinitions;
                    JsonObject config = PlayerSettings.getSettingsMap(playerState);
                    Object beginningValue = config.get("alwaysStartFromBeginning");
                    JsonPrimitive beginningPrimitive = beginningValue instanceof JsonPrimitive ? (JsonPrimitive) beginningValue : null;
                    Boolean alwaysFromBeginning;
                    if (beginningPrimitive != null) {
                        kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                        alwaysFromBeginning = df6.b(beginningPrimitive.getContent());
                    } else {
                        alwaysFromBeginning = null;
                    }
                    boolean startOver;
                    // Starting over happens when alwaysStartFromBeginning parses as true, or when
                    // autoResume parses as false. A missing or unparsed setting leaves both null,
                    // so playback resumes.
                    if (!z33.s(alwaysFromBeginning, Boolean.TRUE)) {
                        Object resumeValue = config.get("autoResume");
                        JsonPrimitive resumePrimitive = resumeValue instanceof JsonPrimitive ? (JsonPrimitive) resumeValue : null;
                        Boolean autoResume;
                        if (resumePrimitive != null) {
                            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                            autoResume = df6.b(resumePrimitive.getContent());
                        } else {
                            autoResume = null;
                        }
                        startOver = z33.s(autoResume, Boolean.FALSE);
                    } else {
                        startOver = true;
                    }

                    Object companion = Timeline.Companion;
                    String mediaId = episodeKey.originalItemId;
                    Integer seasonNumber = item.seasonNumber;
                    Integer episodeNumber = item.episodeNumber;
                    long startPosition = 0L;
                    // Example: autoResume "false" starts at 0. With no setting and positionMs
                    // 120000 playback starts at 120000, and a negative position becomes 0.
                    if (!startOver) {
                        long position = item.positionMs;
                        if (position >= 0L) {
                            startPosition = position;
                        }
                    }
                    Timeline timeline = new Timeline(
                            serverId, mediaId, seriesId,
                            seasonNumber, episodeNumber,
                            null, null, null, null,
                            startPosition, null, 7136
                    );
                    return new LoadState(timeline, null);
                }
            }
        }
        return null;
    }

    /**
     * Builds the single continue-watching row for the all-sources view. While a snapshot is held
     * in loaded, the row comes from the snapshot's items, filtered to servers still visible
     * without supportsSearch and to items not hidden, and it is never loading. Otherwise it is
     * built from the sync groups. Both paths keep multiSource entries only for identities
     * available on more than one server.
     */
    public final HomeRow buildRows(ContinueWatchingState state) {
        Iterable effectiveFolders = il0.A1(state.groups,
                10);
        List servers = (List) this.appSettings.getVisibleResources().getValue();
        StreamSource snapshot = this.loaded;
        if (snapshot != null) {
            ArrayList connected = new ArrayList();
            Iterator iterator = servers.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((MediaServerResource) next).supportsSearch) {
                    connected.add(next);
                }
            }
            int capacity = vu3.f0(kl0.K0(connected, 10));
            // The map capacity is raised to at least 16.
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap serverById = new LinkedHashMap(capacity);
            // 建立映射：serverId → MediaServerResource
            Iterator it = connected.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                String serverId = ((MediaServerResource) next2).id;
                serverById.put(new CacheKeyId(serverId), next2);
            }
            // 获取 hidden 的追剧信息
            ContentRepository repo = this.source;
            CachedMediaRepository cached = repo instanceof CachedMediaRepository ? (CachedMediaRepository) repo : null;
            kotlinx.coroutines.flow.StateFlow hiddenItems;
            Set hiddenSet;
            if (cached != null && (hiddenItems = cached.getScope()) != null) {
                hiddenSet = (Set) hiddenItems.getValue();
            } else {
                hiddenSet = null;
            }
            if (hiddenSet == null) {
                hiddenSet = uy1.k;
            }

            ArrayList filteredItems = new ArrayList();
            Iterable continueItems = snapshot.continueWatching;
            for (Object next3 : continueItems) {
                MediaItem itemData = AppUtils2.getItemData((TrackSource) next3);
                if (itemData == null) {
                    continue;
                }
                CacheEntry itemSource = itemData.identity.source;
                ConnectedSource connectedSource = itemSource instanceof ConnectedSource ? (ConnectedSource) itemSource : null;

                String sid;
                if (connectedSource != null) {
                    sid = connectedSource.id;
                } else {
                    sid = null;
                }
                // 仅保留服务器仍在列表中、且未被隐藏的条目
                if (serverById.containsKey(sid != null ? new CacheKeyId(sid) : null)
                        && !hiddenSet.contains(AppUtils2.toEpisodeKey(itemData))) {
                    filteredItems.add(next3);
                }
            }

            // 构建 identity → 可用服务器 的映射
            Iterable groups = snapshot.continueWatchingSources;
            int groupCapacity = vu3.f0(kl0.K0(groups, 10));
            if (groupCapacity < 16) {
                groupCapacity = 16;
            }

            LinkedHashMap allSources = new LinkedHashMap(groupCapacity);

            for (HomeSnapshotSources group : (Iterable<HomeSnapshotSources>) groups) {
                MediaIdentity identity = group.identity;
                Iterable serverIds = group.resources;
                ArrayList values = new ArrayList();

                // Servers listed for a group that are not in serverById are left out, so a group's
                // list can end up shorter or empty.
                for (MediaServerResource serverKey : (Iterable<MediaServerResource>) serverIds) {
                    MediaServerResource server = (MediaServerResource) va2.i(serverKey.id, serverById);
                    if (server != null) {
                        values.add(server);
                    }
                }

                allSources.put(identity, values);
            }

            HomeSection section = HomeSections.CONTINUE_WATCHING;
            // 计算每张卡片可用的源
            int itemCapacity = vu3.f0(kl0.K0(filteredItems, 10));
            if (itemCapacity < 16) {
                itemCapacity = 16;
            }

            LinkedHashMap perItemSources = new LinkedHashMap(itemCapacity);

            for (Object elem3 : filteredItems) {
                TrackSource track = (TrackSource) elem3;
                MediaIdentity key = track.getTrack();
                // Items with no entry in the snapshot's source list get oy1.k, and the size check
                // below then leaves them out of multiSource.
                List list = (List) allSources.get(track.getTrack());
                if (list == null) {
                    list = oy1.k;
                }
                perItemSources.put(key, list);
            }

            // 过滤多源映射
            LinkedHashMap multiSource = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) perItemSources.entrySet()) {
                // Only identities with two or more servers are kept. An item available on one
                // server gets no entry.
                if (((List) entry.getValue()).size() > 1) {
                    multiSource.put(entry.getKey(), entry.getValue());
                }
            }

            return new HomeRow(section, filteredItems, false, null, multiSource, 8);
        }

        boolean hasActiveServer;
        // hasActiveServer is true only while the sync is not loaded and some visible server lacks
        // supportsSearch. In that case the row shows as loading even if no entry reports loading.
        if (!state.loaded && (servers == null || !servers.isEmpty())) {
            hasActiveServer = false;
            Iterator iterator = servers.iterator();
            while (iterator.hasNext()) {
                if (!((MediaServerResource) iterator.next()).supportsSearch) {
                    hasActiveServer = true;
                    break;
                }
            }
        } else {
            hasActiveServer = false;
        }

        HomeSection section = HomeSections.CONTINUE_WATCHING;
        ArrayList items = new ArrayList(kl0.K0(effectiveFolders, 10));
        for (ContinueWatchingGroup group : (Iterable<ContinueWatchingGroup>) effectiveFolders) {
            items.add(new LocalItem((MediaItem) il0.Y0(group.members)));
        }
        boolean loading;
        // Otherwise the row is loading only if a sync entry is still loading. For example, loaded
        // with every entry idle gives false.
        if (!hasActiveServer) {
            loading = false;
            List sources = state.entries;
            if (sources == null || !sources.isEmpty()) {
                Iterator iterator = sources.iterator();
                while (iterator.hasNext()) {
                    if (((ServerEntry) iterator.next()).loading) {
                        loading = true;
                        break;
                    }
                }
            }
        } else {
            loading = true;
        }

        int capacity = vu3.f0(kl0.K0(effectiveFolders, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap sourcesByItem = new LinkedHashMap(capacity);
        for (ContinueWatchingGroup group : (Iterable<ContinueWatchingGroup>) effectiveFolders) {
            // Each group is keyed by the identity of the member that il0.Y0 picks, the same member
            // that became its LocalItem above.
            sourcesByItem.put(((MediaItem) il0.Y0(group.members)).identity,
                    ContinueWatchingSources.serversFor(group, servers));
        }
        LinkedHashMap multiSource = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) sourcesByItem.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                multiSource.put(entry.getKey(), entry.getValue());
            }
        }
        return new HomeRow(section, items, loading, null, multiSource, 8);
    }

    /**
     * Describes the inputs of a home load. The constructor uses its cacheKey to find a stored
     * snapshot. A connected server is replaced by a copy with several fields and its route values
     * blanked, and the player state is rebuilt with fresh settings, display info and an empty JSON
     * object. A component source adds its status pair and runtime config, or nulls when the
     * manager or component is missing.
     */
    public final HomeRequest buildRequest(CacheEntry entry, List servers, PlayerState playerState,
                                          SettingsState settings) {
        ConnectedSource connectedSource;
        if (entry instanceof ConnectedSource) {
            connectedSource = (ConnectedSource) entry;
        } else {
            connectedSource = null;
        }
        MediaServerResource server;
        if (connectedSource != null) {
            Iterator iterator = servers.iterator();
            Object next;
            while (true) {
                if (iterator.hasNext()) {
                    next = iterator.next();
                    if (z33.s(((MediaServerResource) next).id, connectedSource.id)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            // A connected source whose server is not in the list yields a request with no server.
            if (next != null) {
                MediaServerResource match = (MediaServerResource) next;
                HomeSection defaultSection = HomeSections.CONTINUE_WATCHING;
                IdSource idType = IdSource.EXTERNAL_ID;
                Iterable routes = match.routes;
                ArrayList clearedRoutes = new ArrayList(kl0.K0(routes, 10));
                for (RouteInfo route : (Iterable<RouteInfo>) routes) {
                    clearedRoutes.add(RouteInfo.copy$default(route, null, "", false, false, 253));
                }
                server = MediaServerResource.copy$default(match, "", null, 0L, null, null, 0, false, null, null,
                        null, null, null,
                        clearedRoutes, null,
                        false, false, null, null, 0, null, false, false, false,
                        idType, false, null, null, 1892134861);
            } else {
                server = null;
            }
        } else {
            server = null;
        }
        DisplayInfo stats = new DisplayInfo();
        // The player state carries fresh PlaybackSettings, a new DisplayInfo and an empty settings
        // object, and only the remaining fields come from playerState.
        PlayerState normalized = PlayerState.copy(playerState, false, false, null, null, null, true,
                new PlaybackSettings(), null, stats, new JsonObject(py1.k), 159);
        String variant = settings.homeWidget;
        ComponentSource componentSource = entry instanceof ComponentSource ? (ComponentSource) entry : null;
        ComponentRuntimeState componentState;
        if (componentSource != null) {
            String componentId = componentSource.componentId;
            ComponentManager manager = this.offlineStore;
            Component component;
            em4 status;
            // Status stays null when there is no manager or the component is unknown. The runtime
            // config is looked up on its own, so it can be present without a status.
            if (manager != null && (component = manager.findComponent(componentId)) != null) {
                ComponentStatus componentStatus = component.status;
                Long statusTime = component.lastUpdatedAt;
                status = new em4(componentStatus, statusTime);
            } else {
                status = null;
            }
            WidgetHomeConfig config = manager != null ? manager.getRuntime(componentId) : null;
            componentState = new ComponentRuntimeState(status, config);
        } else {
            componentState = null;
        }
        return new HomeRequest(entry, server, normalized, variant, componentState);
    }
}
