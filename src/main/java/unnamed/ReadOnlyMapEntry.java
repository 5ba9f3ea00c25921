/*
 * Map.Entry that rejects setValue in every mode. In mode 0, equality, hashing and toString follow
 * the Map.Entry rules: the entry equals any entry with an equal key and value, its hash is the key
 * hash XOR the value hash, and its text is "key=value". Any other mode falls back to Object's
 * identity equals, hashCode and toString.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyMapEntry implements Map.Entry, Enumerable {
    public final int mode;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(int mode, Object key, Object value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    /**
     * equals, hashCode and toString read the value through getValue, which is not final, so a
     * subclass that overrides it changes all three.
     */
    public boolean equals(Object obj) {
        Map.Entry entry;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                boolean equal = false;
                if (entry != null) {
                    Object key = entry.getKey();
                    if (StringUtils3.nullSafeEquals(key, this.key)) {
                        Object value = entry.getValue();
                        if (StringUtils3.nullSafeEquals(value, getValue())) {
                            equal = true;
                        }
                    }
                }
                return equal;
        }
        return super.equals(obj);
    }

    /**
     * Both branches return the stored key; the mode affects only equals, hashCode and toString.
     */
    public final Object getKey() {
        switch (this.mode) {
            case 0:
                return this.key;
        }
        return this.key;
    }

    public Object getValue() {
        switch (this.mode) {
            case 0:
                return this.value;
        }
        return this.value;
    }

    public int hashCode() {
        int h;
        int j;
        switch (this.mode) {
            case 0:
                Object key = this.key;
                if (key != null) {
                    h = key.hashCode();
                } else {
                    h = 0;
                }
                // XOR with 0 leaves the key hash unchanged; e.g. key "a" with a null value hashes
                // to "a".hashCode().
                int keyHash = h ^ 0;
                Object value = getValue();
                if (value != null) {
                    j = value.hashCode();
                } else {
                    j = 0;
                }
                return j ^ keyHash;
        }
        return super.hashCode();
    }

    public Object setValue(Object value) {
        switch (this.mode) {
            case 0:
                // Both branches throw, whatever the mode.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public String toString() {
        Object value;
        switch (this.mode) {
            case 0:
                value = getValue();
                break;
            default:
                return super.toString();
        }
        return this.key + "=" + value;
    }
}
