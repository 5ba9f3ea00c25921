// Stands in for Compose's NestedScrollNode: a nested scroll connection (OffsetMapper) in the chain of nested scrolls, which knows the one above it.
package unnamed

interface ScrollNode : OffsetMapper {
    /** The nested scroll node above this one, or null at the top of the chain. */
    fun parentNode(): ScrollNode?

    /** What this node takes of the fling velocity left after a child flung (onPostFling). */
    suspend fun onPostScroll(consumed: Long, available: Long): PackedVelocity

    /** What this node takes of the velocity before a child flings (onPreFling). */
    suspend fun onPreFling(available: Long): PackedVelocity
}
