/*
 * Shares one RandomAccessFile among ZipSegment readers opened at given positions, counting the
 * segments handed out and refusing new ones or size queries once closed. The lock guards the
 * closed flag and the open count, while synchronizing on the object serializes direct use of the
 * file.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRandomAccessFile implements Closeable {
    public boolean closed;
    /**
     * Number of segments handed out by openAt; close closes the file only when this is 0.
     */
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public SharedRandomAccessFile(RandomAccessFile file) {
        this.file = file;
    }

    public final ZipSegment openAt(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The check runs under the same lock close uses, so no segment can be opened once
            // close has marked the file closed.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new ZipSegment(this, position);
    }

    @Override
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int i;
        try {
            // A second close returns at once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            i = this.openCount;
        } finally {
            reentrantLock.unlock();
        }
        // The file stays open while segments opened from it are still in use.
        if (i != 0) {
            return;
        }
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // An IOException from closing propagates unchecked, since close declares no
                // checked exception.
                throw sneakyThrow(e);
            }
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
