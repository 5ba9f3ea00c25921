// Stands in for Compose's LazyLayoutItemProvider: how many items a lazy layout has, and the key of each item.
package unnamed;

public interface LazyItemProvider {
    int itemCount();

    /** The item's key; by default its index. */
    default Object getKey(int index) {
        return index;
    }

    /** The index of the item with this key, or -1 when no item has it. */
    default int getIndex(Object key) {
        return key instanceof Integer && (Integer) key < itemCount() ? (Integer) key : -1;
    }
}
