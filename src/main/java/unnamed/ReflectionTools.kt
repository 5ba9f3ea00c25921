package unnamed

/**
 * The resources of [resources] that hold one of [group]'s members: a member's identity names its
 * server as a ConnectedSource, and a resource matches by that id. Each resource comes once, in the
 * order the members first name it.
 */
fun collectMatching(group: ContinueWatchingGroup, resources: List<*>): List<Any?> {
    val matching = ArrayList<Any?>()
    for (member in group.members) {
        val source = (member as? MediaItem)?.identity?.source as? ConnectedSource ?: continue
        val resource = resources.firstOrNull { it is MediaServerResource && it.id == source.id } ?: continue
        if (resource !in matching) {
            matching.add(resource)
        }
    }
    return matching
}
