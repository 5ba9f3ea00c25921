// Stands in for Okio's Sink: receives bytes moved out of a Buffer2.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them here. */
    default void write(long byteCount, Buffer2 source) {
        throw new UnsupportedOperationException("not a sink");
    }

    default Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    default void flush() {
    }

    @Override
    default void close() {
    }
}
