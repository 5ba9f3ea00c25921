package unnamed

/**
 * One server's sources in the source picker: its play options in order, whether any is still
 * loading, and the load issues met. Sorted among the other servers' groups, ties go by the server's
 * name (its header key).
 */
class ServerSourceGroup(
    @JvmField val server: MediaServerResource,
    @JvmField val options: List<DetailSourceVersion>,
    @JvmField val isLoading: Boolean,
    @JvmField val issues: List<ErrorDetails>,
) : SortableEntry(SortKeyHolder(server.name ?: server.id))
