// Stands in for the growable array with a count that the app's copies share: byte buffers of the stream readers (storage holds bytes, limit counts them), LazyList state, and Okio's heap of timeouts.
package unnamed;

import java.util.Arrays;

public class ByteBuffer2 {
    /** The array: bytes, or the timeouts of the heap, slot 0 unused. */
    public Object storage;
    /** The bytes held, or the number of timeouts (the last slot). */
    public int limit;

    /** A byte buffer of initialCapacity bytes; kind only tells the callers' forms apart. */
    public ByteBuffer2(int initialCapacity, int kind) {
        this.storage = new byte[initialCapacity];
    }

    /** Appends length bytes of source from offset, growing by half at least. */
    public final void append(byte[] source, int offset, int length) {
        byte[] bytes = (byte[]) storage;
        if (limit + length > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(limit + length, bytes.length + bytes.length / 2));
            storage = bytes;
        }
        System.arraycopy(source, offset, bytes, limit, length);
        limit += length;
    }

    /** Drops the first count bytes, moving the rest to the front. */
    public final void consume(int count) {
        byte[] bytes = (byte[]) storage;
        System.arraycopy(bytes, count, bytes, 0, limit - count);
        limit -= count;
    }
}
