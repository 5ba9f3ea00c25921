/*
 * Keeps one upstream DataSource2 from the factory open across open/close pairs. When the next spec
 * continues exactly where the previous one stopped, with the same request, the open connection
 * serves it again. open chooses between that reuse and a fresh open. read forwards to upstream,
 * advancing currentPosition and counting down bytesRemaining and upstreamLength. close drops
 * upstream only once it has been drained. The fields upstream, dataSpec, currentPosition,
 * bytesRemaining and upstreamLength are shared mutable state across these methods, and
 * closeUpstream resets all of them together.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Keeps one upstream DataSource2 open across b() calls and reuses it when the next spec continues exactly
 * where the previous one stopped.
 */
public final class CachingDataSource implements DataSource2 {
    /**
     * Creates a new upstream whenever the current one can't be reused.
     */
    public final ExtractorBundle factory;
    /**
     * Maps a requested spec to the length to ask upstream for, where -1 means unbounded; open
     * combines its result with the requested length.
     */
    public final Callback specResolver;
    /**
     * Optional: checked for cancellation around upstream work, and released by closeUpstream.
     */
    public final CancelSignal listener;
    /**
     * Receives every positive read count.
     */
    public final BootstrapHandler byteCounter;
    /**
     * Gets the adjusted position and length plus the elapsed milliseconds of each fresh upstream
     * open.
     */
    public final ComposableLambdaImpl3 eventDispatcher;
    /**
     * Notified when open reuses the existing connection instead of reopening.
     */
    public final CloseRunnable connectionReuser;
    /**
     * A set, so adding the same listener twice forwards it to upstream only once.
     */
    public final LinkedHashSet<TransferListener> transferListeners = new LinkedHashSet<>();

    public DataSource2 upstream;
    /**
     * The caller's spec from the last fresh open, not the adjusted one; the next spec is compared
     * against it for reuse.
     */
    public DataSpec dataSpec;
    /**
     * Absolute offset of the next byte upstream will deliver; set on a fresh open and advanced by
     * read.
     */
    public long currentPosition;
    /**
     * Bytes left for the caller's current spec, or -1 if unbounded; read returns -1 once this
     * reaches 0.
     */
    public long bytesRemaining;
    /**
     * Bytes upstream can still deliver, or -1 if unknown; 0 means drained, which blocks reuse and
     * lets close drop upstream.
     */
    public long upstreamLength = -1L;

    public CachingDataSource(
            ExtractorBundle factory,
            Callback specResolver,
            CancelSignal listener,
            BootstrapHandler byteCounter,
            ComposableLambdaImpl3 eventDispatcher,
            CloseRunnable connectionReuser) {
        this.factory = factory;
        this.specResolver = specResolver;
        this.listener = listener;
        this.byteCounter = byteCounter;
        this.eventDispatcher = eventDispatcher;
        this.connectionReuser = connectionReuser;
    }

    /**
     * Clears every connection field before closing, so state is reset even when close throws. The
     * listener is released on both the normal and the failing path, and an IOException from close
     * is swallowed after that release.
     */
    public void closeUpstream() {
        DataSource2 upstreamToClose = upstream;
        upstream = null;
        dataSpec = null;
        bytesRemaining = 0L;
        upstreamLength = -1L;
        CancelSignal releaser = listener;
        if (upstreamToClose != null) {
            try {
                upstreamToClose.close();
            } catch (Throwable thrown) {
                if (releaser != null) {
                    releaser.release();
                }
                // An I/O failure while closing the old connection is ignored.
                if (thrown instanceof IOException) {
                    return;
                }
                if (thrown instanceof RuntimeException) {
                    throw (RuntimeException) thrown;
                }
                throw (Error) thrown;
            }
        }
        // Also reached when there was no upstream, so release happens on every call.
        if (releaser != null) {
            releaser.release();
        }
    }

