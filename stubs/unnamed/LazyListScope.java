// Stands in for Compose's LazyListScope (with its interval content): what a lazy list's content block declares, item by item or in runs of items, each with its key, content type and composable content.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class LazyListScope implements ContentScope, ListScope {
    /** One run of items: its key and content type for an index within the run, and the content composed for it. */
    public static final class Interval implements IntervalContent {
        /** From the index within the run to the item's key, or null for the index-based default. */
        public final Function1 key;
        /** From the index within the run to the content type, or null. */
        public final Function1 type;
        /** Composed with the item scope, the index within the run, the composer and the changed flags. */
        public final Function4 item;

        Interval(Function1 key, Function1 type, Function4 item) {
            this.key = key;
            this.type = type;
            this.item = item;
        }

        @Override
        public Function1 getKey() {
            return key;
        }

        @Override
        public Function1 a() {
            return type != null ? type : IntervalContent.super.a();
        }
    }

    /** The key an item without a key of its own gets: its index, kept apart from any key the content gives. */
    public static final class DefaultKey {
        public final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(index);
        }

        @Override
        public String toString() {
            return "DefaultLazyKey(index=" + index + ')';
        }
    }

    public final ArrayList<IndexRange> intervals = new ArrayList<>();
    public int itemCount;

    /** Adds count items; each is composed by itemContent with the item scope and its index. */
    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        if (count <= 0) {
            return;
        }
        intervals.add(new IndexRange(itemCount, count, new Interval(key, contentType, itemContent)));
        itemCount += count;
    }

    /** Adds one item, composed by content with the item scope. */
    public void item(Object key, Object contentType, Function3 content) {
        items(1, key == null ? null : index -> key, contentType == null ? null : index -> contentType,
                (scope, index, composer, changed) -> content.invoke(scope, composer, changed));
    }

    /** In a list each item takes the whole line, whatever span it asks for. */
    @Override
    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        item(key, contentType, content);
    }

    /** The run the item at index belongs to. */
    public final IndexRange intervalOf(int index) {
        if (index < 0 || index >= itemCount) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + itemCount);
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

    public final Object keyAt(int index) {
        IndexRange range = intervalOf(index);
        Interval interval = (Interval) range.trackGroup;
        return interval.key != null ? interval.key.invoke(index - range.startIndex) : new DefaultKey(index);
    }

    public final Object contentTypeAt(int index) {
        IndexRange range = intervalOf(index);
        Interval interval = (Interval) range.trackGroup;
        return interval.type != null ? interval.type.invoke(index - range.startIndex) : null;
    }

    /** The index of the item with key, or -1. */
    public final int indexOfKey(Object key) {
        if (key instanceof DefaultKey) {
            int index = ((DefaultKey) key).index;
            return index < itemCount ? index : -1;
        }
        for (int i = 0; i < itemCount; i++) {
            if (keyAt(i).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** Composes the item at index. */
    public final void composeItem(Object itemScope, int index, Composer composer) {
        IndexRange range = intervalOf(index);
        ((Interval) range.trackGroup).item.invoke(itemScope, index - range.startIndex, composer, 0);
    }
}
