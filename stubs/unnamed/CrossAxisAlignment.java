// Stands in for Compose's CrossAxisAlignment.vertical(alignment): places an item of a size within a line's cross size.
package unnamed;

public final class CrossAxisAlignment {
    public final rz alignment;

    public CrossAxisAlignment(rz alignment) {
        this.alignment = alignment;
    }

    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
