/*
 * Lazily splits a layout into ranges, yielding one slot per segment of the group plus gap slots
 * that have no segment.
 */
package unnamed

class ScrollAnchorAdjuster(
    private val layout: LayoutMetrics,
    private val group: ViewList,
    private val startIndex: Int,
) {
    operator fun invoke(): Sequence<SegmentSlot> = sequence {
        var anchor = layout.size()
        val it = group.segments.iterator()
        val offset = startIndex

        // For example, with size 100, startIndex 10 and one segment with start 60 and size 80,
        // this yields gap 90..100 and segment 60..80, and the anchor becomes 70.
        while (it.hasNext()) {
            val item = it.next()
            // Gap between the end of this segment and the current anchor
            if (item.size() + offset < anchor) {
                val gap = SegmentSlot()
                gap.segment = null
                gap.range = IntProgression.fromClosedRange(item.size() + offset, anchor, 1)
                yield(gap)
            }

            val slot = SegmentSlot()
            slot.segment = item
            slot.range = IntProgression.fromClosedRange(item.start, item.size(), 1)
            yield(slot)

            anchor = item.start + offset
        }

        // In that example, 70 exceeds half of 100, so a final slot 0..70 is yielded.
        if (anchor > layout.size() * 0.5f + 0.0f) {
            val rest = SegmentSlot()
            rest.segment = null
            rest.range = IntProgression.fromClosedRange(0, anchor, 1)
            yield(rest)
        }
    }
}
