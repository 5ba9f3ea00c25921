// Stands in for Okio's Segment: one chunk of a Buffer2, linked in a circle with its neighbours.
package unnamed;

public final class BufferSegment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    /** The next byte to read. */
    public int pos;
    /** The first byte free for writing. */
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;
}
