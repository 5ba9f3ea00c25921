// Stands in for Compose's Arrangement.Vertical: how a Column spreads its children along its height.
package unnamed;

public interface ll {
    /** Fills outPositions with the top of each child, given the column's height and the children's heights. */
    void arrange(he1 density, int totalSize, int[] sizes, int[] outPositions);

    /** The space put between children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
