package unnamed;

import java.io.IOException;

/** The server's content no longer matches the cached validators (size, ETag or Last-Modified). */
public final class ContentMismatchException extends IOException {
    public ContentMismatchException(String message) {
        super(message);
    }
}
