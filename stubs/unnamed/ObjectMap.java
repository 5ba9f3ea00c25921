// Stands in for Compose's ScopeMap (a MutableScatterMap) under the name ObjectMap: each key maps to one value or an ObjectPool of values.
package unnamed;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> {
}
