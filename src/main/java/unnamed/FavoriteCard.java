/*
 * Immutable value that pairs a FavoriteGroup with a TrackSource, its resource list and an index,
 * with equality, hashing and text all built from those four fields.
 */
package unnamed;

import java.util.List;

public final class FavoriteCard {
    public final FavoriteGroup group;
    public final TrackSource entry;
    public final List resources;
    public final int index;

    public FavoriteCard(FavoriteGroup favoriteGroup, TrackSource trackSource, List list, int i) {
        this.group = favoriteGroup;
        this.entry = trackSource;
        this.resources = list;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteCard) {
                FavoriteCard other = (FavoriteCard) obj;
                // group, entry and resources must be non-null, since equals is called on them
                // directly; index compares by value.
                if (group.equals(other.group) && entry.equals(other.entry) && resources.equals(other.resources) && index == other.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as (previous + fieldHash) * 31, matching equals so
        // equal cards hash alike; the index hash is added last, without a further multiply.
        int groupHash = group.hashCode() * 31;
        int entryHash = (entry.hashCode() + groupHash) * 31;
        int resourcesHash = Utils.hashCombineList(this.resources, entryHash, 31);
        return Integer.hashCode(index) + resourcesHash;
    }

    @Override
    public final String toString() {
        return "FavoriteCard(group=" + this.group + ", entry=" + this.entry + ", resources=" + this.resources + ", index=" + this.index + ")";
    }
}
