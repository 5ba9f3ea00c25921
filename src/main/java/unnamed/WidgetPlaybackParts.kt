package unnamed

// Small types that only WidgetPlaybackResolver.kt names, written as it calls them.

/** A resolve of a component item: the item as the component's stream data source gave it, and the component revision it was resolved under. */
data class ResolvedInput(@JvmField val item: MediaItem, @JvmField val revision: String)

/** Which resolve a caller may share: the episode's cache key, the component build, the resolver input and the item. */
data class InFlightKey(val entryKey: String, val componentKey: ComponentKey, val input: String, val item: MediaItem)

/** One resolved stream remembered as a version: the source it was resolved from, its own id among the resolved streams, its title. */
data class ResolvedVariant(val parentId: String, val sourceId: String, val title: String?)

/** What is remembered for one item of one component build: its resolved versions by version key, in the order they were made. */
class ResolvedEntry(val componentKey: ComponentKey, val item: MediaItem) {
    val variants = LinkedHashMap<String, ResolvedVariant>()
}
