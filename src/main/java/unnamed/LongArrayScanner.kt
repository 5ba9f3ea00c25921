/*
 * Yields each element of owner's backing storage whose metadata slot is occupied, setting
 * cursor.current to that slot's index just before each yield.
 */
package unnamed

internal class LongArrayScanner(
    private val owner: Holder,
    private val cursor: ElementCursor,
) {
    suspend fun SequenceScope<Any?>.scan() {
        val metadata = owner.backing.metadata
        val last = metadata.size - 2
        if (last < 0) return

        for (groupIndex in 0..last) {
            var group = metadata[groupIndex]
            // Each group packs eight one-byte slots; a byte below 0x80 marks an occupied slot.
            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                // Eight cells per group, but seven for the last: at groupIndex == last the
                // difference 0 inverts to -1, whose sign bit gives 1.
                val validCellsInGroup = 8 - ((groupIndex - last).inv() ushr 31)
                for (cell in 0 until validCellsInGroup) {
                    if ((group and 0xFFL) < 128L) {
                        val index = (groupIndex shl 3) + cell
                        cursor.current = index
                        yield(owner.backing.elements[index])
                    }
                    group = group shr 8
                }
                if (validCellsInGroup != 8) return
            }
        }
    }
}
