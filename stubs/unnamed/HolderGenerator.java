// Stands in for akdanmaku's row search of the rolling retainer: the candidate rows from the top of the view down.
// Each held row is offered, with the gap above it, along with its occupant; free space above, between and below the
// rows is offered as ranges that grow a pixel at a time from its top, so that the first one tall enough puts an item
// right under the row above.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HolderGenerator implements Iterator {
    /** Segments top to bottom: {top, end, index of the row in rows or -1 for free space}. */
    private final ArrayList<int[]> segments = new ArrayList<>();
    private final ArrayList<SampleInfo3> rows = new ArrayList<>();
    private int segment;
    private int grown;

    /** holders: the rows the retainer holds (SampleInfo3), bottom row first. */
    public HolderGenerator(DanmakuDisplayer display, java.util.TreeSet holders, int height) {
        synchronized (holders) {
            Iterator it = holders.descendingIterator();
            while (it.hasNext()) {
                rows.add((SampleInfo3) it.next());
            }
        }
        int cursor = 0;
        for (int i = 0; i < rows.size(); i++) {
            SampleInfo3 row = rows.get(i);
            if (row.rangeStart > cursor) {
                segments.add(new int[]{cursor, row.rangeStart, -1});
            }
            // A held row is offered with the gap above it, so an item of its height fits in it.
            segments.add(new int[]{Math.min(cursor, row.rangeStart), row.endOffset(), i});
            cursor = Math.max(cursor, row.endOffset() + display.getMargin());
        }
        if (cursor < height) {
            segments.add(new int[]{cursor, height, -1});
        }
    }

    @Override
    public boolean hasNext() {
        return segment < segments.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int[] s = segments.get(segment);
        if (s[2] >= 0) {
            segment++;
            return new LaneHolder(new IntRangeProgression(s[0], s[1], 1), rows.get(s[2]));
        }
        grown++;
        int end = s[0] + grown;
        if (end >= s[1]) {
            segment++;
            grown = 0;
            end = s[1];
        }
        return new LaneHolder(new IntRangeProgression(s[0], end, 1), null);
    }
}
