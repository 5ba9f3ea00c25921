// Stands in for the writer of Compose's gap-buffered slot table (groups of five ints, slots, anchors) as the app's group-moving code reads it; the program's own composer keeps no such table.
package unnamed

/** A position in the slot table that follows its group as groups move; negative locations count from the end. */
class SlotAnchor(@JvmField var location: Int)

/**
 * A cursor over a slot table being written: groups (five ints each, gap-buffered) and their
 * slots (gap-buffered), with anchors sorted by location.
 */
interface SlotTableWriter {
    val groups: IntArray
    val slots: Array<Any?>
    val anchors: ArrayList<SlotAnchor>
    val sourceInformationMap: MutableMap<SlotAnchor, Any?>?
    val size: Int
    val parent: Int
    var currentGroup: Int
    var currentSlot: Int
    var nodeCount: Int
    val groupGapStart: Int
    val slotsGapStart: Int
    val slotsGapLen: Int
    var slotsGapOwner: Int

    fun groupSize(index: Int): Int
    fun dataIndex(index: Int): Int
    fun dataIndexAt(group: Int, groups: IntArray): Int
    fun groupIndexToAddress(index: Int): Int
    fun parentOf(index: Int, groups: IntArray): Int
    fun insertGroups(count: Int)
    fun insertSlots(count: Int, group: Int)
    fun moveGroupGapTo(index: Int)
    fun moveSlotGapTo(index: Int, group: Int)
    fun refreshParent(group: Int)
    fun startGroup()
    fun endGroup(): Int
    fun advanceBy(amount: Int)
    fun skipToGroupEnd()
    fun removeGroup(): Boolean
    fun removeGroups(start: Int, length: Int): Boolean
    fun removeSlots(start: Int, length: Int, group: Int)
    fun markGroup(group: Int)

    companion object {
        /** A data index as stored: before the gap as is, after it counted back from the end (negative). */
        @JvmStatic
        fun dataIndexToDataAnchor(index: Int, gapStart: Int, gapLen: Int, capacity: Int): Int =
            if (index <= gapStart) index else -(capacity - gapLen - index + 1)
    }
}

/** Where index falls among anchors sorted by location (effectiveSize resolves negative ones): the first anchor at or after it. */
fun anchorLocationOf(anchors: List<SlotAnchor>, index: Int, effectiveSize: Int): Int {
    var low = 0
    var high = anchors.size
    while (low < high) {
        val mid = (low + high) ushr 1
        val location = anchors[mid].location.let { if (it < 0) effectiveSize + it else it }
        if (location < index) low = mid + 1 else high = mid
    }
    return low
}

/** An inconsistency inside the slot table: always a bug. */
fun runtimeError(message: String): Nothing =
    throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
