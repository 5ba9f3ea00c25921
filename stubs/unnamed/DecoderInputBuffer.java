// Stands in for Media3's DecoderInputBuffer: one sample on its way to a decoder (data, time, flags, crypto info, supplemental data).
package unnamed;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public static final int FLAG_KEY_FRAME = 1;
    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_HAS_SUPPLEMENTAL_DATA = 0x10000000;
    public static final int FLAG_ENCRYPTED = 0x40000000;
    /** No replacement: a buffer too small for a sample throws. */
    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public boolean waitingForKeys;
    public long timeUs;
    public AudioFormat format;
    public int flags;
    public final int bufferReplacementMode;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        return getFlag(FLAG_END_OF_STREAM);
    }

    public final boolean isKeyFrame() {
        return getFlag(FLAG_KEY_FRAME);
    }

    public final boolean isEncrypted() {
        return getFlag(FLAG_ENCRYPTED);
    }

    public final boolean hasSupplementalData() {
        return getFlag(FLAG_HAS_SUPPLEMENTAL_DATA);
    }

    /** Makes room for length more bytes after the position, keeping what was written. */
    public void ensureSpace(int length) {
        if (data == null) {
            data = allocate(length);
            return;
        }
        int position = data.position();
        // Unlike Media3's ensureSpaceForWrite, no padding size is added to the length asked for.
        int required = position + length;
        if (data.capacity() >= required) {
            // Media3 leaves the limit as it was when the capacity is enough; this stub opens it to
            // the full capacity.
            data.limit(data.capacity());
            return;
        }
        // The grown buffer keeps the default big-endian byte order, where Media3 gives it the old
        // buffer's order.
        ByteBuffer grown = allocate(required);
        data.flip();
        grown.put(data);
        data = grown;
    }

    /** Readies the data and supplemental data to be read. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        waitingForKeys = false;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }

    private ByteBuffer allocate(int size) {
        if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
            return ByteBuffer.allocate(size);
        }
        if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
            return ByteBuffer.allocateDirect(size);
        }
        int capacity = data == null ? 0 : data.capacity();
        throw new IllegalStateException("Buffer too small (" + capacity + " < " + size + ")");
    }
}
