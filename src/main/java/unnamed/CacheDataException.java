package unnamed;

import java.io.IOException;

/** Cached bytes do not match what their entry records (a corrupt span): the entry is evicted. */
public final class CacheDataException extends IOException {
    public CacheDataException(String message) {
        super(message);
    }
}
