// Stands in for Compose's empty LazyListLayoutInfo (EmptyLazyListMeasureResult) under the obfuscated name id3: a layout with no items.
package unnamed;

public final class id3 {
    public final int totalItemsCount = 0;
}
