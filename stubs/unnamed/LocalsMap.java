// Stands in for Compose's CompositionLocalMap under the name LocalsMap (implemented by PersistentMapBase).
package unnamed;

public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
