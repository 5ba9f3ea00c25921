// Stands in for Okio's InputStream source under its obfuscated name: reads an InputStream into a Buffer2.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class wo implements ByteSource {
    public final InputStream input;
    public final sr6 timeout;

    public wo(InputStream input, sr6 timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        try {
            this.timeout.f();
            // Okio reads straight into the sink's tail segment, up to that segment's free space;
            // this stub reads into a new array of at most one segment size and then copies it into
            // the sink.
            byte[] bytes = new byte[(int) Math.min(byteCount, BufferSegment.SIZE)];
            int read = this.input.read(bytes, 0, bytes.length);
            if (read == -1) {
                return -1L;
            }
            sink.write(bytes, 0, read);
            return read;
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }

    @Override
    public sr6 getType() {
        return this.timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }
}
