// Stands in for Compose's PersistentCompositionLocalMap under the name LocalValues (see PersistentLookupMap, which PersistentSetMap implements).
package unnamed;

public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
