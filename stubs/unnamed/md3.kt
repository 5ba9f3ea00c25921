// Stands in for Compose's LazyListAnimateScrollScope (the LazyLayoutAnimateScrollScope of a lazy list) under the obfuscated name md3: c the list's state, c() the index of its last visible item, b(scope, index) the distance in pixels to an item's start, and scrollBy, which moves the list.
package unnamed

class md3(@JvmField val c: pd3) {
    /** The index of the last item the list's last layout showed (0 when it showed none). */
    fun c(): Int = c.j().l.lastOrNull()?.index ?: 0

    /** Moves the list by delta pixels; the pixels it moved. */
    fun scrollBy(delta: Float): Float = c.dispatchRawDelta(delta)

    companion object {
        /**
         * The distance from the list's scroll position to the start of item index: its offset when it
         * is laid out, else estimated from the laid-out items' average size and spacing.
         */
        @JvmStatic
        fun b(scope: md3, index: Int): Int {
            val info = scope.c.j()
            val items = info.l
            items.firstOrNull { it.index == index }?.let { return it.offset }
            val average = if (items.isEmpty()) 0 else items.sumOf { it.size } / items.size + info.itemSpacing
            return average * (index - scope.c.h()) - scope.c.i()
        }
    }
}
