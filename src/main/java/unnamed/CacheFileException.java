package unnamed;

import java.io.IOException;

/** A file of the disk cache could not be read or written as recorded: its entry is evicted. */
public final class CacheFileException extends IOException {
    public CacheFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
