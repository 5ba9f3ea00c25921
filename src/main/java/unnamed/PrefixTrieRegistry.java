/*
 * Keeps two string-keyed stores of lists. fixedTrie is copied from the constructor map, and
 * lazyTrie is created on the first register call and holds Supplier2 lists. snapshot merges both
 * into a HashMap: it copies fixed lists as they are and replaces each lazy list with the values
 * its suppliers return, each checked by validator. removeFirst takes values from fixedTrie only,
 * so it never consumes registered suppliers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrefixTrieRegistry implements StateRegistry {
    public final Callback validator;
    public final ObjectMap fixedTrie;
    public ObjectMap lazyTrie;

    public PrefixTrieRegistry(Map map, Callback callback) {
        this.validator = callback;
        ObjectMap objectMap = null;
        // A null or empty map leaves fixedTrie null, which snapshot and removeFirst treat as
        // having no fixed entries.
        if (map != null && !map.isEmpty()) {
            ObjectMap objectMap2 = new ObjectMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                objectMap2.put(entry.getKey(), entry.getValue());
            }
            objectMap = objectMap2;
        }
        this.fixedTrie = objectMap;
    }

    @Override // unnamed.StateRegistry
    public final RegistryEntry register(String str, Supplier2 supplier2) {
        int length = str.length();
        // The key needs at least one character that isWhitespaceOrSpace rejects. The loop returns
        // at the first such character, so the work below runs once per call.
        for (int i = 0; i < length; i++) {
            if (!MediaUiUtils.isWhitespaceOrSpace(str.charAt(i))) {
                ObjectMap objectMap = this.lazyTrie;
                if (objectMap == null) {
                    long[] jArr = HashTableSupport.EMPTY_METADATA;
                    ObjectMap objectMap2 = new ObjectMap();
                    this.lazyTrie = objectMap2;
                    objectMap = objectMap2;
                }
                // Registering the same key again appends to its existing list. For example, two
                // registrations of one key give a list of two suppliers.
                List list = (List) objectMap.get(str);
                if (list == null) {
                    list = new ArrayList();
                    objectMap.put(str, list);
                }
                list.add(supplier2);
                return new ItemMapper(objectMap, str, supplier2, 28);
            }
        }
        // Reached only for an empty or all-blank key, and returns null if illegalArgument itself
        // returns.
        Errors.illegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override // unnamed.StateRegistry
    public final boolean isValid(Object obj) {
        return ((Boolean) this.validator.call(obj)).booleanValue();
    }

    @Override // unnamed.StateRegistry
    public final Map snapshot() {
        if (this.fixedTrie == null && this.lazyTrie == null) {
            return EmptyMaps.INSTANCE;
        }
        int fixedSize = this.fixedTrie != null ? this.fixedTrie.size : 0;
        int lazySize = this.lazyTrie != null ? this.lazyTrie.size : 0;
        // The sizes serve only as an initial capacity, and a key present in both stores is counted
        // twice.
        HashMap hashMap = new HashMap(fixedSize + lazySize);
        ObjectMap objectMap = this.fixedTrie;
        if (objectMap != null) {
            Object[] objArr = objectMap.keys;
            Object[] objArr2 = objectMap.values;
            long[] jArr = objectMap.metadata;
            // The scan covers words 0 through length - 2 of the metadata array, so the array's
            // final word is never read.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                // Each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot
                while (true) {
                    long j = jArr[i];
                    // A word that fails this bit test is skipped without visiting any of its
                    // slots.
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for each word before the last scanned one and 7 for the last.
                        // For example, 3 metadata words give length 1, so word 0 visits 8 slots
                        // and word 1 visits 7.
                        int slots = 8 - ((~(i - length)) >>> 31);
                        for (int i2 = 0; i2 < slots; i2++) {
                            if ((j & 255) < 128) {
                                // Slot index is the word index times eight plus the byte position
                                // within the word.
                                int i3 = (i << 3) + i2;
                                Object obj = objArr[i3];
                                List list = (List) objArr2[i3];
                                hashMap.put((String) obj, list);
                            }
                            j >>= 8;
                        }
                        // A last word that passes the test ends the loop here; one that fails it
                        // ends at the i == length check.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        // Lazy entries are written after fixed ones, so a key present in both stores ends up with
        // the lazy value.
        ObjectMap objectMap2 = this.lazyTrie;
        if (objectMap2 != null) {
            Object[] objArr3 = objectMap2.keys;
            Object[] objArr4 = objectMap2.values;
            long[] jArr2 = objectMap2.metadata;
            int length2 = jArr2.length - 2;
            if (length2 >= 0) {
                int i4 = 0;
                while (true) {
                    long j2 = jArr2[i4];
                    if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                        int slots2 = 8 - ((~(i4 - length2)) >>> 31);
                        for (int i5 = 0; i5 < slots2; i5++) {
                            if ((j2 & 255) < 128) {
                                int i6 = (i4 << 3) + i5;
                                Object obj2 = objArr3[i6];
                                List list2 = (List) objArr4[i6];
                                String str = (String) obj2;
                                // A list with other than one supplier keeps null results as
                                // elements, while a single supplier that returns null leaves the
                                // key out of the map.
                                if (list2.size() != 1) {
                                    int size = list2.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i7 = 0; i7 < size; i7++) {
                                        Object b = ((Supplier2) list2.get(i7)).get();
                                        // A non-null value that the validator rejects sends its
                                        // description to rejectValue, and snapshot then returns
                                        // null instead of a partial map.
                                        if (b != null && !isValid(b)) {
                                            TypeCasts.rejectValue(ValueDescriptions.describe(b));
                                            return null;
                                        }
                                        arrayList.add(b);
                                    }
                                    hashMap.put(str, arrayList);
                                } else {
                                    Object b2 = ((Supplier2) list2.get(0)).get();
                                    if (b2 != null) {
                                        if (!isValid(b2)) {
                                            TypeCasts.rejectValue(ValueDescriptions.describe(b2));
                                            return null;
                                        }
                                        hashMap.put(str, ListUtils2.singletonList(b2));
                                    }
                                }
                            }
                            j2 >>= 8;
                        }
                        if (slots2 != 8) {
                            break;
                        }
                    }
                    if (i4 == length2) {
                        break;
                    }
                    i4++;
                }
            }
        }
        return hashMap;
    }

    @Override // unnamed.StateRegistry
    public final Object removeFirst(String str) {
        ObjectMap objectMap = this.fixedTrie;
        // The list is removed before it is inspected, so an empty stored list is dropped and null
        // is returned.
        List list = objectMap != null ? (List) objectMap.remove(str) : null;
        if (list != null && !list.isEmpty()) {
            // For example, [a, b, c] returns a and stores the view [b, c] back under the same key,
            // while a one-element list leaves the key removed.
            if (list.size() > 1 && objectMap != null) {
                List subList = list.subList(1, list.size());
                // findInsertIndex may return a negative value that encodes the slot as its
                // complement, and ~f recovers that slot.
                int f = objectMap.findInsertIndex(str);
                objectMap.values[f >= 0 ? f : ~f] = subList;
                objectMap.keys[f >= 0 ? f : ~f] = str;
            }
            return list.get(0);
        }
        return null;
    }
}
