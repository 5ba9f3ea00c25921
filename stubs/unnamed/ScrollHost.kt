// Stands in for Compose's ScrollableState as the app's Kotlin code calls it: computeEffect(priority, block) is scroll(priority, block), running block as the container's one scroll.
package unnamed

interface ScrollHost {
    suspend fun computeEffect(priority: DispatcherSet, block: suspend zv5.() -> Unit)
}
