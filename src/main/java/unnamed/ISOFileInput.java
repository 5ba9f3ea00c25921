/*
 * Opens a local file read-only, takes its length once, and serves positioned reads of a disc
 * image. readAt returns -1 for bad arguments, after cancel() or on an I/O error, 0 at or past the
 * end, and otherwise the count read. cancel() only sets a volatile flag checked by later reads.
 * close() releases the file and swallows its error.
 */
package unnamed;

import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A disc image in a local file.
 */
public final class ISOFileInput implements IsoInput {
    public final RandomAccessFile file;
    public final long size;
    public volatile boolean cancelled;

    public ISOFileInput(File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public synchronized int readAt(long offset, byte[] buffer, int offsetInBuffer, int length) {
        // Comparing with buffer.length - length avoids overflowing offsetInBuffer + length; with a
        // 10-byte buffer, length 4 and offsetInBuffer 7, 7 > 6 gives -1.
        if (cancelled || offset < 0 || length < 0 || offsetInBuffer < 0 || offsetInBuffer > buffer.length - length) {
            return -1;
        }
        if (offset >= size || length == 0) {
            return 0;
        }
        try {
            // The method is synchronized because seek and read share one file pointer.
            file.seek(offset);
            // The read is clamped to the bytes left: size 100, offset 96 and length 10 read at
            // most 4.
            int read = file.read(buffer, offsetInBuffer, (int) Math.min(length, size - offset));
            return Math.max(read, 0);
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}
