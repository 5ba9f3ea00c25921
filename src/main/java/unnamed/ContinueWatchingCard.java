/*
 * Value object for one continue-watching card: its group, local entry, resource list and position
 * index. Equality compares all four fields.
 */
package unnamed;

import java.util.List;

public final class ContinueWatchingCard {
    public final ContinueWatchingGroup group;
    public final LocalItem entry;
    public final List resources;
    public final int index;

    public ContinueWatchingCard(ContinueWatchingGroup continueWatchingGroup, LocalItem localItem, List list, int i) {
        this.group = continueWatchingGroup;
        this.entry = localItem;
        this.resources = list;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContinueWatchingCard) {
                ContinueWatchingCard continueWatchingCard = (ContinueWatchingCard) obj;
                if (this.group.equals(continueWatchingCard.group) && this.entry.equals(continueWatchingCard.entry) && this.resources.equals(continueWatchingCard.resources) && this.index == continueWatchingCard.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.group.hashCode();
        // The hash takes the group hash times 31, adds the entry item's hash, multiplies by 31,
        // folds in the resources through HashUtils.combine and finally adds the index hash.
        return Integer.hashCode(this.index) + HashUtils.combine(this.resources, (this.entry.item.hashCode() + (hashCode * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ContinueWatchingCard(group=" + this.group + ", entry=" + this.entry + ", resources=" + this.resources + ", index=" + this.index + ')';
    }
}
