/*
 * Reads bytes from an upstream buffered source without consuming them: offset counts how far this
 * peek has read into the upstream buffer, and each read asks upstream to hold at least one more
 * byte before copying from the buffer into the sink. The head segment and its position are
 * captured so that a read can tell when upstream itself was consumed, which makes this source
 * invalid.
 */
package unnamed;

public final class PeekingSource implements ByteSource {
    public boolean closed;
    /**
     * Bytes already copied out, counted from the start of the upstream buffer; it only grows.
     */
    public long offset;
    public final BufferedByteSource upstream;
    public final Buffer2 buffer;
    public BufferSegment segment;
    /**
     * Holds -1 while no head segment has been captured.
     */
    public int segmentPos;

    public PeekingSource(BufferedByteSource bufferedSource) {
        this.upstream = bufferedSource;
        Buffer2 buffer = bufferedSource.buffer();
        this.buffer = buffer;
        BufferSegment segment = buffer.head;
        this.segment = segment;
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final void close() {
        // Only marks this peek closed; the upstream source is not closed here.
        this.closed = true;
    }

    @Override
    public final long read(long j, Buffer2 sink) {
        sink.getClass();
        if (j >= 0) {
            if (!this.closed) {
                BufferSegment segment = this.segment;
                Buffer2 buffer = this.buffer;
                // The peeked segment must still be the head of the upstream buffer
                if (segment != null) {
                    BufferSegment head = buffer.head;
                    if (segment != head) {
                        Logger2.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                    int i = this.segmentPos;
                    head.getClass();
                    if (i != head.pos) {
                        Logger2.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                }
                // A zero-byte read returns 0 only after the validity check, so an invalid peek is
                // still reported.
                if (j == 0) {
                    return 0L;
                }
                // Needs at least one unread byte or returns -1 for an exhausted upstream; e.g. 8
                // buffered bytes, offset 5 and a request of 10 copy 3 bytes and leave offset at 8.
                if (this.upstream.request(this.offset + 1)) {
                    // A peek made while the buffer was empty captures the head once data arrives.
                    if (this.segment == null) {
                        BufferSegment head2 = buffer.head;
                        if (head2 != null) {
                            this.segment = head2;
                            this.segmentPos = head2.pos;
                        }
                    }
                    long jMin = Math.min(j, buffer.size - this.offset);
                    this.buffer.copyTo(sink, this.offset, jMin);
                    this.offset += jMin;
                    return jMin;
                }
                return -1L;
            }
            Logger2.illegalState("closed");
            return 0L;
        }
        Logger2.illegalArgument(JsonMapUtils.concat("byteCount < 0: ", j));
        return 0L;
    }

    @Override
    public final TimeoutPolicy timeout() {
        // Shares the upstream source's timeout.
        return this.upstream.timeout();
    }
}
