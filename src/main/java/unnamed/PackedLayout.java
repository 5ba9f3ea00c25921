/*
 * Holds nine values that are given once to the constructor and never checked.
 */
package unnamed;

public final class PackedLayout {
    public final int count;
    public final AudioFormat format;
    public final int height;
    public final int length;
    public final int offset;
    public final int padding;
    public final int[] sizes;
    public final int stride;
    public final int width;

    /**
     * The arguments come in a different order from the field declarations. The sizes array is kept
     * by reference, so later writes to it show through.
     */
    public PackedLayout(int width, int height, int[] sizes, int offset, int length, int stride, int padding, int count, AudioFormat format) {
        this.width = width;
        this.sizes = sizes;
        this.height = height;
        this.offset = offset;
        this.length = length;
        this.stride = stride;
        this.padding = padding;
        this.count = count;
        this.format = format;
    }
}
