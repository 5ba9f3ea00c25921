// Stands in for Media3's Allocation: a slice of a byte array handed out by an allocator.
package unnamed;

public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
