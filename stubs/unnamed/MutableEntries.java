// Another name of a Kotlin MutableList as buildList hands it out (see RowList).
package unnamed;

import java.util.List;

public interface MutableEntries extends List {
}
