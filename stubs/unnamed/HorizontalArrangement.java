// Stands in for Compose's Arrangement.Horizontal: how a Row spreads its children along its width, mirrored as the layout direction asks.
package unnamed;

public interface HorizontalArrangement {
    /** Fills outPositions with the left of each child, given the row's width and the children's widths. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
    // ArrangementStrategy's other name for arrange.
    default void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    /** The space put between children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
