// Stands in for Okio's Buffer: a queue of bytes held in a circle of segments, head first.
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Buffer2 implements BufferBase, ByteWriter {
    public BufferSegment head;
    public long size;

    /** Throws any throwable without declaring it, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The tail segment, with at least minimumCapacity bytes free; a new one when the tail is full. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        BufferSegment first = this.head;
        if (first == null) {
            // Segments are allocated directly here and dropped once read through; Okio's Buffer
            // takes them from its SegmentPool and returns them there.
            BufferSegment segment = new BufferSegment();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        BufferSegment tail = first.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            BufferSegment segment = new BufferSegment();
            segment.prev = tail;
            segment.next = first;
            tail.next = segment;
            first.prev = segment;
            return segment;
        }
        return tail;
    }

    /** Unlinks the head once it has been read through. */
    private void popHeadIfEmpty() {
        BufferSegment first = this.head;
        if (first != null && first.pos == first.limit) {
            if (first.next == first) {
                this.head = null;
            } else {
                first.prev.next = first.next;
                first.next.prev = first.prev;
                this.head = first.next;
            }
        }
    }

    @Override
    public final Buffer2 buffer() {
        return this;
    }

    @Override
    public final Buffer2 getBuffer() {
        return this;
    }

    @Override
    public final boolean request(long byteCount) {
        return this.size >= byteCount;
    }

    @Override
    public final InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                return size > 0L ? readByte() & 255 : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return byteCount == 0 ? 0 : Buffer2.this.read(sink, offset, byteCount);
            }

            @Override
            public int available() {
                return (int) Math.min(size, Integer.MAX_VALUE);
            }
        };
    }

    public final boolean exhausted() {
        return this.size == 0L;
    }

    public final Buffer2 write(byte[] source, int offset, int byteCount) {
        // Offset and byteCount are not checked against source.length here; Okio's Buffer throws
        // ArrayIndexOutOfBoundsException before writing anything.
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    @Override
    public final Buffer2 write(byte[] source) {
        return write(source, 0, source.length);
    }

    @Override
    public final Buffer2 write(ByteString byteString) {
        return write(byteString.data, 0, byteString.data.length);
    }

    /** Moves the remaining bytes of source here and returns their count. */
    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        byte[] bytes = new byte[byteCount];
        source.get(bytes);
        write(bytes, 0, byteCount);
        return byteCount;
    }

    @Override
    public final Buffer2 writeByte(int b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    public final Buffer2 writeInt(int i) {
        return write(new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
    }

    @Override
    public final Buffer2 writeUtf8(String string) {
        return write(string.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final void write(long byteCount, Buffer2 source) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        // A count outside 0..source.size throws IllegalArgumentException here; Okio throws
        // ArrayIndexOutOfBoundsException for the same case.
        if (byteCount < 0L || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + source.size);
        }
        // Bytes are copied segment by segment; Okio moves or splits whole segments between the two
        // buffers. The bytes that result are the same, but the cost of the move differs.
        while (byteCount > 0L) {
            BufferSegment first = source.head;
            int toMove = (int) Math.min(byteCount, first.limit - first.pos);
            write(first.data, first.pos, toMove);
            first.pos += toMove;
            source.size -= toMove;
            source.popHeadIfEmpty();
            byteCount -= toMove;
        }
    }

    /** Reads source to its end into this buffer and returns the count read. */
    public final long writeAll(ByteSource source) {
        long total = 0L;
        long read;
        while ((read = source.read(BufferSegment.SIZE, this)) != -1L) {
            total += read;
        }
        return total;
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.size == 0L) {
            return -1L;
        }
        long count = Math.min(byteCount, this.size);
        sink.write(count, this);
        return count;
    }

    public final int read(byte[] sink, int offset, int byteCount) {
        BufferSegment first = this.head;
        if (first == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, first.limit - first.pos);
        System.arraycopy(first.data, first.pos, sink, offset, toCopy);
        first.pos += toCopy;
        this.size -= toCopy;
        popHeadIfEmpty();
        return toCopy;
    }

    public final byte readByte() {
        if (this.size == 0L) {
            throw sneaky(new EOFException());
        }
        BufferSegment first = this.head;
        byte b = first.data[first.pos++];
        this.size--;
        popHeadIfEmpty();
        return b;
    }

    public final int readInt() {
        byte[] bytes = readByteArray(4L);
        return (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | bytes[3] & 255;
    }

    @Override
    public final byte[] readByteArray() {
        return readByteArray(this.size);
    }

    public final byte[] readByteArray(long byteCount) {
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.size < byteCount) {
            throw sneaky(new EOFException());
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    public final MediaType2 readByteString() {
        return new MediaType2(readByteArray());
    }

    public final MediaType2 readByteString(long byteCount) {
        return new MediaType2(readByteArray(byteCount));
    }

    public final String readString(long byteCount, Charset charset) {
        return new String(readByteArray(byteCount), charset);
    }

    public final String readUtf8() {
        return readString(this.size, StandardCharsets.UTF_8);
    }

    public final String readUtf8(long byteCount) {
        return readString(byteCount, StandardCharsets.UTF_8);
    }

    /** The byte at pos, counted from the head; the buffer is left as it is. */
    public final byte getByte(long pos) {
        if (pos < 0L || pos >= this.size) {
            throw new IndexOutOfBoundsException("pos " + pos + " of " + this.size);
        }
        BufferSegment segment = this.head;
        while (pos >= segment.limit - segment.pos) {
            pos -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + pos)];
    }

    /** The index of the first b at or after fromIndex, or -1. */
    public final long indexOf(byte b, long fromIndex) {
        // A negative fromIndex is treated as 0 here, where Okio throws IllegalArgumentException.
        for (long i = Math.max(0L, fromIndex); i < this.size; i++) {
            if (getByte(i) == b) {
                return i;
            }
        }
        return -1L;
    }

    public final void skip(long byteCount) {
        if (this.size < byteCount) {
            throw sneaky(new EOFException());
        }
        while (byteCount > 0L) {
            BufferSegment first = this.head;
            int toSkip = (int) Math.min(byteCount, first.limit - first.pos);
            first.pos += toSkip;
            this.size -= toSkip;
            byteCount -= toSkip;
            popHeadIfEmpty();
        }
    }

    public final void clear() {
        skip(this.size);
    }

    /** Copies byteCount bytes from offset to out, leaving this buffer as it is. */
    public final Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
        if (offset < 0L || byteCount < 0L || offset + byteCount > this.size) {
            throw new IndexOutOfBoundsException("size=" + this.size + " offset=" + offset + " byteCount=" + byteCount);
        }
        BufferSegment segment = this.head;
        while (byteCount > 0L) {
            int available = segment.limit - segment.pos;
            if (offset >= available) {
                offset -= available;
            } else {
                int toCopy = (int) Math.min(byteCount, available - offset);
                out.write(segment.data, (int) (segment.pos + offset), toCopy);
                byteCount -= toCopy;
                offset = 0L;
            }
            segment = segment.next;
        }
        return this;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public String toString() {
        // Only the size is printed here. Okio's Buffer prints its contents as text or hex, and
        // gives [size=0] only when it is empty.
        return "[size=" + this.size + "]";
    }
}
