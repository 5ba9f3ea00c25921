/*
 * Wraps a FileOutputStream opened on the given file and passes every write and flush straight
 * through to it. Closing flushes, syncs the file descriptor so the bytes reach storage, and then
 * closes the stream. A failed sync is only logged, and the close still happens. Only the first
 * close call does any work.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public boolean closed = false;
    public final FileOutputStream out;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Set before flushing, so any later close call returns at once.
        this.closed = true;
        flush();
        try {
            this.out.getFD().sync();
        } catch (IOException e) {
            // Logged and swallowed so that the close on the next line still runs.
            CoroutineRunner.warn("AtomicFile", "Failed to sync file descriptor:", e);
        }
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }
}
