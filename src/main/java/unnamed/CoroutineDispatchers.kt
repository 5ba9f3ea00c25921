package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/**
 * The source-matching service (see matchSources): it matches media-server resources against the
 * media servers its container's store knows, through each resource's client (clientSource) as the
 * resource repository (store) holds it.
 */
class CoroutineDispatchers(
    @JvmField val container: Container,
    @JvmField val clientSource: ConnectionManager,
    @JvmField val store: ResourceRepository,
) {
    /** Over the app's resources and their clients. */
    constructor(resources: ResourceRepository) : this(Container(ServerStore(resources.resources)), resources.clientCache!!, resources)

    /** What the service is built on: the media-server store. */
    class Container(@JvmField val store: ServerStore)

    /** The media servers (MediaServerResource) the user added, as a state. */
    class ServerStore(@JvmField val items: StateFlow<List<MediaServerResource>>)

    /** What each resource matched (by id), in the order of resources: the resources that aggregate (BackgroundActionContinuation 29). */
    @Suppress("UNCHECKED_CAST")
    fun buildResults(resources: List<Any>, matches: Map<Id, Item>): List<Any> =
        BackgroundActionContinuation(this, resources, matches, null, 29).q(kotlin.Unit) as List<Any>

    /**
     * Finds item on every resource that aggregates, at most four at a time: each time one finishes, the
     * results of all finished so far (Item: the resource, its matches or its error).
     */
    fun match(item: MediaItem): Flow<Any> = channelFlow<Any> {
        val resources = container.store.items.value
        val titles = listOfNotNull(item.title, item.originalTitle).distinct()
        val semaphore = Semaphore(4)
        val mutex = Mutex()
        val found = LinkedHashMap<Id, Item>()
        for (resource in resources) {
            launch {
                matchSources(semaphore, this@CoroutineDispatchers, resource, item, mutex, titles, ContentInfo(item), found, channel, resources)
            }
        }
    }

    companion object {
        /** What titles are compared without: punctuation, symbols and spaces. */
        @JvmField
        val pattern = Regex("[\\p{P}\\p{S}\\s]+")

        /** A title as matching compares it: lower case, without punctuation and spaces. */
        @JvmStatic
        fun normalizeTerm(title: String): String = pattern.replace(title.lowercase(Locale.ROOT), "")

        /** A provider id as matching compares it: trimmed, lower case; null when blank. */
        @JvmStatic
        fun normalizeKey(id: String?): String? = id?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
    }
}

/** Tests on list items (kind 18: a media server whose aggregation is not disabled). */
class ItemFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        18 -> !(item as MediaServerResource).usesExternalIds
        else -> item != null
    }
}

/** Maps list items to keys (TO_ID: a media server to its Id). */
class ItemMappers private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Id((item as MediaServerResource).id)

    companion object {
        @JvmField
        val TO_ID = ItemMappers(0)
    }
}