    /**
     * Returns how many bytes the caller may read: the requested length if one was given, otherwise
     * what upstream reported.
     */
    @Override
    public long open(DataSpec nextSpec)
            throws IOException {
        nextSpec.getClass();
        long requestedOffset = nextSpec.position;
        long requestedLength = nextSpec.length;
        if (listener != null) {
            listener.checkCancelled();
        }
        DataSpec previousSpec = dataSpec;
        // Example: a spec at position 0 opened with unknown length leaves upstreamLength -1; after
        // 1000 bytes are read, a same-request spec at position 1000 is reused. If instead
        // upstreamLength is known, say 5000, an unbounded next spec fails the check, a length of
        // 4000 passes, and 6000 fails. Both specs must use httpMethod 1.
        boolean reuseExisting =
                upstream != null
                        && upstreamLength != 0L
                        && (upstreamLength == -1L || (requestedLength != -1L && upstreamLength >= requestedLength))
                        && currentPosition == requestedOffset
                        && previousSpec != null
                        && z33.s(previousSpec.uri, nextSpec.uri)
                        && z33.s(previousSpec.key, nextSpec.key)
                        && previousSpec.uriPositionOffset == nextSpec.uriPositionOffset
                        && previousSpec.httpMethod == 1
                        && nextSpec.httpMethod == 1
                        && Arrays.equals(previousSpec.httpBody, nextSpec.httpBody)
                        && z33.s(previousSpec.httpRequestHeaders, nextSpec.httpRequestHeaders)
                        && previousSpec.flags == nextSpec.flags;
        if (reuseExisting) {
            connectionReuser.reuse();
        } else {
            // Drops any previous connection first, so a failed reuse check never leaves it open.
            closeUpstream();
            if (listener != null) {
                listener.checkCancelled();
            }
            long targetPath = ((Number) specResolver.invoke(nextSpec)).longValue();
            DataSpecBuilder builder = nextSpec.buildUpon();
            // Both lengths known: the larger is requested, so requested 4000 and resolver 10000
            // asks upstream for 10000, leaving room for later continuations. An unbounded request
            // forces -1; a known request with a resolver result of -1 stays -1.
            if (requestedLength != -1L && targetPath != -1L) {
                targetPath = Math.max(requestedLength, targetPath);
            } else if (requestedLength == -1L) {
                targetPath = -1L;
            }
            builder.length = targetPath;
            DataSpec adjustedSpec = builder.build();
            DataSource2 requestedSource = factory.createDataSource();
            DataSource2 activeSource = requestedSource;
            // Stored before open, so the catch below can close a half-opened source through
            // closeUpstream.
            upstream = requestedSource;
            // Listeners are attached before open so they observe this transfer.
            Iterator<TransferListener> iterator = transferListeners.iterator();
            while (iterator.hasNext()) {
                activeSource.addTransferListener(iterator.next());
            }
            long requestStartTime = SystemClock.elapsedRealtime();
            try {
                upstreamLength = activeSource.open(adjustedSpec);
                // dataSpec and currentPosition are set only after a successful open, so a failed
                // open leaves nothing to reuse.
                dataSpec = nextSpec;
                currentPosition = requestedOffset;
                eventDispatcher.e(
                        adjustedSpec.position,
                        adjustedSpec.length,
                        SystemClock.elapsedRealtime() - requestStartTime
                );
            }
            catch (Exception thrown) {
                closeUpstream();
                throw thrown;
            }
        }
        // On reuse with an unbounded request this is -1, because reuse then required
        // upstreamLength to be -1.
        bytesRemaining = requestedLength == -1L ? upstreamLength : requestedLength;
        return bytesRemaining;
    }

    /**
     * Leaves upstream open for a possible reuse and only tears it down once a read saw end of
     * stream; zeroing bytesRemaining makes further reads return -1.
     */
    @Override
    public void close() {
        bytesRemaining = 0L;
        if (upstreamLength == 0L) {
            closeUpstream();
        }
    }

    /**
     * A newly added listener goes to the current upstream at once; later upstreams receive it in
     * open.
     */
    @Override
    public void addTransferListener(TransferListener listener) {
        listener.getClass();
        boolean added = transferListeners.add(listener);
        if (added) {
            DataSource2 source = upstream;
            if (source != null) {
                source.addTransferListener(listener);
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        DataSource2 source = upstream;
        Map headers = source != null ? source.getResponseHeaders() : null;
        // Returns py1.k rather than null when there is no upstream or it reports no headers.
        return headers == null ? py1.k : headers;
    }

    /**
     * The read size is clamped to bytesRemaining when that is known: a length of 8192 with 3000
     * remaining reads 3000. Successful reads advance currentPosition and reduce both known counts,
     * while counts of -1 stay -1.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            buffer.getClass();
            if (listener != null) {
                listener.checkCancelled();
            }
            // A zero-length request returns 0 without touching upstream.
            if (length == 0) {
                return 0;
            }
            long remaining = bytesRemaining;
            if (remaining == 0L) {
                return -1;
            }
            int bytesToRead = length;
            // A negative bytesRemaining means unbounded, so the request length is used as is.
            if (remaining >= 0L) {
                bytesToRead = (int) Math.min((long) length, remaining);
            }
            DataSource2 source = upstream;
            if (source != null) {
                int readCount = source.read(buffer, offset, bytesToRead);
                if (listener != null) {
                    listener.checkCancelled();
                }
                if (readCount == -1) {
                    // End of stream while the caller still expects bytes is an error; otherwise
                    // the stream ended exactly as expected.
                    if (bytesRemaining > 0L) {
                        throw new EOFException("Unexpected end of video response");
                    }
                    // Setting upstreamLength to 0 makes the next close call closeUpstream and
                    // blocks reuse in open.
                    upstreamLength = 0L;
                    bytesRemaining = 0L;
                    return readCount;
                }
                // Upstream must return a positive count or -1; 0 or another negative value is an
                // error.
                if (readCount <= 0) {
                    throw new EOFException("Video response made no progress");
                }
                byteCounter.onBytesRead(readCount);
                // Keeps currentPosition in step so the reuse check in open compares against the
                // true offset.
                currentPosition += (long) readCount;
                remaining = upstreamLength;
                if (remaining >= 0L) {
                    upstreamLength = remaining - (long) readCount;
                }

                remaining = bytesRemaining;
                if (remaining >= 0L) {
                    bytesRemaining = remaining - (long) readCount;
                }

                return readCount;
            }

            // Reached when read is called with no open upstream.
            Errors.illegalState("Required value was null.");
            return 0;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, IOExceptions included, even though read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Uri getUri() {
        DataSource2 source = upstream;
        if (source != null) {
            return source.getUri();
        }
        return null;
    }

    // Passes checked I/O errors through read(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
