// Stands in for emoji2's MetadataRepo.Node under the obfuscated name h34: a children by code point, b the emoji a sequence
// ending here stands for (null inside a sequence).
package unnamed;

import android.util.SparseArray;

public final class h34 {
    public SparseArray<h34> a;
    public s37 b;

    /** Adds the code points of data from start on below this node. */
    public void put(s37 data, int[] codePoints, int start) {
        if (start >= codePoints.length) {
            b = data;
            return;
        }
        if (a == null) {
            a = new SparseArray<>(1);
        }
        h34 child = a.get(codePoints[start]);
        if (child == null) {
            child = new h34();
            a.put(codePoints[start], child);
        }
        child.put(data, codePoints, start + 1);
    }
}
