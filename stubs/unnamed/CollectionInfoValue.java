// Stands in for Compose's CollectionInfo under the name CollectionInfoValue: the rows and columns of a list or grid in its semantics.
package unnamed;

public final class CollectionInfoValue {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfoValue(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
