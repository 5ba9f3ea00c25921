package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The source-matching service (see matchSources): it matches media-server resources against the
 * media servers its container's store knows.
 */
class CoroutineDispatchers(@JvmField val container: Container) {
    /** What the service is built on: the media-server store. */
    class Container(@JvmField val store: ServerStore)

    /** The media servers (MediaServerResource) the user added, as a state. */
    class ServerStore {
        @JvmField
        val items = MutableStateFlow<List<MediaServerResource>>(emptyList())
    }
}

/** Tests on list items (kind 18: a media server that is connected). */
class ItemFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        18 -> (item as MediaServerResource).connected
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
