/*
 * Byte sink backed by a growable array; build returns a UByteArray holding only the first position
 * bytes. buffer must be set before ensureCapacity or build is called, because nothing here creates
 * it.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UByteArray;

public final class GrowableByteBuffer extends ByteSink {
    public byte[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Copying with length position drops unused capacity, and later writes to buffer cannot
        // alter a value already built.
        return new UByteArray(Arrays.copyOf(buffer, position));
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (buffer.length < minCapacity) {
            // The new capacity is the larger of double the length and the request. Length 8 with
            // request 10 gives 16; request 40 gives 40; length 0 doubles to 0, so the request
            // wins.
            int newCapacity = buffer.length * 2;
            if (minCapacity >= newCapacity)
                newCapacity = minCapacity;
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    @Override
    public final int size() {
        return position;
    }
}
