/*
 * A value pair of a component id and a media item, compared and hashed over both fields.
 */
package unnamed;

public final class CachedItem2 {
    public final ComponentId component;
    public final MediaItem item;

    public CachedItem2(ComponentId componentId, MediaItem mediaItem) {
        // getClass throws NullPointerException for a null item; the component is not checked here.
        mediaItem.getClass();
        this.component = componentId;
        this.item = mediaItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CachedItem2)) {
                return false;
            }
            CachedItem2 cachedItem = (CachedItem2) other;
            if (!this.component.equals(cachedItem.component) || !MediaDetailsKt.nullSafeEquals(this.item, cachedItem.item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the item hash plus 31 times the component hash; for hashes 5 and 2 that is 5
        // + 31 × 2 = 67.
        return this.item.hashCode() + (this.component.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CachedItem(component=" + this.component + ", item=" + this.item + ")";
    }
}
