package unnamed

/**
 * The source picker's order of server groups (AppUtils2.kt's buildPlaybackSelection, kind 0): by
 * groups first, then by each group's first play option under options (a group with none after one
 * with some). KeyedComparator kind 7 breaks its ties by the servers' names.
 */
class xe1(
    kind: Int,
    @JvmField val groups: Comparator<Any?>,
    @JvmField val options: Comparator<Any?>,
) : EntryComparator(kind) {
    override fun compare(a: Any?, b: Any?): Int {
        val byGroup = groups.compare(a, b)
        if (byGroup != 0) return byGroup
        val first = (a as ServerSourceGroup).options.firstOrNull()
        val second = (b as ServerSourceGroup).options.firstOrNull()
        return when {
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            else -> options.compare(first, second)
        }
    }
}
