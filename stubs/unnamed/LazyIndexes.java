// Stands in for Compose's LazyLayoutItemProvider.findIndexByKey: an item's index found again after the items changed.
package unnamed;

public final class LazyIndexes {
    private LazyIndexes() {
    }

    /** The last known index while it still holds key; else the index of key now (-1 if gone). */
    public static int findIndexByKey(int lastKnownIndex, LazyItemProvider provider, Object key) {
        if (key == null || provider.itemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex >= 0 && lastKnownIndex < provider.itemCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }
}
