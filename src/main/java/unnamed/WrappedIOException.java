/*
 * IOException that wraps another, either copying its message and keeping it as the cause, or
 * taking message and cause directly.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(IOException ioException) {
        super(ioException.getMessage(), ioException);
    }
    public WrappedIOException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
