// Stands in for Compose's LazyListMeasureResult: the outcome of one lazy list measure (the layout info, where the scroll now stands, what it consumed of the pending scroll and whether it can go on); l and o are its items and item count under the short names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutInfo2 extends ListLayoutInfo {
    public static final LayoutInfo2 EMPTY = new LayoutInfo2(new ArrayList<>(), 0, 0, 0, 0, 0, true, false, 0, 0, false, 0f);

    /** The items laid out (visibleItems). */
    public final List<VisibleItem> l;
    /** The item count (totalItemsCount). */
    public final int o;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /** How much of the pending scroll the measure used. */
    public final float consumedScroll;

    public LayoutInfo2(List<VisibleItem> visibleItems, int viewportSize, int totalItemsCount, int beforeContentPadding,
                       int afterContentPadding, int itemSpacing, boolean vertical, boolean reverseLayout,
                       int firstVisibleItemIndex, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll) {
        super(visibleItems, viewportSize, totalItemsCount, beforeContentPadding, afterContentPadding, itemSpacing, vertical, reverseLayout);
        this.l = this.visibleItems;
        this.o = totalItemsCount;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
    }

    /**
     * This layout moved by delta pixels without measuring again (copyWithScrollDeltaWithoutRemeasure),
     * or null when that cannot be done: the first item would no longer be the first visible one, or
     * the move would open space at either end.
     */
    public LayoutInfo2 h(int delta, boolean updateAnimations) {
        if (visibleItems.isEmpty()) {
            return null;
        }
        VisibleItem first = null;
        for (VisibleItem item : visibleItems) {
            if (item.index == firstVisibleItemIndex) {
                first = item;
            }
        }
        VisibleItem last = visibleItems.get(visibleItems.size() - 1);
        int newFirstOffset = firstVisibleItemScrollOffset - delta;
        if (first == null || newFirstOffset < 0 || newFirstOffset >= first.size + itemSpacing) {
            return null;
        }
        // Moving forward (delta < 0) must leave the last item covering the viewport's end.
        if (delta < 0 && last.offset + last.size + delta < viewportEndOffset) {
            return null;
        }
        ArrayList<VisibleItem> moved = new ArrayList<>(visibleItems.size());
        for (VisibleItem item : visibleItems) {
            moved.add(new VisibleItem(item.index, item.key, item.contentType, item.offset + delta, item.size, item.crossSize, item.placeable));
        }
        VisibleItem movedLast = moved.get(moved.size() - 1);
        boolean forward = movedLast.index < totalItemsCount - 1 || movedLast.offset + movedLast.size > viewportEndOffset - afterContentPadding;
        return new LayoutInfo2(moved, viewportSize, totalItemsCount, beforeContentPadding, afterContentPadding, itemSpacing,
                vertical, reverseLayout, firstVisibleItemIndex, newFirstOffset, forward, delta);
    }
}
