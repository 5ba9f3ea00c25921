package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
private val TvContentLoader.sources: List<FavoriteSourceState>
    get() = (state.value as AggregateFavoritesState).sources as List<FavoriteSourceState>

/**
 * One server's favorites page of the loader's kind (TvContentLoader.refreshItem launches it): a
 * full refresh loads the first page, a load-more the page after the cursor and appends it. Only a
 * load that is still current (start$isCurrent: the latest of the server, listed unchanged) writes
 * the source: its items and next cursor, or the error (a full refresh's in error, a load-more's in
 * nextError). The job leaves the loader's jobs when it was the latest.
 */
class RefreshItemTask(
    private val cursor: Defaults4?,
    private val owner: FavoritesOwner,
    private val loadMore: Boolean,
    private val source: FavoriteSourceState,
    private val loader: TvContentLoader,
    private val id: String,
    private val version: Long,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun isCurrent(): Boolean =
        loader.generation == generation && TvContentLoader.`start$isCurrent`(loader, id, version, owner, source)

    private fun update(change: (FavoriteSourceState) -> FavoriteSourceState) {
        val sources = ArrayList<Any?>(loader.sources.map { if (it.resource.id == id) change(it) else it })
        // 26: no focus item, ready becomes true, the unsupported list and the default guard stay
        TvContentLoader.`publish$default`(loader, sources, null, null, null, 26)
    }

    private suspend fun run() {
        try {
            val query = FetchPolicy(FavoritesCategory(ConnectedSource(id), loader.kind), null, null, 0, 30)
            val page = owner.cache.fetchRecommendations(query, cursor)
            val items = page.items.mapNotNull { AppUtils2.getItemData(it) }
            if (!isCurrent()) return
            update {
                val all = ArrayList<Any?>(if (loadMore) it.items + items else items)
                // 17 keeps the resource and replay; loaded becomes true, the load flags and errors clear
                FavoriteSourceState.`copy$default`(it, null, all, page.nextCursor, false, false, false, null, null, 17)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrent()) {
                val error = ErrorDetails.from(e)
                update {
                    if (loadMore) {
                        // 151 keeps resource, items, cursor, replay and error
                        FavoriteSourceState.`copy$default`(it, null, null, null, false, false, false, null, error, 151)
                    } else {
                        // 279 keeps resource, items, cursor, replay and nextError
                        FavoriteSourceState.`copy$default`(it, null, null, null, false, false, false, error, null, 279)
                    }
                }
            }
        } finally {
            if (StringBuilders.getByKey(id, loader.versions) == version) {
                loader.jobs.remove(CacheKeyId(id))
            }
        }
    }
}

/**
 * TvContentLoader.start's two jobs, in the owner's scope. Kind 0 follows the listed servers (after
 * the repository's first refresh): those that are no search-only source get a favorites source; a
 * new or edited one is loaded, a removed one dropped with its load. Kind 1 follows the cached
 * repository's item changes (favorite, watched, progress) of its kind: an unfavourited item leaves
 * its server's source, a new favourite joins it, a listed one is replaced in place, the loader
 * republishing only its group.
 */
class LoaderStartTask(
    private val owner: FavoritesOwner,
    private val loader: TvContentLoader,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        if (kind == 0) {
            val repository = owner.repository
            repository.awaitRefresh()
            repository.visibleResources.collect { applyServers(it) }
        } else {
            (owner.cache.prefetchQueue as Flow<*>).collect { change -> applyChange((change as Change).item) }
        }
    }

    private fun applyServers(list: List<MediaServerResource>) {
        val servers = list.filter { !it.supportsSearch }
        val old = loader.sources.associateBy { it.resource.id }
        val kept = servers.map { it.id }.toSet()
        for (id in old.keys - kept) {
            (loader.jobs.remove(CacheKeyId(id)) as JobElement?)?.cancel(null)
            loader.versions.remove(CacheKeyId(id))
        }
        val sources = ArrayList<Any?>(servers.map { server ->
            val before = old[server.id]
            if (before == null) FavoriteSourceState(server, emptyList<Any?>(), null, false, false, false, false, null, null)
            // 510 keeps all but the resource
            else FavoriteSourceState.`copy$default`(before, server, null, null, false, false, false, null, null, 510)
        })
        // 30: no focus item; ready, the unsupported list and the default guard stay
        TvContentLoader.`publish$default`(loader, sources, null, null, null, 30)
        for (server in servers) {
            val before = old[server.id]
            if (before == null || TvContentLoader.keyOf(before.resource) != TvContentLoader.keyOf(server)) {
                TvContentLoader.refreshItem(loader, server.id, false)
            }
        }
    }

    private fun applyChange(item: MediaItem) {
        val sources = loader.sources
        val source = sources.firstOrNull { it.resource.id == (item.identity.source as? ConnectedSource)?.id } ?: return
        val index = source.items.indexOfFirst { (it as MediaItem).identity == item.identity }
        val favorite = item.userData.isFavorite
        if (item.identity.kind != loader.kind || index < 0 && !favorite) return
        // Unfavouriting removes the item, a new favourite is appended, a listed one is replaced in place
        val items = ArrayList<Any?>(source.items).apply { if (!favorite) removeAt(index) else if (index < 0) add(item) else set(index, item) }
        val updated = ArrayList<Any?>(sources.map {
            if (it !== source) it else FavoriteSourceState.`copy$default`(it, null, items, null, false, false, false, null, null, 509)
        })
        // 28: a favourite replaced in place is the focus item (its group keeps its key); 30: no focus item, the groups are rebuilt
        TvContentLoader.`publish$default`(loader, updated, item, null, null, if (favorite && index >= 0) 28 else 30)
    }
}
