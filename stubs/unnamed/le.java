// Stands in for Compose's MutableIntervalList under the obfuscated name le: the intervals (IndexRange) of a lazy layout's
// content, one after another; c(index) finds the interval that holds an index.
package unnamed;

import java.util.ArrayList;

public class le {
    /** The values when the list holds longs (a semantics tree's packed bounds, fg5.c). */
    public Object m = new long[0];
    public final ArrayList<IndexRange> intervals = new ArrayList<>();
    public int size;

    /** Adds an interval of count items (none when count is 0) after the last one. */
    public void a(int count, IntervalContent value) {
        if (count <= 0) {
            return;
        }
        intervals.add(new IndexRange(size, count, value));
        size += count;
    }

    /** The interval holding index (0 <= index < size). */
    public IndexRange c(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
