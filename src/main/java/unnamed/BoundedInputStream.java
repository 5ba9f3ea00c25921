/*
 * Wraps another stream and reports a fixed large count from available() until any read call
 * returns -1; after that it reports 0. Reads, skip and close pass straight through to the inner
 * stream. skip never changes the reported count, even if it moves to the end.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper around an input stream that reports 1 GiB from available() until
 * the end of the stream has been reached, and 0 afterwards.
 */
public final class BoundedInputStream extends InputStream {
    /**
     * Starts at 1 << 30 = 1,073,741,824. The field is public and mutable, so code outside this
     * class can also change what available() returns.
     */
    public int available = 1 << 30;
    public final InputStream inner;

    public BoundedInputStream(InputStream inner) {
        this.inner = inner;
    }

    @Override
    public final int available() {
        return available;
    }

    @Override
    public final void close() throws IOException {
        inner.close();
    }

    @Override
    public final int read() throws IOException {
        // -1 marks end of stream; from then on available() reports 0, even if the inner stream
        // could yield more data later.
        int value = inner.read();
        if (value == -1) {
            available = 0;
        }
        return value;
    }

    @Override
    public final long skip(long n) throws IOException {
        return inner.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int read = inner.read(b);
        if (read == -1) {
            available = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = inner.read(b, off, len);
        if (read == -1) {
            available = 0;
        }
        return read;
    }
}
