// Stands in for Compose's LazyLayoutPinnedItemList under the name PinOwner: the items of a lazy layout pinned now, kept composed while pinned.
package unnamed;

import java.util.ArrayList;

public final class PinOwner {
    public final ArrayList<Object> pinnedItems = new ArrayList<>();
}
