// Stands in for Compose's LazyListLayoutInfo: what a lazy list's last layout shows (the items laid out, the viewport, the item count and spacing).
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListLayoutInfo {
    /** The items laid out, in index order, with their offsets from the viewport start. */
    public final List<VisibleItem> visibleItems;
    /** Where the viewport starts (minus the padding before the content). */
    public final int viewportStartOffset;
    /** Where the viewport ends (its size along the list, less the padding before the content). */
    public final int viewportEndOffset;
    public final int totalItemsCount;
    /** The viewport's size along the list. */
    public final int viewportSize;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int itemSpacing;
    /** itemSpacing under the name averageItemHeight reads. */
    public final int spacing;
    public final boolean vertical;
    public final boolean reverseLayout;

    public ListLayoutInfo(List<VisibleItem> visibleItems, int viewportSize, int totalItemsCount, int beforeContentPadding,
                          int afterContentPadding, int itemSpacing, boolean vertical, boolean reverseLayout) {
        this.visibleItems = Collections.unmodifiableList(visibleItems);
        this.viewportSize = viewportSize;
        this.viewportStartOffset = -beforeContentPadding;
        this.viewportEndOffset = viewportSize - beforeContentPadding;
        this.totalItemsCount = totalItemsCount;
        this.beforeContentPadding = beforeContentPadding;
        this.spacing = itemSpacing;
        this.afterContentPadding = afterContentPadding;
        this.itemSpacing = itemSpacing;
        this.vertical = vertical;
        this.reverseLayout = reverseLayout;
    }

    public final List<VisibleItem> getVisibleItemsInfo() {
        return visibleItems;
    }

    public final int getTotalItemsCount() {
        return totalItemsCount;
    }

    /** The laid-out item at index, or null when it is not laid out. */
    public final VisibleItem itemAt(int index) {
        for (VisibleItem item : visibleItems) {
            if (item.index == index) {
                return item;
            }
        }
        return null;
    }
}
