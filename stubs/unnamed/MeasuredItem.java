// Stands in for Compose's LazyGridMeasuredItem: a measured item of a lazy grid, with its size along and across the grid, and where its line put it.
package unnamed;

public final class MeasuredItem {
    public final int index;
    public final Object key;
    public final lr4 placeable;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final boolean vertical;
    public int mainOffset;
    public int crossOffset;
    public int row;
    public int column;

    public MeasuredItem(int index, Object key, lr4 placeable, boolean vertical) {
        this.index = index;
        this.key = key;
        this.placeable = placeable;
        this.vertical = vertical;
        this.mainAxisSize = vertical ? placeable.height : placeable.width;
        this.crossAxisSize = vertical ? placeable.width : placeable.height;
    }

    /** Puts the item at mainAxisOffset along the grid and crossAxisOffset across it, in the given row and column. */
    public void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainOffset = mainAxisOffset;
        this.crossOffset = crossAxisOffset;
        this.row = row;
        this.column = column;
    }
}
