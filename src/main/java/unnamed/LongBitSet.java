/*
 * Immutable set of long values in which every change returns either a new instance or this. Values
 * in a 128-value window starting at offset live in two bit words, and values below the window sit
 * in an ascending extra array searched by binary search. Adding a value past the window slides the
 * window forward and moves the bits that leave it into the extra array, so contains can answer
 * false above the window without searching. union and minus take a bitwise shortcut when both sets
 * share offset and the identical extra array; otherwise they fold elements in one at a time
 * through add or remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LongBitSet implements Iterable, Enumerable {
    /**
     * minus and union compare against this by identity, so an empty set built separately takes the
     * slower element-by-element path.
     */
    public static final LongBitSet EMPTY = new LongBitSet(0, 0, 0, null);
    /**
     * Holds values below offset in ascending order, or null when there are none; remove turns a
     * one-element array back into null.
     */
    public final long[] extraWords;
    public final long bitsHigh;
    /**
     * Bit k stands for offset + k, and bit k of bitsHigh for offset + 64 + k; with offset 64, low
     * bit 3 is the value 67.
     */
    public final long bitsLow;
    public final long offset;

    public LongBitSet(long bitsHigh, long bitsLow, long offset, long[] extraWords) {
        this.bitsHigh = bitsHigh;
        this.bitsLow = bitsLow;
        this.offset = offset;
        this.extraWords = extraWords;
    }

    /**
     * With a shared offset and extra array, clears the other set's window bits in one step and
     * keeps this set's extra array as it is. Otherwise it removes the other set's extras, then its
     * low bits, then its high bits, one value at a time. Subtracting EMPTY returns this, and EMPTY
     * minus anything is EMPTY.
     */
    public final LongBitSet minus(LongBitSet other) {
        LongBitSet empty = EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long bitsHigh = other.bitsHigh;
        long offset2 = other.offset;
        long offset3 = other.offset;
        long[] extraWords = other.extraWords;
        long bitsLow = other.bitsLow;
        long bitsHigh2 = other.bitsHigh;
        LongBitSet longBitSet = this;
        if (offset2 == this.offset && extraWords == this.extraWords) {
            return new LongBitSet(this.bitsHigh & (~bitsHigh), this.bitsLow & (~bitsLow), this.offset, this.extraWords);
        }
        if (extraWords != null) {
            for (long j : extraWords) {
                longBitSet = longBitSet.remove(j);
            }
        }
        if (bitsLow != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & bitsLow) != 0) {
                    longBitSet = longBitSet.remove(offset3 + i);
                }
            }
        }
        if (bitsHigh2 != 0) {
            for (int i2 = 0; i2 < 64; i2++) {
                if (((1L << i2) & bitsHigh2) != 0) {
                    longBitSet = longBitSet.remove(offset3 + i2 + 64);
                }
            }
        }
        return longBitSet;
    }

    /**
     * Returns this when the value is absent, which includes every value at or above offset + 128.
     * A value inside the window clears its bit; a value below it is found by binary search and
     * copied out of the extra array around its index.
     */
    public final LongBitSet remove(long j) {
        long[] jArr;
        int i;
        long[] jArr2 = this.extraWords;
        long j2 = j - this.offset;
        if (MediaDetailsKt.compareLongs(j2, 0) < 0 || MediaDetailsKt.compareLongs(j2, 64) >= 0) {
            if (MediaDetailsKt.compareLongs(j2, 64) < 0 || MediaDetailsKt.compareLongs(j2, 128) >= 0) {
                // Example: with extras [3, 9, 12], removing 9 finds index 1, copies [3] and then
                // [12], and gives [3, 12].
                if (MediaDetailsKt.compareLongs(j2, 0) < 0 && jArr2 != null && (i = NodeUpdater.binarySearch(jArr2, j)) >= 0) {
                    int length = jArr2.length;
                    int i2 = length - 1;
                    if (i2 == 0) {
                        jArr = null;
                    } else {
                        jArr = new long[i2];
                        if (i > 0) {
                            JoinUtils.copyInto(jArr2, jArr, 0, 0, i);
                        }
                        if (i < i2) {
                            JoinUtils.copyInto(jArr2, jArr, i, i + 1, length);
                        }
                    }
                    return new LongBitSet(this.bitsHigh, this.bitsLow, this.offset, jArr);
                }
            } else {
                long j3 = 1L << (((int) j2) - 64);
                if ((this.bitsHigh & j3) != 0) {
                    return new LongBitSet(this.bitsHigh & (~j3), this.bitsLow, this.offset, jArr2);
                }
            }
        } else {
            long j4 = 1L << ((int) j2);
            if ((this.bitsLow & j4) != 0) {
                return new LongBitSet(this.bitsHigh, this.bitsLow & (~j4), this.offset, jArr2);
            }
        }
        return this;
    }

    /**
     * The window is checked first. A positive difference that remains after that is at least 128,
     * where add never keeps values, so only values below offset reach the binary search.
     */
    public final boolean contains(long j) {
        long[] jArr = this.extraWords;
        long j2 = j - this.offset;
        if (MediaDetailsKt.compareLongs(j2, 0) >= 0 && MediaDetailsKt.compareLongs(j2, 64) < 0) {
            return ((1L << ((int) j2)) & this.bitsLow) != 0;
        } else if (MediaDetailsKt.compareLongs(j2, 64) >= 0 && MediaDetailsKt.compareLongs(j2, 128) < 0) {
            return ((1L << (((int) j2) - 64)) & this.bitsHigh) != 0;
        } else if (MediaDetailsKt.compareLongs(j2, 0) > 0) {
            return false;
        } else {
            return jArr != null && NodeUpdater.binarySearch(jArr, j) >= 0;
        }
    }

    /**
     * A shared offset and extra array allow a bitwise OR. Otherwise, if this set has no extra
     * array, its window bits are added into other; if it has one, other's extras and window bits
     * are added into this. A union with EMPTY on either side returns the other operand unchanged.
     */
    public final LongBitSet union(LongBitSet other) {
        LongBitSet empty = EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return other;
        }
        long bitsHigh = other.bitsHigh;
        long offset2 = other.offset;
        long offset3 = other.offset;
        long[] extraWords = other.extraWords;
        long bitsLow = other.bitsLow;
        long bitsHigh2 = other.bitsHigh;
        long bitsLow2 = this.bitsLow;
        long bitsHigh3 = this.bitsHigh;
        if (offset2 == this.offset && extraWords == this.extraWords) {
            return new LongBitSet(bitsHigh3 | bitsHigh2, bitsLow2 | bitsLow, this.offset, this.extraWords);
        } else if (this.extraWords == null) {
            long[] jArr = this.extraWords;
            LongBitSet longBitSet = other;
            if (jArr != null) {
                int length = jArr.length;
                for (int i = 0; i < length; i++) {
                    longBitSet = longBitSet.add(jArr[i]);
                }
            }
            long j = this.offset;
            if (bitsLow2 != 0) {
                for (int i2 = 0; i2 < 64; i2++) {
                    if (((1L << i2) & bitsLow2) != 0) {
                        longBitSet = longBitSet.add(j + i2);
                    }
                }
            }
            if (bitsHigh3 != 0) {
                for (int i3 = 0; i3 < 64; i3++) {
                    if (((1L << i3) & bitsHigh3) != 0) {
                        longBitSet = longBitSet.add(j + i3 + 64);
                    }
                }
            }
            return longBitSet;
        } else {
            LongBitSet longBitSet2 = this;
            if (extraWords != null) {
                for (long j2 : extraWords) {
                    longBitSet2 = longBitSet2.add(j2);
                }
            }
            if (bitsLow != 0) {
                for (int i4 = 0; i4 < 64; i4++) {
                    if (((1L << i4) & bitsLow) != 0) {
                        longBitSet2 = longBitSet2.add(offset3 + i4);
                    }
                }
            }
            if (bitsHigh2 != 0) {
                for (int i5 = 0; i5 < 64; i5++) {
                    if (((1L << i5) & bitsHigh2) != 0) {
                        longBitSet2 = longBitSet2.add(offset3 + i5 + 64);
                    }
                }
            }
            return longBitSet2;
        }
    }

    /**
     * A value already present returns this. A value in the window sets one bit; a value below
     * offset is inserted into the extra array where binary search places it; a value at offset +
     * 128 or beyond moves the window and then retries.
     */
    public final LongBitSet add(long i) {
        long offset = this.offset;
        long j2 = i - offset;
        long bitsLow = this.bitsLow;
        if (MediaDetailsKt.compareLongs(j2, 0) >= 0 && MediaDetailsKt.compareLongs(j2, 64) < 0) {
            long j3 = 1L << ((int) j2);
            if ((bitsLow & j3) != 0) {
                return this;
            }
            return new LongBitSet(this.bitsHigh, bitsLow | j3, this.offset, this.extraWords);
        }
        long bitsHigh = this.bitsHigh;
        if (MediaDetailsKt.compareLongs(j2, 64) >= 0 && MediaDetailsKt.compareLongs(j2, 128) < 0) {
            long j4 = 1L << (((int) j2) - 64);
            if ((bitsHigh & j4) != 0) {
                return this;
            }
            return new LongBitSet(bitsHigh | j4, this.bitsLow, this.offset, this.extraWords);
        }
        long[] extraWords = this.extraWords;
        if (MediaDetailsKt.compareLongs(j2, 128) >= 0) {
            if (!contains(i)) {
                // Shift the window forward, moving bits that fall out of it into the sorted extra list
                long j = ((i + 1) / 64) * 64;
                // If the rounded target compares below zero, it is clamped to 2^63 − 128, which
                // puts offset + 127 at Long.MAX_VALUE.
                if (MediaDetailsKt.compareLongs(j, 0) < 0) {
                    j = 9223372036854775680L;
                }
                Request request = null;
                while (true) {
                    // Each pass moves the low word's bits into the list and then slides the high
                    // word down by 64; an empty high word ends the walk early, leaving an empty
                    // window at the target offset.
                    if (MediaDetailsKt.compareLongs(offset, j) >= 0) {
                        j = offset;
                        break;
                    }
                    if (bitsLow != 0) {
                        if (request == null) {
                            request = new Request(extraWords);
                        }
                        for (int i2 = 0; i2 < 64; i2++) {
                            if ((bitsLow & (1L << i2)) != 0) {
                                ((LongArrayList) request.list).add(offset + i2);
                            }
                        }
                    }
                    if (bitsHigh == 0) {
                        bitsLow = 0;
                        break;
                    }
                    offset += 64;
                    bitsLow = bitsHigh;
                    bitsHigh = 0;
                }
                long[] jArr;
                if (request != null) {
                    LongArrayList longArrayList = (LongArrayList) request.list;
                    int size = longArrayList.size;
                    // An empty collected list keeps the existing extra array instead of storing an
                    // empty one.
                    if (size == 0) {
                        jArr = null;
                    } else {
                        jArr = new long[size];
                        long[] values = longArrayList.values;
                        for (int i3 = 0; i3 < size; i3++) {
                            jArr[i3] = values[i3];
                        }
                    }
                    if (jArr == null) {
                        jArr = extraWords;
                    }
                } else {
                    jArr = extraWords;
                }
                // The retry lands inside the new window or below it, so it cannot shift the window
                // again.
                return new LongBitSet(bitsHigh, bitsLow, j, jArr).add(i);
            }
        } else if (extraWords == null) {
            return new LongBitSet(this.bitsHigh, this.bitsLow, this.offset, new long[]{i});
        } else {
            int i4 = NodeUpdater.binarySearch(extraWords, i);
            if (i4 < 0) {
                // binarySearch reports an absent value as -(insertion point) - 1. For extras [3,
                // 9], adding 5 gives -2, so the insertion point is 1 and the result is [3, 5, 9].
                int i5 = -(i4 + 1);
                int length = extraWords.length;
                long[] jArr3 = new long[length + 1];
                JoinUtils.copyInto(extraWords, jArr3, 0, 0, i5);
                JoinUtils.copyInto(extraWords, jArr3, i5 + 1, i5, length);
                jArr3[i5] = i;
                return new LongBitSet(this.bitsHigh, this.bitsLow, this.offset, jArr3);
            }
        }
        return this;
    }

    @Override
    public final Iterator iterator() {
        return ResultUtils.buildIterator(new BitsetCollector(this, null));
    }

    @Override
    public final String toString() {
        // The result is Object's default text followed by the elements in brackets in iteration
        // order, such as " [1, 5]" for a set holding 1 and 5; an empty set ends in " []".
        String base = super.toString();
        // The value from sizeOrDefault only presizes the list; it does not limit the output.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            boolean isText = true;
            if (++count > 1) {
                builder.append(", ");
            }
            // Each item is a String built in the loop above, so the CharSequence branch is the one
            // taken.
            if (item != null) {
                isText = item instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item.toString());
            }
        }
        builder.append("");
        return base + " [" + builder.toString() + "]";
    }
}
