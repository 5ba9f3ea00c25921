/*
 * Forwards post-scroll and pre-fling events from a node to its parent, and sends post-scroll to a
 * fallback node when there is no parent. It also exposes a scope obtained from a provider.
 */
package unnamed

class NestedFlingConnection {

    @JvmField
    var node: ScrollNode? = null

    @JvmField
    var fallbackNode: ScrollNode? = null

    @JvmField
    var scope: g11? = null

    /**
     * The provider is built with this instance, so requireScope's result depends on its produce
     * call.
     */
    @JvmField
    var scopeProvider: Producer = IndexedProducer(22, this)

    suspend fun dispatchPostScroll(consumed: Long, available: Long): PackedVelocity {
        val parent = node?.parentNode()
        var result = 0L
        if (parent == null) {
            // Without a parent node the fallback node receives the event.
            val fallback = fallbackNode
            if (fallback != null) {
                // If the fallback is also absent, the result stays 0.
                result = fallback.onPostScroll(consumed, available).packed
            }
        } else {
            val activeParent = node?.parentNode()
            if (activeParent != null) {
                result = activeParent.onPostScroll(consumed, available).packed
            }
        }
        return PackedVelocity(result)
    }

    suspend fun dispatchPreFling(available: Long): PackedVelocity {
        val parent = node?.parentNode()
        // No parent means no pre-fling consumption, so the packed result is 0.
        val result = if (parent == null) 0L else parent.onPreFling(available).packed
        return PackedVelocity(result)
    }

    fun requireScope(): g11? {
        val current = scopeProvider.produce() as g11?
        if (current != null) {
            return current
        }
        // Without a produced scope this reports an illegal state and returns null.
        Errors.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
