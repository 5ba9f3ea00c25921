// Stands in for Compose's LazyGridState under the name FadeCurve: where a list screen's grid is scrolled to (the compact core's lazy state, see pd3); moveTo is scrollToItem.
package unnamed

open class FadeCurve(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    pd3(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    /** Scrolls the grid so that the item at index is its first visible one. */
    suspend fun moveTo(index: Int) = scrollToItem(index)
}
