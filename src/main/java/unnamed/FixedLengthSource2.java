/*
 * Reads a response body whose length is known in advance. It counts down the bytes still expected
 * and reports the body complete with empty headers once the count reaches zero. If the stream ends
 * early, it stops new exchanges on the connection, reports the body truncated and throws
 * ProtocolException. Closing with bytes left tries to discard them through AppInfo.discard and, if
 * that fails, takes the same truncated path.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource2 extends BodySource {
    /**
     * The unchecked cast to T lets checked exceptions such as ProtocolException leave read
     * unchanged, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final HttpStreamCodec connection;
    /**
     * Bytes the body still owes. Zero means finished, so later reads return -1.
     */
    public long remaining;

    public FixedLengthSource2(HttpStreamCodec connection, UrlParts urlPath, long remaining) {
        super(connection, urlPath);
        urlPath.getClass();
        this.connection = connection;
        this.remaining = remaining;
        // A zero-length body is complete at once, so the first read returns -1 without touching
        // the stream.
        if (this.remaining == 0) {
            responseBodyComplete(Headers.EMPTY);
        }
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        try {
            sink.getClass();
            if (byteCount >= 0) {
                if (closed) {
                    Errors.illegalState("closed");
                    return 0L;
                }
                long j = remaining;
                if (j == 0) {
                    return -1L;
                }
                // Never asks for more than is owed. With 10 bytes remaining and byteCount 8192, at
                // most 10 are read.
                long min = Math.min(j, byteCount);
                long bytesRead = super.read(min, sink);
                // The stream ended before the declared length was reached.
                if (bytesRead == -1) {
                    connection.carrier.noNewExchanges();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    responseBodyComplete(HttpStreamCodec.TRUNCATED);
                    throw protocolException;
                }
                // A read of 4 bytes with 10 remaining leaves 6. The read that brings the count to
                // 0 also reports completion.
                remaining -= bytesRead;
                if (remaining == 0) {
                    responseBodyComplete(Headers.EMPTY);
                }
                return bytesRead;
            }
            // Reached only for a negative byteCount. The 0 is returned only if illegalArgument
            // comes back without throwing.
            Errors.illegalArgument(StringBuilders.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (remaining != 0) {
            TimeZone timeZone = AppInfo.UTC;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean discarded = false;
            try {
                // Keeps the catch legal: discard may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // A false result and an IOException both leave discarded false, which leads to the
                // truncated path below.
                discarded = AppInfo.discard(this, 100);
            } catch (IOException e) {
            }
            if (!discarded) {
                connection.carrier.noNewExchanges();
                responseBodyComplete(HttpStreamCodec.TRUNCATED);
            }
        }
        // Set on every path, so a second close returns at once.
        closed = true;
    }
}
