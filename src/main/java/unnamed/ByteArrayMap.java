/*
 * Holds a read-only map from string keys to byte arrays and derives new instances from MapUpdate
 * changes. merge copies the current entries, drops the update's removed keys, turns each addition
 * (a Long, String or byte[]) into bytes, and then returns either this same instance or a new one,
 * depending on whether any byte contents changed. equals and hashCode compare and hash arrays by
 * content rather than by identity, and hashCode caches its sum in a mutable field.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ByteArrayMap implements KeyValueSource {
    /**
     * Shared instance with no entries; merging an update that has only removals into it gives back
     * this same instance.
     */
    public static final ByteArrayMap EMPTY = new ByteArrayMap(Collections.emptyMap());
    /**
     * Zero means not yet computed, so a map whose real hash sums to 0, such as EMPTY, is
     * recomputed on every call.
     */
    public int hashCache;
    public final Map entries;

    public ByteArrayMap(Map unwrappedEntries) {
        // Only the wrapper is read-only; later changes to the passed-in map still show through it.
        this.entries = Collections.unmodifiableMap(unwrappedEntries);
    }

    /**
     * Two maps match when they have the same size and each key of a maps to an array that
     * Arrays.equals finds equal to b's; a key missing from b gets null from get, which matches
     * only a null value in a.
     */
    public static boolean bytesEqual(Map a, Map b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Object entryObj : a.entrySet()) {
            final Map.Entry entry = (Map.Entry) entryObj;
            final byte[] aValue = (byte[]) entry.getValue();
            final byte[] bValue = (byte[]) b.get(entry.getKey());
            if (!Arrays.equals(aValue, bValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayMap.class != obj.getClass()) {
            return false;
        }
        ByteArrayMap other = (ByteArrayMap) obj;
        return bytesEqual(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            int hashCode = 0;
            for (Object entryObj : this.entries.entrySet()) {
                final Map.Entry entry = (Map.Entry) entryObj;
                final int hashCode1 = ((String) entry.getKey()).hashCode();
                final int hashCode2 = Arrays.hashCode((byte[]) entry.getValue());
                // Adding the per-entry XORs makes the result independent of iteration order, so
                // equal maps hash the same whatever their internal layout.
                hashCode += hashCode1 ^ hashCode2;
            }
            this.hashCache = hashCode;
        }
        return this.hashCache;
    }

    public final ByteArrayMap merge(MapUpdate update) {
        Map m2 = new HashMap(entries);

        // Removals run before additions, so a key that is both removed and added ends up with the
        // added value.
        List unwrappedRemovedKeys = Collections.unmodifiableList(new ArrayList(update.removedKeys));
        for (int i = 0; i < unwrappedRemovedKeys.size(); i++) {
            m2.remove(unwrappedRemovedKeys.get(i));
        }

        // Byte-array values are copied first, so the stored map never shares arrays with the
        // caller's update.
        HashMap externalMap = new HashMap(update.additions);
        for (Object o: externalMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() instanceof byte[]) {
                byte[] bytes = (byte[]) entry.getValue();
                entry.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        Iterator<Map.Entry<String, Object>> iterator = Collections.unmodifiableMap(externalMap).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            byte[] bArr;
            if (value instanceof Long) {
                // A Long becomes its 8 big-endian bytes; for example, 1L gives seven zero bytes
                // followed by 1.
                bArr = ByteBuffer.allocate(Long.BYTES).putLong(((Long) value).longValue()).array();
            } else if (value instanceof String) {
                bArr = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof byte[]) {
                bArr = (byte[]) value;
            } else {
                // Any other value type goes to TypeCasts.throwIllegalArgument, and null is
                // returned if that call comes back.
                TypeCasts.throwIllegalArgument();
                return null;
            }
            m2.put(key, bArr);
        }
        // An unchanged result returns this, so callers can spot a no-op update by reference
        // comparison.
        return bytesEqual(this.entries, m2) ? this : new ByteArrayMap(m2);
    }
}
