/*
 * Reads the body of an HTTP/2 header block that may span several frames. Q copies bytes from the
 * current frame to the sink, then reads CONTINUATION frame headers until a frame carries the
 * end-of-headers flag. The fields hold the current frame's header and the count of payload bytes
 * still unread, and persist between calls to Q.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameSource implements i86 {

    public final j50 source;

    public int length;

    public int flags;

    public int streamId;

    public int padding;

    public int remaining;

    public Http2FrameSource(j50 source) {
        source.getClass();
        this.source = source;
    }

    // Once the current frame is used up, reads the next frame header, which must be a continuation of the same stream.
    @Override
    public final long Q(long byteCount, y40 sink) {
        sink.getClass();
        while (true) {
            int remaining = this.remaining;
            j50 source = this.source;
            if (remaining == 0) {
                // Padding after the payload is skipped before the next header. Flag bit 4
                // (END_HEADERS) on the finished frame ends the block with -1.
                source.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                this.length = this.remaining = di7.l(source);
                int type = source.readByte() & 255;
                this.flags = source.readByte() & 255;
                Logger logger = ru2.o;
                if (logger.isLoggable(Level.FINE)) {
                    y60 http2Constant = gu2.a;
                    logger.fine(gu2.b(true, this.streamId, this.length, type, this.flags));
                }
                // The top bit is reserved and is masked off. The new stream id must equal the one
                // held before this header.
                int streamId = this.streamId = source.readInt() & Integer.MAX_VALUE;
                if (type != 9) {
                    x82.o(s55.h(" != TYPE_CONTINUATION", type));
                    return 0L;
                }
                if (streamId != previousStreamId) {
                    x82.o("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            } else {
                // Never reads past the current frame: a request for 100 bytes with 40 remaining
                // reads at most 40.
                long read = source.Q(Math.min(byteCount, remaining), sink);
                if (read != -1L) {
                    this.remaining -= (int) read;
                    return read;
                }
                return -1L;
            }
        }
    }

    @Override
    public final uo6 b() {
        return this.source.b();
    }

    /**
     * Leaves the underlying source open.
     */
    @Override
    public final void close() {
    }
}
