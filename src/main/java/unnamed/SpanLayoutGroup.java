/*
 * One line of a span-based layout. It keeps measured children with their span entries and a table
 * of start positions. It computes the largest child mainAxisSize and a total of that plus offset,
 * then places each child at the start of its slot.
 */
package unnamed;

import java.util.List;

public final class SpanLayoutGroup {
    public final int capacity;
    public final MeasuredItem[] children;
    public final SpanPositions source;
    public final List entries;
    public final int offset;
    public final int maxHeight;
    public final int totalSize;

    public SpanLayoutGroup(
            int i, MeasuredItem[] children, SpanPositions source, List list, int i3) {
        this.capacity = i;
        this.children = children;
        this.source = source;
        this.entries = list;
        this.offset = i3;
        MeasuredItem[] items = this.children;
        int i4 = 0;
        int i10 = 0;
        for (MeasuredItem e : items) {
            i10 = Math.max(i10, e.mainAxisSize);
        }
        this.maxHeight = i10;
        int i14 = this.maxHeight + this.offset;
        // A negative sum is clamped to 0; for example, maxHeight 40 with offset -50 gives
        // totalSize 0.
        this.totalSize = i14 >= 0 ? i14 : i4;
    }

    /**
     * entries must hold one SpanSize per child, in the same order. Each child is placed at
     * source.starts[slot], where slot is the sum of the earlier children's spans; spans 1, 2, 1
     * give slots 0, 1, 3.
     */
    public final MeasuredItem[] layoutChildren(int direction, int jx, int wx) {
        MeasuredItem[] items = this.children;
        int slot = 0;
        int entryIndex = 0;
        for (MeasuredItem item : items) {
            SpanSize span = (SpanSize) this.entries.get(entryIndex);
            entryIndex++;
            long j = span.packedValue;
            // The span is the low 32 bits of the packed value.
            int i3 = (int) j;
            item.position(
                    direction,
                    this.source.starts[slot],
                    jx,
                    wx,
                    this.capacity,
                    slot);

            slot += i3;
        }
        return items;
    }
}
