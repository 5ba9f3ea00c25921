/*
 * Subclass of x1 built from a BackedMultimap owner, a key, a list and an ancestor. It adds only
 * the RandomAccess marker, which tells generic list algorithms that indexed access is fast.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ViewList extends x1 implements RandomAccess {
    public ViewList(BackedMultimap owner, Object key, List list, x1 ancestor) {
        super(owner, key, list, ancestor);
    }
}
