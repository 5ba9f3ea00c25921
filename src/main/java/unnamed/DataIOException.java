/*
 * IOException subtype for data errors, built from a message, a cause, or both.
 */
package unnamed;

import java.io.IOException;

public class DataIOException extends IOException {
    public DataIOException(String message) {
        super(message);
    }

    public DataIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataIOException(Throwable cause) {
        super(cause);
    }
}
