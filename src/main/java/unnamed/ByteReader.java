package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the RBSP bytes of a NAL unit in place, between two absolute offsets of a buffer: an
 * emulation prevention byte (the 03 of 00 00 03) is skipped. position is the absolute offset of
 * the next byte, so a caller can write back at an offset it read from.
 */
public final class ByteReader {
    public final ByteBuffer buffer;
    public final int limit;
    public int position;
    private int zeros;

    public ByteReader(ByteBuffer buffer, int start, int limit) {
        this.buffer = buffer;
        this.position = start;
        this.limit = limit;
    }

    /** The next byte (0 to 255), or -1 at the limit. */
    public int readByte() {
        if (position < limit && zeros >= 2 && (buffer.get(position) & 0xff) == 3) {
            position++;
            zeros = 0;
        }
        if (position >= limit) {
            return -1;
        }
        int b = buffer.get(position++) & 0xff;
        zeros = b == 0 ? zeros + 1 : 0;
        return b;
    }
}
