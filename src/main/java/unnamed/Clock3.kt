package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject

/**
 * The media server API as the screens use it: the list of server entries (a submitted entry
 * replaces the one of the same id) and a server's library statistics, read through its client.
 */
class Clock3(private val resources: ResourceRepository, private val connections: ConnectionManager) {
    private val mutableState = MutableStateFlow<List<FileRequest>>(emptyList())
    val state: StateFlow<List<FileRequest>> = mutableState.asStateFlow()

    /** The id of the current entry (null: none). */
    val selected = MutableStateFlow<String?>(null)

    /** Makes the entry with id the current one; an id no entry has clears the choice. */
    fun select(id: String) {
        selected.value = if (mutableState.value.any { it.id == id }) id else null
    }

    /**
     * Replaces the entries and the selection with what transform makes of them (a ClockImpl of
     * both; DatabaseAction 27/28 drop the entry of an id).
     */
    suspend fun runTask(transform: (ClockImpl) -> Any?) {
        val next = transform(ClockImpl(mutableState.value, selected.value)) as ClockImpl
        mutableState.value = next.items
        selected.value = next.selected
    }

    suspend fun submit(request: FileRequest) {
        require(request.url.isNotBlank()) { "empty server address" }
        mutableState.update { list -> list.filter { it.id != request.id } + request }
    }

    /**
     * The item counts of the server resource with id ("Items/Counts": movies, series, episodes), asked for its user, which
     * signs the client in first (the server refuses the counts to an unsigned client); null for Plex, which has no such endpoint.
     */
    suspend fun fetchStatistics(id: String): Counts? {
        val resource = resources.findResource(id)
        if (resource.type == ServerType.PLEX) return null
        val client = connections.obtainClient(resource) as? EmbyMediaRepository ?: return null
        return client.fetchAllItemCounts()?.let { Counts(it.movies, it.series, it.episodes) }
    }
}
