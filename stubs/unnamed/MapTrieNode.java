// Stands in for kotlinx.collections.immutable's TrieNode: an immutable node of keys and values, copied on update.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(new Object[0]);
    /** Keys and values, alternating. */
    public final Object[] buffer;

    public MapTrieNode(Object[] buffer) {
        this.buffer = buffer;
    }

    final int indexOf(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Null when the key already holds an equal value; otherwise the new node and the added count. */
    public UpdateResult update(Object key, int hash, Object value, int shift) {
        int i = indexOf(key);
        if (i >= 0) {
            if (Objects.equals(buffer[i + 1], value)) {
                return null;
            }
            Object[] b = buffer.clone();
            b[i + 1] = value;
            return new UpdateResult(new MapTrieNode(b), 0);
        }
        Object[] b = Arrays.copyOf(buffer, buffer.length + 2);
        b[buffer.length] = key;
        b[buffer.length + 1] = value;
        return new UpdateResult(new MapTrieNode(b), 1);
    }

    public Object get(Object key, int hash, int shift) {
        int i = indexOf(key);
        return i >= 0 ? buffer[i + 1] : null;
    }

    public boolean containsKey(Object key, int hash, int shift) {
        return indexOf(key) >= 0;
    }
}
