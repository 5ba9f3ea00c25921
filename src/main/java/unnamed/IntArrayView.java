/*
 * Presents the index range from start (inclusive) to end (exclusive) of an int array as a
 * fixed-size list of Integers, without copying the array. Reads box each value when asked, and set
 * writes through to the shared array. subList returns another view over the same array with
 * shifted offsets, so a change shows up in every view and in the array itself. The search methods
 * work on absolute array indices and turn them back into view indices by subtracting start.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * No bounds are checked here; get, toString and the search methods assume start and end lie
     * within data, and toString also assumes start < end.
     */
    public IntArrayView(int[] data, int startIndex, int endIndex) {
        this.array = data;
        this.start = startIndex;
        this.end = endIndex;
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        // Elements that are not Integers, null included, are never found, and indexOfInRange
        // signals an absent value with -1.
        if (!(element instanceof Integer)) {
            found = false;
        } else {
            found = AppUtils.indexOfInRange(this.array, ((Number) element).intValue(), this.start, this.end) != -1;
        }
        return found;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other == this) {
            isEqual = true;
        } else if (!(other instanceof IntArrayView)) {
            // Any other list falls back to AbstractList's element-by-element comparison, so a view
            // can still equal an ArrayList holding the same values.
            return super.equals(other);
        } else {
            IntArrayView that = (IntArrayView) other;
            // Sizes are compared first, then each pair of values at the two views' own offsets, so
            // views over different arrays or ranges are equal when their values match.
            isEqual = that.size() == size();

            int i = 0;
            while (isEqual && i < size()) {
                int idx1 = this.start + i;
                int idx2 = that.start + i;
                isEqual = this.array[idx1] == that.array[idx2];
                i++;
            }
        }
        return isEqual;
    }

    @Override
    public final Object get(int index) {
        TextAppender.checkElementIndex(index, size());
        int i = this.start + index;
        return Integer.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        // Follows the List hashCode formula, and since Integer.hashCode is the value itself, [1,
        // 2] gives (1*31+1)*31+2 = 994.
        int hash = 1;
        int i = this.start;
        int endIdx = this.end;
        while (i < endIdx) {
            int elem = this.array[i];
            hash = hash * 31 + Integer.valueOf(elem).hashCode();
            i++;
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        int result;
        if (!(element instanceof Integer)) {
            result = -1;
        } else {
            int idx = AppUtils.indexOfInRange(this.array, ((Number) element).intValue(), this.start, this.end);
            // Turns the absolute index into a view index: with start 3, a match at array index 5
            // returns 2.
            result = idx >= 0 ? idx - this.start : -1;
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        // Always returns false; subList hands out Collections.EMPTY_LIST instead of an empty view,
        // and toString reads the first element without checking.
        return false;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int result;
        if (!(element instanceof Integer)) {
            result = -1;
        } else {
            int i = this.end - 1;
            while (i >= this.start && this.array[i] != ((Number) element).intValue()) {
                i--;
            }
            // When nothing matches, the loop stops at start - 1, so i - start is -1 either way;
            // for example, start 2 leaves i at 1 and returns -1.
            result = i >= 0 ? i - this.start : -1;
        }
        return result;
    }

    @Override
    public final Object set(int index, Object element) {
        // A null element throws NullPointerException when it is unboxed for the store.
        Integer newValue = (Integer) element;
        TextAppender.checkElementIndex(index, size());
        int storageIdx = this.start + index;
        int oldValue = this.array[storageIdx];
        this.array[storageIdx] = newValue;
        return Integer.valueOf(oldValue);
    }

    @Override
    public final int size() {
        int end = this.end;
        int start = this.start;
        int result = end - start;
        return result;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        TextAppender.checkPositionIndexes(fromIndex, toIndex, size());
        // Equal bounds return the shared immutable empty list rather than a view, which keeps
        // every view non-empty.
        List subList = fromIndex == toIndex ? Collections.EMPTY_LIST : new IntArrayView(this.array, this.start + fromIndex, this.start + toIndex);
        return subList;
    }

    @Override
    public final String toString() {
        // Reserves about five characters for each element.
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(this.array[this.start]);
        int i = this.start + 1;
        while (i < this.end) {
            builder.append(", ").append(this.array[i]);
            i++;
        }
        return builder.append(']').toString();
    }
}
