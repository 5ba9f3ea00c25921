// Stands in for Compose's PersistentCompositionLocalMap: the map type a composition's locals are kept in.
package unnamed;

public interface PersistentLookupMap extends vo4, LocalValueMap, LocalsMap, LocalMap, LocalValues {
}
