package unnamed;

import java.io.IOException;

/**
 * Thrown when a cached video span ends before the bytes that open promised.
 */
public final class TruncatedSpanException extends IOException {
    public TruncatedSpanException(String message) {
        super(message);
    }
}
