// Stands in for androidx.collection's SimpleArrayMap under the name StoreMap: a plain map.
package unnamed;

public class StoreMap extends java.util.HashMap<Object, Object> {
}
