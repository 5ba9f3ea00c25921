// Stands in for androidx.collection's MutableScatterMap under the obfuscated name w84: a hash map over two parallel arrays, keys (b) and values (c); a clear, g get, m set, k remove, f the slot to write a key's value into (complemented when the key is new, which it then counts).
package unnamed;

public class w84 {
    private static final Object REMOVED = new Object();

    public Object[] b = new Object[8];
    public Object[] c = new Object[8];
    private int size;
    private int used;

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void a() {
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(c, null);
        size = 0;
        used = 0;
    }

    private int find(Object key) {
        int mask = b.length - 1;
        int i = key.hashCode() * 0x9E3779B9 >>> 7 & mask;
        while (b[i] != null) {
            if (b[i] != REMOVED && b[i].equals(key)) {
                return i;
            }
            i = i + 1 & mask;
        }
        return -1;
    }

    public Object g(Object key) {
        int i = find(key);
        return i < 0 ? null : c[i];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    /** The slot of key; a new key gets a free slot, returned complemented, and is counted. */
    public int f(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if ((used + 1) * 8 > b.length * 7) {
            resize(size * 2 >= b.length ? b.length * 2 : b.length);
        }
        int mask = b.length - 1;
        int i = key.hashCode() * 0x9E3779B9 >>> 7 & mask;
        while (b[i] != null && b[i] != REMOVED) {
            i = i + 1 & mask;
        }
        if (b[i] == null) {
            used++;
        }
        b[i] = key;
        size++;
        return ~i;
    }

    public void m(Object key, Object value) {
        int i = f(key);
        if (i < 0) {
            i = ~i;
        }
        b[i] = key;
        c[i] = value;
    }

    public Object k(Object key) {
        int i = find(key);
        if (i < 0) {
            return null;
        }
        Object old = c[i];
        b[i] = REMOVED;
        c[i] = null;
        size--;
        return old;
    }

    private void resize(int capacity) {
        Object[] keys = b;
        Object[] values = c;
        b = new Object[capacity];
        c = new Object[capacity];
        size = 0;
        used = 0;
        for (int j = 0; j < keys.length; j++) {
            if (keys[j] != null && keys[j] != REMOVED) {
                m(keys[j], values[j]);
            }
        }
    }
}
