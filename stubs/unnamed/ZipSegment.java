// Stands in for Okio's FileHandle source (FileHandleSource): reads a SharedRandomAccessFile from a position on, and on close lets the file close once no segment is open.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ZipSegment implements Closeable {
    public final SharedRandomAccessFile handle;
    public long position;
    public boolean closed;

    public ZipSegment(SharedRandomAccessFile handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    /** Reads up to count bytes at the segment's position into sink; -1 at the end of the file. */
    public int read(byte[] sink, int offset, int count) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        int read;
        synchronized (handle) {
            handle.file.seek(position);
            read = handle.file.read(sink, offset, count);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        handle.lock.lock();
        try {
            handle.openCount--;
            if (handle.openCount != 0 || !handle.closed) {
                return;
            }
        } finally {
            handle.lock.unlock();
        }
        synchronized (handle) {
            handle.file.close();
        }
    }
}
