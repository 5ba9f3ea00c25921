/*
 * Value object that pairs a MediaItem with an optional configuration list, a ChangeCell and a
 * version number. Two changes are equal when their items are equal, their configurations match
 * null-safely, their cells are the same reference and their versions match. hashCode mixes the
 * same four fields with multiplier 31.
 */
package unnamed;

import java.util.List;

public final class Change {
    public final MediaItem item;
    public final List configuration;
    public final ChangeCell cell;
    public final long version;

    public Change(MediaItem item, List configuration, ChangeCell cell, long version) {
        this.item = item;
        this.configuration = configuration;
        this.cell = cell;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Change) {
                Change change = (Change) o;
                // item is dereferenced directly, so a Change with a null item throws here;
                // configuration may be null.
                if (item.equals(change.item) && DeepLinkUtils.nullSafeEquals(configuration, change.configuration)) {
                    // cell is compared by identity, not equals.
                    if (cell != change.cell) {
                        return false;
                    }
                    if (version == change.version) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = item.hashCode() * 31;
        List list = configuration;
        // Computes ((itemHash*31 + configHash)*31 + cellHash)*31 + versionHash, where a null
        // configuration counts as 0.
        return Long.hashCode(version) + ((cell.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Change(item=" + item + ", configuration=" + configuration + ", cell=" + cell + ", version=" + version + ")";
    }
}
