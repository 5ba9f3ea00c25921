/*
 * Value key that compares format, width, height and the contents of the byte array, so keys built
 * from separate arrays with equal bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {
    /**
     * Stored without copying; changing the array after the key is in a hash map changes its hash
     * and its equality.
     */
    public final byte[] data;
    public final int format;
    public final int width;
    public final int height;

    public ByteKey(int format, int width, int height, byte[] data) {
        this.format = format;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o == null || ByteKey.class != o.getClass()) {
                return false;
            }
            final ByteKey other = (ByteKey) o;
            if (this.format != other.format || this.width != other.width || this.height != other.height || !Arrays.equals(this.data, other.data)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines data, format, width and height in that order with multiplier 31, using the same
        // fields that equals compares.
        return ((Arrays.hashCode(this.data) + this.format * 31) * 31 + this.width) * 31 + this.height;
    }
}
