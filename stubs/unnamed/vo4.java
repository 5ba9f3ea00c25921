// Stands in for Compose's CompositionLocalMap under the name vo4 (implemented by PersistentMapBase).
package unnamed;

public interface vo4 extends androidx.compose.runtime.CompositionLocalMap {
}
