// Stands in for Compose's CompositionLocalMap under the name LocalValueMap (implemented by PersistentMapBase).
package unnamed;

public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
