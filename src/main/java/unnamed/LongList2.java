/*
 * Read-only list view over the first size values of a long array, with element-wise equality, a
 * hash built with factor 31 and a bracketed text form.
 */
package unnamed;

import java.io.Serializable;

public final class LongList2 implements Serializable {
    public final long[] values;
    /**
     * Number of leading array elements that make up the list; get, equals, hashCode and toString
     * read only these.
     */
    public final int size;
    /**
     * Shared empty instance with size 0.
     */
    public static final LongList2 EMPTY = new LongList2(0, new long[0]);

    public LongList2(int size, long[] values) {
        this.values = values;
        this.size = size;
    }

    public final long get(int index) {
        // The index is checked against size, not against the array length.
        TextAppender.checkElementIndex(index, this.size);
        long l = this.values[index];
        return l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LongList2) {
                LongList2 longList2 = (LongList2) obj;
                if (longList2.size == this.size) {
                    for (int i = 0; i < this.size; i++) {
                        if (this.get(i) != longList2.get(i)) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode scheme. For values 1 and 2: (31*1 + 1)*31 + 2 = 994.
        int result = 1;

        for (int i = 0; i < this.size; i++) {
            long value = this.values[i];
            result = 31 * result + Long.hashCode(value);
        }

        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        } else {
            // Reserves about 5 characters per element; the builder grows if it needs more. Values
            // 1 and 2 print as "[1, 2]".
            StringBuilder builder = new StringBuilder(this.size * 5);
            builder.append('[');
            builder.append(this.values[0]);

            for (int i = 1; i < this.size; i++) {
                builder.append(", ").append(this.values[i]);
            }

            builder.append(']');
            return builder.toString();
        }
    }
}
