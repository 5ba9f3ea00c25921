/*
 * Wraps a data source from factory so that a request continuing where the last one stopped can
 * reuse the open upstream instead of reopening it. b either reuses the upstream, or closes it and
 * opens a new one with a length widened by lengthResolver, then sets how many bytes read may
 * return. read forwards to the upstream within that limit and advances lastPosition,
 * expectedLength and remaining together. closeUpstream resets all of this state.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

public final class VideoDataSource implements z51 {
    public z51 upstream;
    public d61 lastSpec;
    /**
     * Stream position just past the last byte read, compared with the next spec's f to decide
     * reuse.
     */
    public long lastPosition;
    /**
     * Bytes the current request may still return; -1 means unbounded, and 0 makes read report the
     * end.
     */
    public long remaining;
    public final zb1 factory;
    public final i lengthResolver;
    public final j80 eventListener;
    public final h0 byteCounter;
    public final ou6 transferListener;
    public final n6 throttle;
    public final LinkedHashSet transferListeners;
    /**
     * Bytes the open upstream is still expected to supply: -1 unknown, 0 drained, which blocks
     * reuse and lets close release it.
     */
    public long expectedLength;

    public VideoDataSource(zb1 factory, i lengthResolver, j80 eventListener, h0 byteCounter, ou6 transferListener, n6 throttle) {
        super();
        this.factory = factory;
        this.lengthResolver = lengthResolver;
        this.eventListener = eventListener;
        this.byteCounter = byteCounter;
        this.transferListener = transferListener;
        this.throttle = throttle;
        this.transferListeners = new LinkedHashSet<>();
        this.expectedLength = -1L;
    }

    public final void closeUpstream() {
        // Fields are cleared before close() runs, so they are reset even if closing throws.
        z51 upstreamLocal = this.upstream;
        this.upstream = null;
        this.lastSpec = null;
        this.remaining = 0L;
        this.expectedLength = -1L;
        j80 listener = this.eventListener;
        if (upstreamLocal != null) {
            try {
                // makes the IOException handler below legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                upstreamLocal.close();
            } catch (IOException exception) {
                if (listener != null) {
                    listener.c();
                }
                return;
            } catch (Throwable exception) {
                if (listener != null) {
                    listener.c();
                }
                throw exception;
            }
        }
        if (listener != null) {
            listener.c();
        }
    }

    @Override
    public final long b(d61 dataSpec) throws UnsupportedEncodingException, a61, tk4 {
        long declaredLength = dataSpec.f;
        long requestedLength = dataSpec.g;
        j80 listener = this.eventListener;
        if (listener != null) {
            listener.b();
        }
        d61 previousSpec = this.lastSpec;
        long expected;
        // Reuse needs an open upstream that is not drained and whose remaining length is unknown
        // or covers the request, a new spec starting at lastPosition, and matching a, h, b, d, e
        // and i fields with c equal to 1 on both specs. Example: after reading 200 bytes of an
        // upstream expecting 1200, expectedLength is 1000, so a request at the new position for
        // 500 reuses it and one for 1500 reopens. An open-ended request (-1) reuses only when
        // expectedLength is also unknown.
        boolean canReuseSpec = this.upstream != null && (expected = this.expectedLength) != 0L
                && (expected == -1L || requestedLength != -1L && expected >= requestedLength)
                && this.lastPosition == declaredLength && previousSpec != null
                && j23.m(previousSpec.a, dataSpec.a) && j23.m(previousSpec.h, dataSpec.h) && previousSpec.b == dataSpec.b
                && previousSpec.c == 1 && dataSpec.c == 1 && Arrays.equals(previousSpec.d, dataSpec.d)
                && j23.m(previousSpec.e, dataSpec.e) && previousSpec.i == dataSpec.i;

        if (canReuseSpec) {
            this.throttle.b();
        } else {
            this.closeUpstream();
            if (listener != null) {
                listener.b();
            }
            long resolvedTotalLength = ((Number) this.lengthResolver.a(dataSpec)).longValue();
            c61 builder = dataSpec.a();
            // The opened length is -1 for open-ended requests. Otherwise it is the larger of the
            // request and the resolved length, or the request itself when the resolver returns -1.
            // For example, a request of 500 with a resolved length of 2000 opens for 2000, so
            // later contiguous requests can pass the reuse test.
            if (requestedLength == -1L) {
                resolvedTotalLength = -1L;
            } else if (resolvedTotalLength != -1L) {
                resolvedTotalLength = Math.max(requestedLength, resolvedTotalLength);
            }
            builder.g = resolvedTotalLength;
            d61 requestSpec = builder.a();
            z51 upstreamLocal = this.factory.L();
            this.upstream = upstreamLocal;
            // Every listener registered so far is attached to the new upstream before it is
            // opened.
            for (qv6 listenerEntry : (LinkedHashSet<qv6>) transferListeners) {
                ((b6) upstreamLocal).g(listenerEntry);
            }
            long l = SystemClock.elapsedRealtime();
            try {
                // lastSpec and lastPosition are set only after a successful open, and the caller's
                // dataSpec is stored, not the widened one. The open time in milliseconds is
                // reported with requestSpec's f and g.
                this.expectedLength = ((b6) upstreamLocal).b(requestSpec);
                this.lastSpec = dataSpec;
                this.lastPosition = declaredLength;
                transferListener.e(requestSpec.f, requestSpec.g, SystemClock.elapsedRealtime() - l);
            } catch (Exception exception) {
                // A failed open drops the new upstream, so the next b cannot pass the reuse test
                // on it.
                this.closeUpstream();
                throw exception;
            }
        }
        // An open-ended request takes the upstream's expected length; on reuse, that is whatever
        // is left of it.
        if (requestedLength == -1L) {
            requestedLength = this.expectedLength;
        }
        this.remaining = requestedLength;
        return requestedLength;
    }

    @Override
    public final void close() {
        this.remaining = 0L;
        // Only a drained upstream is closed here; one with bytes left stays open for the next b.
        if (expectedLength == 0L) {
            this.closeUpstream();
        }
    }

    @Override
    public final void g(qv6 listener) {
        // A listener already in the set is not passed to the upstream again.
        if (transferListeners.add(listener)) {
            z51 upstreamLocal = this.upstream;
            if (upstreamLocal != null) {
                upstreamLocal.g(listener);
            }
        }
    }

    @Override
    public final Map r() {
        z51 upstreamLocal = this.upstream;
        Map headers;
        if (upstreamLocal != null) {
            headers = upstreamLocal.r();
        } else {
            headers = null;
        }
        // Falls back to px1.l when there is no upstream or it returns no headers.
        return headers == null ? px1.l : headers;
    }

    @Override
    public final int read(byte[] buf, int offset, int length) {
        try {
            j80 listener = this.eventListener;
            if (listener != null) {
                listener.b();
            }
            if (length == 0) {
                return 0;
            }
            long remainingBytes = this.remaining;
            if (remainingBytes == 0L) {
                return -1;
            }
            // A negative remaining (unknown length) leaves length as asked; otherwise length is
            // capped. For example, 4096 asked with 100 remaining reads at most 100.
            if (remainingBytes >= 0L) {
                length = (int) Math.min(length, remainingBytes);
            }
            u51 readerUpstream = this.upstream;
            if (readerUpstream != null) {
                int read = readerUpstream.read(buf, offset, length);
                if (listener != null) {
                    listener.b();
                }
                if (read == -1) {
                    // End of stream while a known count is still owed is an error; otherwise the
                    // upstream is marked drained so close() releases it.
                    if (this.remaining > 0L) {
                        throw new EOFException("Unexpected end of video response");
                    }
                    this.expectedLength = 0L;
                    this.remaining = 0L;
                    return read;
                }
                // A zero-byte read for a nonzero length is treated as a stalled response.
                if (read <= 0) {
                    throw new EOFException("Video response made no progress");
                }
                this.byteCounter.a(read);
                this.lastPosition += read;
                // Each count is decremented only when it is known, so -1 stays unknown.
                if (this.expectedLength >= 0L) {
                    this.expectedLength -= read;
                }
                if (this.remaining >= 0L) {
                    this.remaining -= read;
                }
                return read;
            }
            wp.i("Required value was null.");
            return 0;
        } catch (Throwable thrown) {
            // Failures, checked ones included, propagate as thrown, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Uri x() {
        z51 upstreamLocal = this.upstream;
        if (upstreamLocal != null) {
            return upstreamLocal.x();
        }
        return null;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
