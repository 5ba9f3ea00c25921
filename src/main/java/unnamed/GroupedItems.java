package unnamed;

import java.util.List;

/**
 * A query's items grouped (ResolvedQuery.getResolved): the group entries, and the items in their
 * primary and alternate order.
 */
public final class GroupedItems {
    public final List entries;
    public final List primary;
    public final List alternate;

    public GroupedItems(List entries, List primary, List alternate) {
        this.entries = entries;
        this.primary = primary;
        this.alternate = alternate;
    }
}
