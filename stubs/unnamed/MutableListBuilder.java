// Another name of the list buildList fills (see RowList).
package unnamed;

import java.util.List;

public interface MutableListBuilder extends List {
}
