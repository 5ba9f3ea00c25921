// Stands in for the growable byte array with a count (ByteBuffer2) as the TrueHD reader's compiled code reads it: the
// bytes are the field data, limit counts them.
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public byte[] data;
    public int limit;

    /** A buffer of initialCapacity bytes; kind only tells the callers' forms apart. */
    public ByteAccumulator(int initialCapacity, int kind) {
        this.data = new byte[Math.max(initialCapacity, 1)];
    }

    /** Appends length bytes of source from offset, doubling the array as needed. */
    public void append(byte[] source, int offset, int length) {
        if (limit + length > data.length) {
            data = Arrays.copyOf(data, Math.max(limit + length, data.length * 2));
        }
        System.arraycopy(source, offset, data, limit, length);
        limit += length;
    }

    /** Drops the bytes before offset, moving the rest to the front. */
    public void discardTo(int offset) {
        if (offset <= 0) {
            return;
        }
        int kept = Math.max(0, limit - offset);
        System.arraycopy(data, Math.min(offset, limit), data, 0, kept);
        limit = kept;
    }
}
