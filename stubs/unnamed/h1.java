// Another name of the list iterator from an index: see IndexIterator.
package unnamed;

import java.util.List;

public class h1 extends IndexIterator {
    public h1(int index, List list) {
        super(index, list);
    }
}
