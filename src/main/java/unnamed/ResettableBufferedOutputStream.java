package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A buffered output stream whose underlying stream can be swapped via
 * {@link #reset(OutputStream)} for reuse after it has been closed.
 */
public final class ResettableBufferedOutputStream extends BufferedOutputStream {

    // True once close() has run; reset() requires it.
    public boolean closed;

    public ResettableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ResettableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    /**
     * Points this buffer at {@code newOut} and clears its state for reuse.
     * The stream must have been closed before.
     */
    public final void reset(OutputStream newOut) {
        HandlerFactory.ensureTrue(closed);
        this.out = newOut;       // swap the underlying stream
        // If a failed flush left bytes in the buffer, they are dropped here.
        this.count = 0;            // discard any buffered bytes
        this.closed = false;
    }

    /**
     * Closes this stream: flushes buffered bytes, then closes the
     * underlying stream even if the flush throws. The first failure
     * is rethrown, the flush failure taking precedence over the close
     * failure.
     */
    @Override
    public final void close() {
        // closed is set before anything can throw, so reset() accepts the stream even after a
        // failed close.
        this.closed = true;
        Throwable flushFailure = null;
        try {
            flush();
        } catch (Throwable t) {
            flushFailure = t;
        }
        Throwable closeFailure = null;
        try {
            this.out.close();
        } catch (Throwable t) {
            // When the flush already failed, the close failure is dropped and only one throwable
            // surfaces.
            if (flushFailure == null) {
                closeFailure = t;
            }
        }
        Throwable thrown = (flushFailure != null) ? flushFailure : closeFailure;
        if (thrown != null) {
            String info = HandlerFactory.tag;
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape close(), which declares none. This
        // method never returns; its return type only permits "throw rethrow(...)".
        throw (T) thrown;
    }
}
