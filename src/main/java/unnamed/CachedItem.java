/*
 * Pairs a Component with a MediaItem as one value: two instances are equal when their components
 * are equal and their items compare equal through nullSafeEquals, and the hash combines both
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class CachedItem {

    public final Component component;
    public final MediaItem item;

    public CachedItem(final Component component, final MediaItem item) {
        // Only the item is required to be non-null; if it is null the constructor throws before
        // any field is assigned.
        Objects.requireNonNull(item);
        this.component = component;
        this.item = item;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        return o instanceof CachedItem that &&
                this.component.equals(that.component) &&
                MediaDetailsKt.nullSafeEquals(this.item, that.item);
    }

    @Override
    public int hashCode() {
        var result = component.hashCode();
        result = result * 31 + item.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CachedItem(" +
                "component=" + component +
                ", " +
                "item=" + item +
                ")";
    }
}
