package unnamed;

import java.io.IOException;

/**
 * An open Blu-ray or DVD session: the selected title's bytes as one stream.
 */
public interface DiscHandle {
    /** Reads up to length bytes of the title at offset into buffer: the count read, 0 at the end. */
    int read(long offset, byte[] buffer, int length);

    /** The selected title's length in bytes, 0 before a title is selected. */
    long getLength();

    void close() throws IOException;
}
