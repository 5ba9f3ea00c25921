/*
 * Growable list of primitive longs whose behaviour is chosen by the constructor: new LongList(n)
 * appends every value, while new LongList() starts empty and add skips values already present.
 * Lookups and removal scan linearly up to size, and slots past size are ignored.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public final int mode;
    public long[] elements;
    public int size;

    public LongList(int i) {
        this.mode = 0;
        this.elements = new long[i];
    }

    public final void add(long j) {
        switch (this.mode) {
            case 0: {
                int count = this.size;
                long[] array = this.elements;
                if (count == array.length) {
                    // Doubles the capacity, or makes it 1 when it is 0, so a list built with
                    // capacity 0 still accepts its first add.
                    this.elements = Arrays.copyOf(array, Math.max(count * 2, 1));
                }
                long[] target = this.elements;
                int index = this.size;
                this.size = index + 1;
                target[index] = j;
                return;
            }
            default: {
                if (!contains(j)) {
                    int index = this.size;
                    long[] array = this.elements;
                    if (index >= array.length) {
                        // Grows to the larger of index + 1 and twice the length: 0 becomes 1, then
                        // 2, then 4.
                        array = Arrays.copyOf(array, Math.max(index + 1, array.length * 2));
                        this.elements = array;
                    }
                    array[index] = j;
                    if (index >= this.size) {
                        this.size = index + 1;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Appends all values without the duplicate check, in either mode, and grows to at least the
     * exact new total.
     */
    public final void addAll(long[] values) {
        int length = this.size + values.length;
        long[] array = this.elements;
        if (length > array.length) {
            this.elements = Arrays.copyOf(array, Math.max(array.length * 2, length));
        }
        System.arraycopy(values, 0, this.elements, this.size, values.length);
        this.size = length;
    }

    public boolean contains(long j) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * An out-of-range index builds the message with StringBuilders.create and passes it with size
     * to TypeCasts.throwIndexOutOfBounds.
     */
    public final long get(int i) {
        if (i >= 0 && i < this.size) {
            return this.elements[i];
        }
        StringBuilder create = StringBuilders.create("Invalid index ", i, ", size is ");
        TypeCasts.throwIndexOutOfBounds(this.size, create);
        return 0L;
    }

    /**
     * Removes only the first match by shifting later elements left. For [5, 7, 5], removing 5
     * gives [7, 5]; the old last slot keeps its value but lies beyond size.
     */
    public final void removeValue(long j) {
        for (int i = 0; i < this.size; i++) {
            if (j == this.elements[i]) {
                int last = this.size - 1;
                while (i < last) {
                    long[] array = this.elements;
                    int next = i + 1;
                    array[i] = array[next];
                    i = next;
                }
                this.size--;
                return;
            }
        }
    }

    public LongList() {
        this.mode = 1;
        this.elements = new long[0];
    }
}
