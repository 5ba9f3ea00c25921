// Stands in for Compose's SemanticsConfiguration: the semantics properties of a node, set by its semantics modifier nodes and merged from descendants; it is the receiver of the semantics blocks (ActionDispatcher2, PropertySink, l06).
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class SemanticsConfig implements PropertySink, Iterable<Map.Entry<Object, Object>> {
    public final PropertyMap properties = new PropertyMap();
    /** Whether this node's semantics merge those of its descendants (mergeDescendants). */
    public boolean merging;
    /** Whether the properties of the nodes inside this one are dropped (clearAndSetSemantics). */
    public boolean clearing;

    @Override
    public void set(DispatchTarget key, Object value) {
        properties.put(key, value);
    }

    @Override
    public void dispatch(DispatchTarget target, Object value) {
        set(target, value);
    }

    public boolean contains(Object key) {
        return properties.containsKey(key);
    }

    public Object getOrNull(Object key) {
        return properties.get(key);
    }

    public Object get(Object key) {
        if (!properties.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return properties.get(key);
    }

    public boolean isMergingSemanticsOfDescendants() {
        return merging;
    }

    public boolean isClearingSemantics() {
        return clearing;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return properties.entrySet().iterator();
    }

    public SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.merging = merging;
        copy.clearing = clearing;
        copy.properties.putAll(properties);
        return copy;
    }

    /** Merges the properties of a node merged into this one, each by its key's merge policy. */
    public void mergeChild(SemanticsConfig child) {
        for (Map.Entry<Object, Object> e : child.properties.entrySet()) {
            Object key = e.getKey();
            Object merged = key instanceof SemanticsKey
                    ? ((SemanticsKey) key).merge(properties.get(key), e.getValue())
                    : (properties.containsKey(key) ? properties.get(key) : e.getValue());
            if (merged != null) {
                properties.put(key, merged);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        if (merging) {
            out.append("mergeDescendants=true");
        }
        if (clearing) {
            out.append(out.length() > 0 ? ", " : "").append("isClearingSemantics=true");
        }
        for (Map.Entry<Object, Object> e : properties.entrySet()) {
            Object key = e.getKey();
            out.append(out.length() > 0 ? ", " : "").append(key instanceof SemanticsKey ? ((SemanticsKey) key).name : key).append(" : ").append(e.getValue());
        }
        return "SemanticsConfiguration@" + Integer.toHexString(System.identityHashCode(this)) + "{ " + out + " }";
    }
}
