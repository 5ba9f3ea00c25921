package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * ByteArrayOutputStream that also provides access to its underlying byte array.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int length) {
        super(length);
    }

    /**
     * Returns the live internal array, not a copy; only the first size() bytes hold written data.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        buf.getClass();
        return buf;
    }
}
