/*
 * Wraps a source so the latest exception thrown by read is kept in lastException and still
 * rethrown to the caller.
 */
package unnamed;

public final class ExceptionTrackingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionTrackingSource(ByteSource streamSource) {
        super(streamSource);
    }

    @Override
    public final long read(long byteCount, Buffer2 buffer) {
        try {
            return super.read(byteCount, buffer);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
