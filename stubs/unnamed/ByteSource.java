// Stands in for Okio's Source: a stream of bytes that is read into a Buffer2.
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    /** Moves at least one and at most byteCount bytes into sink and returns the count, or -1 at the end. */
    long read(long byteCount, Buffer2 sink);

    default Timeout timeout() {
        return getType();
    }

    default Timeout getType() {
        return Timeout.NONE;
    }
}
