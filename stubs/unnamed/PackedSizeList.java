// Stands in for the packed item sizes of a line in Compose's flow layout: one long per item, width in the high and height in the low 32 bits.
package unnamed;

public final class PackedSizeList {
    private final long[] sizes;

    public PackedSizeList(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long sizeAt(int index) {
        return sizes[index];
    }
}
