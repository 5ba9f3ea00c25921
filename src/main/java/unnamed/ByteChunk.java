/*
 * Bundles a byte array with a compressed flag and an int size; the array is stored as given, not
 * copied.
 */
package unnamed;

public final class ByteChunk {
    public final int originalSize;
    public final byte[] data;
    public final boolean isCompressed;

    public ByteChunk(int i, boolean z, byte[] bArr) {
        this.originalSize = i;
        this.data = bArr;
        this.isCompressed = z;
    }
}
