// Stands in for Okio's RealBufferedSource as the zip reader uses it: little-endian reads over a source, through its buffer.
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;

public final class ZipInputBuffer implements Closeable {
    public final ByteSource source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public ZipInputBuffer(ByteSource source) {
        this.source = source;
    }

    /** Fills the buffer until it holds byteCount bytes; the source ending first is an EOFException. */
    public final void requireBytes(long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (this.buffer.size < byteCount) {
            if (this.source.read(8192L, this.buffer) == -1L) {
                throw Buffer2.sneaky(new EOFException());
            }
        }
    }

    public final byte readByte() {
        requireBytes(1L);
        return this.buffer.readByte();
    }

    public final short readShortLe() {
        requireBytes(2L);
        int low = this.buffer.readByte() & 0xFF;
        int high = this.buffer.readByte() & 0xFF;
        return (short) (high << 8 | low);
    }

    public final int readIntLe() {
        requireBytes(4L);
        int b0 = this.buffer.readByte() & 0xFF;
        int b1 = this.buffer.readByte() & 0xFF;
        int b2 = this.buffer.readByte() & 0xFF;
        int b3 = this.buffer.readByte() & 0xFF;
        return b3 << 24 | b2 << 16 | b1 << 8 | b0;
    }

    /**
     * Okio requires all 8 bytes up front; here 4 to 7 remaining bytes lose the low int before
     * EOFException.
     */
    public final long readLongLe() {
        long low = readIntLe() & 0xFFFFFFFFL;
        long high = readIntLe() & 0xFFFFFFFFL;
        return high << 32 | low;
    }

    public final String readString(long byteCount) {
        requireBytes(byteCount);
        return this.buffer.readString(byteCount, StandardCharsets.UTF_8);
    }

    /**
     * Unlike Okio's, there is no closed check: once closed, this reads the source rather than
     * throwing IllegalStateException.
     */
    public final void skip(long byteCount) {
        while (byteCount > 0L) {
            if (this.buffer.size == 0L && this.source.read(8192L, this.buffer) == -1L) {
                throw Buffer2.sneaky(new EOFException());
            }
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.source.close();
        } catch (java.io.IOException e) {
            throw Buffer2.sneaky(e);
        }
        this.buffer.clear();
    }
}
