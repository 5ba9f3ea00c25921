// Stands in for Compose's PersistentCompositionLocalMap under the name LocalMap (see PersistentLookupMap, which PersistentSetMap implements).
package unnamed;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
