package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream that can go back to any position: it is marked at its start, and a seek resets to the
 * mark and skips ahead.
 */
public final class SeekableStream {
    public final InputStream stream;

    public SeekableStream(InputStream stream) {
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("The stream cannot be reset");
        }
        this.stream = stream;
        stream.mark(Integer.MAX_VALUE);
    }

    public void seek(long position) throws IOException {
        stream.reset();
        long skipped = 0;
        while (skipped < position) {
            long step = stream.skip(position - skipped);
            if (step <= 0) {
                throw new IOException("Cannot seek to " + position);
            }
            skipped += step;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }
}
