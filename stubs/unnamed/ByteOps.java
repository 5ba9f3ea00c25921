// Stands in for the byte helpers of Media3's extractors under the name ByteOps.
package unnamed;

public final class ByteOps {
    private ByteOps() {
    }

    /** The big-endian int of the four bytes of data from position. */
    public static int peekInt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
