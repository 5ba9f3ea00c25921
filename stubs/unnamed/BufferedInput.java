// Stands in for Okio's buffered source over another source (RealBufferedSource); all its alias interfaces meet here.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class BufferedInput implements BufferedSource, BufferBase, BufferedByteSource, LineSource {
    public final ByteSource source;
    public final Buffer2 bufferField = new Buffer2();
    public final TimeoutPolicy timeoutPolicy = new TimeoutPolicy();
    public boolean closed;

    public BufferedInput(ByteSource source) {
        this.source = source;
    }

    @Override
    public final Buffer2 getBuffer() {
        return this.bufferField;
    }

    @Override
    public final Buffer2 buffer() {
        return this.bufferField;
    }

    @Override
    public final boolean request(long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (this.bufferField.size < byteCount) {
            if (this.source.read(BufferSegment.SIZE, this.bufferField) == -1L) {
                return false;
            }
        }
        return true;
    }

    public final void require(long byteCount) {
        if (!request(byteCount)) {
            throw Buffer2.sneaky(new EOFException());
        }
    }

    public final boolean exhausted() {
        return !request(1L);
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (!request(1L)) {
            return -1L;
        }
        return this.bufferField.read(Math.min(byteCount, this.bufferField.size), sink);
    }

    public final byte readByte() {
        require(1L);
        return this.bufferField.readByte();
    }

    public final int readInt() {
        require(4L);
        return this.bufferField.readInt();
    }

    @Override
    public final byte[] readByteArray() {
        this.bufferField.writeAll(this.source);
        return this.bufferField.readByteArray();
    }

    public final byte[] readByteArray(long byteCount) {
        require(byteCount);
        return this.bufferField.readByteArray(byteCount);
    }

    public final String readString(Charset charset) {
        this.bufferField.writeAll(this.source);
        return this.bufferField.readString(this.bufferField.size, charset);
    }

    public final void skip(long byteCount) {
        require(byteCount);
        this.bufferField.skip(byteCount);
    }

    @Override
    public final String readLineStrict(long limit) {
        long index = 0L;
        while (true) {
            // Okio also accepts a \r\n whose \r sits exactly at limit, but this stub does not.
            // With limit 3 and "abc\r\n", index reaches 4 > 3 and this throws, where Okio returns
            // "abc". A negative limit throws EOFException here rather than
            // IllegalArgumentException.
            if (index > limit || !request(index + 1L)) {
                throw Buffer2.sneaky(new EOFException("\\n not found: limit=" + limit));
            }
            if (this.bufferField.getByte(index) == '\n') {
                break;
            }
            index++;
        }
        boolean carriageReturn = index > 0L && this.bufferField.getByte(index - 1L) == '\r';
        String line = this.bufferField.readUtf8(carriageReturn ? index - 1L : index);
        this.bufferField.skip(carriageReturn ? 2L : 1L);
        return line;
    }

    @Override
    public final InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                return request(1L) ? bufferField.readByte() & 255 : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                if (byteCount == 0) {
                    return 0;
                }
                return request(1L) ? bufferField.read(sink, offset, byteCount) : -1;
            }

            @Override
            public int available() {
                return (int) Math.min(bufferField.size, Integer.MAX_VALUE);
            }

            @Override
            public void close() {
                BufferedInput.this.close();
            }
        };
    }

    @Override
    public final TimeoutPolicy timeout() {
        // This policy belongs to the stub alone and is not connected to source. Okio's buffered
        // source returns source.timeout(), so a deadline set on it reaches the underlying source.
        return this.timeoutPolicy;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.bufferField.clear();
        try {
            this.source.close();
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + this.source + ")";
    }
}
