/*
 * Exposes a ByteBuffer slice as a ByteSource, passing up to a requested number of bytes to a
 * Buffer2 sink on each read until the slice is used up.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferChannel implements ByteSource {
    public final ByteBuffer buffer;
    public final int size;

    /**
     * Slicing makes size cover only the bytes from the given buffer's position to its limit.
     */
    public ByteBufferChannel(ByteBuffer buffer) {
        ByteBuffer byteBufferSlice = buffer.slice();
        this.buffer = byteBufferSlice;
        this.size = byteBufferSlice.capacity();
    }

    @Override
    public final sr6 getType() {
        return sr6.d;
    }

    @Override
    public final long read(long j, Buffer2 sink) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // The limit moves to at most j bytes past the position; e.g. size 100, position 90, j 50
        // gives limit 100, so at most 10 bytes go to the sink.
        int iPosition = (int) (byteBuffer.position() + Math.min(j, (long) (this.size - byteBuffer.position())));
        if (iPosition > this.size) {
            iPosition = this.size;
        }
        ((Buffer) byteBuffer).limit(iPosition);
        return sink.write(byteBuffer);
    }

    @Override
    public final void close() {
    }
}
