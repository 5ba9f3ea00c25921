// Stands in for Okio's FileHandle, read-only: a file read at any offset, as the zip reader opens it.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ZipFileSegment implements Closeable {
    public final RandomAccessFile file;
    public boolean closed;

    public ZipFileSegment(RandomAccessFile file) {
        this.file = file;
    }

    public final long size() {
        try {
            return this.file.length();
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }

    /** A source of the file's bytes from fileOffset on. */
    public final ZipPrefixSegment openAt(long fileOffset) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return new ZipPrefixSegment(this, fileOffset);
    }

    /** Reads up to byteCount bytes at fileOffset into sink; -1 at the end of the file. */
    public final synchronized long read(long fileOffset, Buffer2 sink, long byteCount) {
        try {
            byte[] bytes = new byte[(int) Math.min(byteCount, BufferSegment.SIZE)];
            this.file.seek(fileOffset);
            int read = this.file.read(bytes, 0, bytes.length);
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
    public final void close() throws IOException {
        this.closed = true;
        this.file.close();
    }
}
