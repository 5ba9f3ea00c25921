// Another name of kotlin.enums.EnumEntries as a list type: see EnumEntries.
package unnamed;

import java.util.List;

public interface h02 extends List {
}
