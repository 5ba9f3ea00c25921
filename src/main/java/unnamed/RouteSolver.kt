package unnamed

internal fun orderedElements(view: OrderedTableView, cursor: ElementCursor): Iterator<Any?> = iterator {
    val links = view.table.links
    var index = view.table.head
    // Int.MAX_VALUE ends the chain, so a head equal to it yields nothing.
    while (index != Int.MAX_VALUE) {
        // The index of the following element is kept in bits 31..61 of the link word
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        cursor.index = index
        yield(view.table.elements[index])
        index = next
    }
}
