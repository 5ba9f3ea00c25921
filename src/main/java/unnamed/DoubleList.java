/*
 * Growable list of doubles whose backing array may be longer than size; toArray returns a copy of
 * just the first size values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends PrimitiveBuffer {

    public double[] values;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int sizeNeeded) {
        double[] current = values;
        if (current.length < sizeNeeded) {
            int goodSize = current.length * 2;
            // E.g. with length 8, needing 10 grows the array to 16, while needing 20 grows it to
            // 20.
            values = Arrays.copyOf(current, sizeNeeded < goodSize ? goodSize : sizeNeeded);
        }
    }


}
