// Stands in for the TreeSet under Compose's DepthSortedSet under the obfuscated name bb6.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class bb6 extends TreeSet<Object> {
    public bb6(Comparator<Object> comparator) {
        super(comparator);
    }
}
