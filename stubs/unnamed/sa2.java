// Stands in for Media3's FlagSet under the obfuscated name sa2: a set of int flags (player or analytics event ids).
package unnamed;

import android.util.SparseBooleanArray;

public final class sa2 {
    public final SparseBooleanArray flags;

    public sa2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index (0 to size - 1). */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
