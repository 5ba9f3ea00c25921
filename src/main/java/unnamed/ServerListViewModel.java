/*
 * View model that keeps a server list state in a mutable flow, exposed read-only through state. It
 * also keeps a map from id keys to field lists, built from the resources displayed at
 * construction. The constructor launches one collection coroutine, plus a background one when the
 * repository is a CachedMediaRepository. selectMedia cancels both tracked jobs, bumps the sequence
 * and epoch counters that the new SelectionLambda receives, publishes a loading state and launches
 * the load.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ServerListViewModel extends Store {
    public final MutableStateFlow2 mutableState;
    public final StateFlowHolder state;
    public final ResourceRepository settings;
    public final TmdbRecommendationSource store;
    public final ContentRepository repository;
    public final Clock3 scope;
    /**
     * Assigned by selectMedia, after the previous job is cancelled.
     */
    public ActiveJob collectionJob;
    public ActiveJob refreshJob;
    public LinkedHashMap itemsById;
    /**
     * Each selectMedia call increments both counters before launching, so every load gets a pair
     * of values larger than any earlier pair.
     */
    public long sequenceId;
    public long epochId;

    public ServerListViewModel(ContentRepository repository, TmdbRecommendationSource store, ResourceRepository settings, Clock3 scope) {
        super();
        repository.getClass();
        store.getClass();
        settings.getClass();
        this.repository = repository;
        this.store = store;
        this.settings = settings;
        this.scope = scope;

        // The flow starts with a state that has no media and no data.
        ServerListState state = new ServerListState(null, null, 63);
        this.mutableState = MediaUiUtils2.wrapNullable((Object) state);
        this.state = BuildersKt2.toStateHolder(mutableState);

        // The settings' current list is read only once, so later changes to it do not update
        // itemsById here.
        Iterable current = (Iterable) settings.getDisplayedResources().getValue();
        // The size defaults to 10 when the iterable's size is unknown, and the resulting capacity
        // is never below 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(current, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            MediaServerResource item = (MediaServerResource) iterator.next();
            // If two ids give equal keys, the later field list replaces the earlier one but keeps
            // its original insertion position.
            map.put(new CacheKeyId(item.id), UiUtils.toFieldList(item));
        }
        this.itemsById = map;

        StringUtils3.launchAsyncDefault(ComposeScopes.viewModelScope((BaseViewModel) this), null, null, new CollectionLambda(this, (Continuation2) null, 27), 3);
        ContentRepository src = this.repository;
        CachedMediaRepository cached;
        // Only a CachedMediaRepository gets the extra background coroutine; other repositories
        // skip it.
        if (src instanceof CachedMediaRepository) {
            cached = (CachedMediaRepository) src;
        } else {
            cached = null;
        }
        if (cached != null) {
            StringUtils3.launchAsyncDefault(ComposeScopes.viewModelScope((BaseViewModel) this), null, null, new BackgroundLambda(cached, this, (Continuation2) null, 18), 3);
        }
    }

    /** Made by the container's view model factory (the person page's store): the app's content, TMDB and resources. */
    public ServerListViewModel(AppContainer app) {
        this(app.getContentRepository(), app.getTmdbRepository(), app.getMediaRepository(), null);
    }

    /** Cancels running loads, marks the given media as loading and starts loading it. */
    public final void selectMedia(MediaIdentity media) {
        // Both earlier jobs are cancelled before the new loading state is published.
        Cancellable previous = this.collectionJob;
        if (previous != null) {
            previous.cancel(null);
        }
        Cancellable refresh = this.refreshJob;
        if (refresh != null) {
            refresh.cancel(null);
        }
        // Pre-increment, so the first selection runs with sequence 1 and epoch 1.
        long sequence = ++sequenceId;
        long epoch = ++epochId;
        // The loading state carries the new media with a null second field, so observers see the
        // selection before its load runs.
        ServerListState loading = new ServerListState(media, null, 30);
        mutableState.setValue(loading);
        this.collectionJob = StringUtils3.launchAsyncDefault(ComposeScopes.viewModelScope((BaseViewModel) this), null, null, new SelectionLambda(media, this, sequence, epoch, null), 3);
    }

}
