package unnamed;

public final class PersistentSetMap extends PersistentMapBase implements PersistentLookupMap {
    public static final PersistentSetMap EMPTY = new PersistentSetMap(MapTrieNode.EMPTY, 0);

    public PersistentSetMap(MapTrieNode trieNode, int size) {
        super(trieNode, size);
    }

    public final PersistentSetMap plus(SharedFlowBase key, Value value) {
        int hash = key.hashCode();
        UpdateResult updated = this.root.update(key, hash, value, 0);
        return updated == null ? this : new PersistentSetMap((MapTrieNode) updated.node, this.size + updated.size);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof SharedFlowBase)) {
            return false;
        }
        return super.containsKey((SharedFlowBase) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Value)) {
            return false;
        }
        return super.containsValue((Value) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof SharedFlowBase)) {
            return null;
        }
        return (Value) super.get((SharedFlowBase) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof SharedFlowBase) ? defaultValue : (Value) super.getOrDefault((SharedFlowBase) key, (Value) defaultValue);
    }
}
