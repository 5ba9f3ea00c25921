/*
 * Finds items for a query, with two flags that widen the match.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    DefaultItemProvider DEFAULT_INSTANCE = new DefaultItemProvider(19);

    List findItems(String query, boolean matchTitle, boolean matchDir);
}
