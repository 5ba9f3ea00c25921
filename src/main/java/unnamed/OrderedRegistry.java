/*
 * A BaseModel holding a map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends BaseModel {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
