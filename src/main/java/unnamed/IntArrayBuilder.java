/*
 * Growable int array whose build returns an IntArrayResult holding a trimmed copy of the first
 * count values.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] data;
    public int count;

    @Override
    public final Object build() {
        int[] array = Arrays.copyOf(this.data, this.count);
        return new IntArrayResult(array);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] currentData = this.data;
        // The array grows only when it is too small, to the larger of double its length and
        // minCapacity: length 4 with minCapacity 5 becomes 8, with minCapacity 20 it becomes 20,
        // and an empty array always takes minCapacity.
        if (currentData.length < minCapacity) {
            int newCapacity = currentData.length * 2;

            int targetCapacity;
            if (minCapacity >= newCapacity) {
                targetCapacity = minCapacity;
            } else {
                targetCapacity = newCapacity;
            }

            this.data = Arrays.copyOf(currentData, targetCapacity);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
