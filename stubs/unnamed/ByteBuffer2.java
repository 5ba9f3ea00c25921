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

    // Okio's heap of timeouts (1-based; storage holds PooledObject[], limit the last slot): entries are
    // ordered by their expiryTime field and keep their slot in poolIndex (read by name: PooledObject may be out of the build).
    public final void setSlot(int index, Object item) {
        Object[] heap = (Object[]) storage;
        while (index > 1 && heapKey(heap[index / 2]) > heapKey(item)) {
            heap[index] = heap[index / 2];
            setHeapIndex(heap[index], index);
            index /= 2;
        }
        heap[index] = item;
        setHeapIndex(item, index);
    }

    public final void removeSlot(Object item) {
        remove(item);
    }

    public final void remove(Object item) {
        Object[] heap = (Object[]) storage;
        int index = heapIndex(item);
        if (index < 1 || index > limit || heap[index] != item) {
            return;
        }
        Object last = heap[limit];
        heap[limit] = null;
        limit--;
        setHeapIndex(item, -1);
        if (index > limit) {
            return;
        }
        // the last entry fills the hole, then moves down to its place (or up, through setSlot)
        while (true) {
            int child = index * 2;
            if (child > limit) {
                break;
            }
            if (child < limit && heapKey(heap[child + 1]) < heapKey(heap[child])) {
                child++;
            }
            if (heapKey(heap[child]) >= heapKey(last)) {
                break;
            }
            heap[index] = heap[child];
            setHeapIndex(heap[index], index);
            index = child;
        }
        setSlot(index, last);
    }

    private static long heapKey(Object item) {
        try {
            return item.getClass().getField("expiryTime").getLong(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int heapIndex(Object item) {
        try {
            return item.getClass().getField("poolIndex").getInt(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setHeapIndex(Object item, int index) {
        try {
            item.getClass().getField("poolIndex").setInt(item, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
