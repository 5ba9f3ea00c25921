/*
 * Holds a fixed key together with a content block and an owner arrangement, both of which can be
 * replaced.
 */
package unnamed;

public final class KeyedState extends ContentHolder2 {
    public Supplier2 block;
    public final Object key;
    public ItemArrangement owner;

    public KeyedState(Object key, Supplier2 block, ItemArrangement owner) {
        this.key = key;
        this.block = block;
        this.owner = owner;
    }
}
