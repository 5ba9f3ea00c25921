// Stands in for the property map of Compose's SemanticsConfiguration (a MutableScatterMap keyed by SemanticsPropertyKey): the properties of one node, in the order set.
package unnamed;

public final class PropertyMap extends java.util.LinkedHashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }

    public Object getOrNull(Object key) {
        return get(key);
    }
}
