/*
 * A growable buffer of longs; build copies the first contentsSize entries into an
 * UnsignedLongArray.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilderBase {
    public long[] contents;
    public int contentsSize;

    @Override
    public final Object build() {
        return new UnsignedLongArray(Arrays.copyOf(this.contents, this.contentsSize));
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the current length. At length 8, a request
        // for 10 gives 16 and a request for 20 gives 20. No copy is made when capacity already
        // suffices.
        long[] jArr = this.contents;
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.contents = Arrays.copyOf(jArr, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.contentsSize;
    }
}
