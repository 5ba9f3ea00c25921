/*
 * Merges source into destination and returns the map holding the result. An empty source leaves
 * destination as it is. A destination that is not mutable is copied first, so the entries go into
 * the copy.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MergeableMap merge(Object destination, Object source) {
        MergeableMap mergeableMap = (MergeableMap) destination;
        AbstractMap abstractMap = (MergeableMap) source;
        if (!abstractMap.isEmpty()) {
            if (!mergeableMap.mutable) {
                mergeableMap = mergeableMap.copy();
            }
            mergeableMap.ensureMutable();
            if (!abstractMap.isEmpty()) {
                mergeableMap.putAll(abstractMap);
            }
        }
        return mergeableMap;
    }
}
