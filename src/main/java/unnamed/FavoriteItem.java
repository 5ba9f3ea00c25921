/*
 * A section item keyed by a navigation node's key. Two items are equal only when they wrap the
 * very same node object, and the hash code is the node's own hashCode.
 */
package unnamed;

import java.util.Objects;

public final class FavoriteItem extends SectionItem {
    public final NavigationNode section;

    public FavoriteItem(NavigationNode section) {
        // requireNonNull rejects a null section before the super constructor reads its key.
        super(Objects.requireNonNull(section).getKey());
        this.section = section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FavoriteItem) && this.section == ((FavoriteItem) obj).section;
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return "Backup(section=" + this.section + ")";
    }
}
